/*
 * Card settings dialog where the user chooses a background, an image, a text size and a text
 * colour. A live preview is redrawn whenever any of those four spinners changes. Backgrounds and
 * images come from the bought items in the store models, and the getters map each spinner position
 * back into those lists, so the caller reads results after the accept button notifies the button
 * listener. Current choices must be given through the setters before the dialog is built, because
 * addComponentes passes them to mLlenarCombo. A neutral button opens the Tienda activity instead.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.Tienda;
import top.selvizo.corocatolico.modelo.ModFondo;
import top.selvizo.corocatolico.modelo.ModFondoImagen;
import top.selvizo.corocatolico.objeto.ObjColorFondo;
import top.selvizo.corocatolico.objeto.ObjFondo;
import top.selvizo.corocatolico.objeto.ObjFondoImagen;

@SuppressWarnings("ConstantConditions")
public class FDAjustesPostal extends FDialogo implements AdapterView.OnItemSelectedListener {

    private final static String TAG = "FDAjustesPostal";

    /**
     * Indexed by cbxFondo position, so it must list the same items in the same order as the labels
     * from ModFondo.mCrearLista.
     */
    private ArrayList<ObjFondo> lstFondos;
    /**
     * Likewise indexed by cbxImagen position against the labels from ModFondoImagen.mCrearLista.
     */
    private ArrayList<ObjFondoImagen> lstFondoImagenes;

    private Spinner cbxFondo;
    private Spinner cbxImagen;
    private Spinner cbxColor;
    private Spinner cbxLetra;
    private ImageView imaPrevioFondo;
    private ImageView imaPrevioImagen;
    private TextView lblPrevioLetra;
    private CheckBox chkAcordes;

    /**
     * Current choices as text, handed to mLlenarCombo with each spinner's items; they stay empty
     * until a setter is called.
     */
    private String sLetra = "";
    private String sImagen = "";
    private String sFondo = "";
    private String sColor = "";

    public FDAjustesPostal() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(R.layout.d_ajustes_postal);
        builder.setView(v);
        builder.setTitle(oLenguaje.getsAjustes());

        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDAjustesPostal.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);
        builder.setNeutralButton(oLenguaje.getsTienda(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                oSesion.getModelo().mIrActivity(Tienda.class);
            }
        });
        return builder.create();
    }

    /**
     * Agregar los componentes y mostrarlos en la Vista.
     *
     * @param iIdLayout
     */
    @Override
    void addComponentes(int iIdLayout) {
        super.addComponentes(iIdLayout);
        cbxFondo = v.findViewById(R.id.cbxFondo);
        cbxImagen = v.findViewById(R.id.cbxImagen);
        cbxColor = v.findViewById(R.id.cbxColor);
        cbxLetra = v.findViewById(R.id.cbxLetra);
        chkAcordes = v.findViewById(R.id.chkAcordes);

        imaPrevioFondo = v.findViewById(R.id.imaPrevioFondo);
        imaPrevioImagen = v.findViewById(R.id.imaPrevioImagen);
        lblPrevioLetra = v.findViewById(R.id.lblPrevioLetra);

        // The spinners are filled before the listeners are attached, so no preview callback is
        // registered while they are still empty.
        mLLenarListas();

        cbxFondo.setOnItemSelectedListener(this);
        cbxImagen.setOnItemSelectedListener(this);
        cbxLetra.setOnItemSelectedListener(this);
        cbxColor.setOnItemSelectedListener(this);
    }

    private void mLLenarListas() {
        lstFondos = ModFondo.getInstance().mConsultarComprados();
        lstFondoImagenes = ModFondoImagen.getInstance().mConsultarComprados();
        String sFondos[] = ModFondo.getInstance().mCrearLista();
        String sImagenes[] = ModFondoImagen.getInstance().mCrearLista();
        oSesion.getModelo().mLlenarCombo(cbxFondo, sFondos, sFondo);
        oSesion.getModelo().mLlenarCombo(cbxImagen, sImagenes, sImagen);

        // Without an attached activity the size and colour spinners stay unfilled, and the preview
        // code then fails and only logs the error.
        if (getActivity() != null) {
            String sLetras[] = getActivity().getResources().getStringArray(R.array.letra);
            String sColores[] = getActivity().getResources().getStringArray(R.array.colores);
            oSesion.getModelo().mLlenarCombo(cbxLetra, sLetras, sLetra);
            oSesion.getModelo().mLlenarCombo(cbxColor, sColores, sColor);
        }
    }

    public int getiLetra() {
        return Integer.parseInt(cbxLetra.getSelectedItem().toString());
    }

    public ObjColorFondo getoColorFondo() {
        return lstFondos.get(cbxFondo.getSelectedItemPosition()).getoColorFondo();
    }

    public int getiImagen() {
        return lstFondoImagenes.get(cbxImagen.getSelectedItemPosition()).getIdResImagen();
    }

    /**
     * Maps the colour position to a platform constant. Position 0 and any position past 9 give
     * white, so the cases must follow the order of the colores array.
     */
    public int getiColor() {
        int iColor = Color.WHITE;
        switch (cbxColor.getSelectedItemPosition()) {
            case 1:
                iColor = Color.BLACK;
                break;
            case 2:
                iColor = Color.BLUE;
                break;
            case 3:
                iColor = Color.GREEN;
                break;
            case 4:
                iColor = Color.RED;
                break;
            case 5:
                iColor = Color.GRAY;
                break;
            case 6:
                iColor = Color.CYAN;
                break;
            case 7:
                iColor = Color.YELLOW;
                break;
            case 8:
                iColor = Color.MAGENTA;
                break;
            case 9:
                iColor = Color.LTGRAY;
                break;
        }
        return iColor;
    }

    /**
     * Name of the chosen bought background, found by the same lookup as getoColorFondo.
     */
    public String getsFondo() {
        return lstFondos.get(cbxFondo.getSelectedItemPosition()).getsNombre();
    }

    /**
     * Name of the chosen bought image, found by the same lookup as getiImagen.
     */
    public String getsImagen() {
        return lstFondoImagenes.get(cbxImagen.getSelectedItemPosition()).getsNombre();
    }

    /**
     * Returns the label text, while getiColor returns the colour for the same position.
     */
    public String getsColor() {
        return cbxColor.getSelectedItem().toString();
    }

    public boolean isAcordes() {
        return chkAcordes.isChecked();
    }

    public void setsLetra(String sLetra) {
        this.sLetra = sLetra;
    }

    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }

    public void setsFondo(String sFondo) {
        this.sFondo = sFondo;
    }

    public void setsColor(String sColor) {
        this.sColor = sColor;
    }

    /**
     * Every change rebuilds the whole preview from the current spinner values, not only the one
     * that moved. A failure, such as an empty spinner or a non-numeric size, is logged under TAG
     * and the dialog stays open.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            imaPrevioFondo.setBackground(oSesion.getModelo().mCrearFondo(imaPrevioFondo, getoColorFondo()));
            imaPrevioImagen.setBackgroundResource(getiImagen());

            lblPrevioLetra.setTextSize(getiLetra());
            lblPrevioLetra.setTextColor(getiColor());
            lblPrevioLetra.setBackground(oSesion.getModelo().mCrearFondo(lblPrevioLetra, getoColorFondo()));
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
