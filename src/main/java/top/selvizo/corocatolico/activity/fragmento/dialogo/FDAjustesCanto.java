/*
 * Song display settings for chord style, key, text size, scroll speed and line numbers, each
 * preselected from the current content's opinion or the app configuration. The caller reads the
 * choices back through the getters after the accept button notifies the button listener. A neutral
 * "correct" button is added only for contents owned by the server or the user. The key row is
 * visible only while a chord option other than the first is chosen, both at build time and through
 * onItemSelected.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TableRow;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjConstante;

@SuppressWarnings("ConstantConditions")
public class FDAjustesCanto extends FDialogo implements AdapterView.OnItemSelectedListener {

    private CheckBox chkNumeroLinea;
    private Spinner cbxAcordes;
    private Spinner cbxTono;
    private Spinner cbxLetra;
    private Spinner cbxScroll;
    private TableRow trTono;

    public FDAjustesCanto() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(R.layout.d_ajustes_canto);
        builder.setView(v);
        builder.setIcon(R.drawable.ajustes);
        builder.setTitle(oLenguaje.getsAjustes());
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDAjustesCanto.this);
            }
        });
        // Content with any other owner gets no correct button, so the neutral callback cannot fire
        // for it.
        if (oSesion.getoContenido().getiIdPro() == ObjConstante.PROPIETARIO_SERVIDOR || oSesion.getoContenido().getiIdPro() == ObjConstante.PROPIETARIO_USUARIO) {
            builder.setNeutralButton(oLenguaje.getsCorregir(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mListenerBoton.onDialogNeutralClick(FDAjustesCanto.this);
                }
            });
        }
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
        trTono = v.findViewById(R.id.trTono);
        cbxAcordes = v.findViewById(R.id.cbxAcordes);
        cbxTono = v.findViewById(R.id.cbxTono);
        cbxLetra = v.findViewById(R.id.cbxLetra);
        cbxScroll = v.findViewById(R.id.cbxScroll);
        chkNumeroLinea = v.findViewById(R.id.chkNumeroLinea);

        // Acordes and scroll store spinner positions directly, while letra is matched by its text,
        // hence the two mFormatoCombo overloads.
        mFormatoCombo(cbxAcordes, R.array.acordes, oSesion.getoContenido().getoOpinion().getiAcorde());
        cbxAcordes.setOnItemSelectedListener(this);
        // Tono is kept 1-based: a stored key of 3 selects position 2, and getiTono adds the 1
        // back.
        mFormatoCombo(cbxTono, R.array.tono, oSesion.getoContenido().getoOpinion().getiTono() - 1);
        mFormatoCombo(cbxLetra, R.array.letra, oConfiguracion.getiLetra() + "");
        mFormatoCombo(cbxScroll, R.array.scroll, oSesion.getoContenido().getoOpinion().getiDesplazmiento());
        // Inverted mapping: a stored value of 0 means checked, and isNumLinea returns the box
        // state, not the stored number.
        chkNumeroLinea.setChecked(oConfiguracion.getiNumLinea() == 0);

        if (cbxAcordes.getSelectedItemPosition() == 0) {
            trTono.setVisibility(View.GONE);
        }
    }

    /**
     * Debido a la alta cantidad de combo a los que hay que darle formato se crea este método
     *
     * @param cbxLista
     * @param iRidArray
     * @param sActual
     */
    private void mFormatoCombo(Spinner cbxLista, int iRidArray, String sActual) {
        // Selects the entry whose text equals sActual; with no match the spinner stays at position
        // 0, and the last of several matches wins.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(), iRidArray, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cbxLista.setAdapter(adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(sActual)) {
                cbxLista.setSelection(i);
            }
        }
    }

    /**
     * Debido a la alta cantidad de combo a los que hay que darle formato se crea este metodo
     *
     * @param cbxLista
     * @param iRidArray
     */
    private void mFormatoCombo(Spinner cbxLista, int iRidArray, int iActual) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(), iRidArray, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cbxLista.setAdapter(adapter);
        // The stored value is used as a position in the resource array, so the order of that array
        // defines what each value means.
        cbxLista.setSelection(iActual);
    }

    public int getiAcorde() {
        return cbxAcordes.getSelectedItemPosition();
    }

    public int getiTono() {
        return cbxTono.getSelectedItemPosition() + 1;
    }

    public int getiLetra() {
        return Integer.parseInt(cbxLetra.getSelectedItem().toString());
    }

    /**
     * Position in the scroll array, unlike getiTiempoScroll, which parses the entry's text.
     */
    public int getiDesplazamiento() {
        return cbxScroll.getSelectedItemPosition();
    }

    public boolean isNumLinea() {
        return chkNumeroLinea.isChecked();
    }

    /**
     * Reads the selected entry as seconds and converts it to whole milliseconds, so an entry of
     * "1.5" gives 1500. Non-numeric text throws NumberFormatException.
     */
    public int getiTiempoScroll() {
        return (int) (Double.parseDouble(cbxScroll.getSelectedItem().toString()) * 1000);
    }

    /**
     * Registered only on cbxAcordes, so it reads that spinner rather than parent; any position
     * above 0 shows the key row.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (cbxAcordes.getSelectedItemPosition() > 0) {
            trTono.setVisibility(View.VISIBLE);
        } else {
            trTono.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
