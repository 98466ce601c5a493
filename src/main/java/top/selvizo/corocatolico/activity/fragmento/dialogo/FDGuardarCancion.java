/*
 * Collects the data to save a song: its name, key, category and classification. Callers preset the
 * current values through the setters before creation, and addComponentes fills the widgets and
 * preselects the matching entries. The getters read the user's choices back after the save button
 * notifies the listener. Category and classification spinners are built in the same order as their
 * lists, so a spinner position indexes the list directly. Both buttons report to the shared
 * listener.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import java.util.ArrayList;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.modelo.ModCategoria;
import top.selvizo.corocatolico.modelo.ModClasificacion;
import top.selvizo.corocatolico.objeto.ObjCategoria;
import top.selvizo.corocatolico.objeto.ObjClasificacion;

public class FDGuardarCancion extends FDialogo {
    private String sNombre = "";
    /**
     * One-based key id; 0 matches no spinner entry, which leaves the first entry selected.
     */
    private int iTono = 0;
    private String sCategoria = "", sClasificacion = "";
    private ArrayList<ObjCategoria> lstCategorias;
    private ArrayList<ObjClasificacion> lstClasificaciones;
    private AutoCompleteTextView txtNombre;
    private Spinner cbxTono, cbxCategoria, cbxClasificacion;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Se prepara el Builder
        addComponentes(R.layout.d_guardar_mi_canto);

        builder.setView(v);
        builder.setTitle(oLenguaje.getsGuardar());
        builder.setPositiveButton(oLenguaje.getsGuardar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDGuardarCancion.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogNegativeClick(FDGuardarCancion.this);
            }
        });

        return builder.create();
    }

    void addComponentes(int iLayout){
        super.addComponentes(iLayout);
        txtNombre = v.findViewById(R.id.txtGuardarNombre);
        txtNombre.setText(sNombre);

        //Tono
        cbxTono = v.findViewById(R.id.cbxTono);
        ArrayAdapter<CharSequence> adapterTono = ArrayAdapter.createFromResource(getContext(), R.array.tono, android.R.layout.simple_spinner_item);
        adapterTono.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cbxTono.setAdapter(adapterTono);

        // Positions are zero-based and key ids one-based, so iTono 3 selects position 2; a value
        // outside 1..count matches nothing and the default stays.
        for(int iOpcion = 0;iOpcion<adapterTono.getCount();iOpcion++)
            if((iOpcion+1)==iTono)
                cbxTono.setSelection(iOpcion);

        //Categoria
        try{
            // The classification query's result is not used; the list is read from the session
            // right after that call.
            lstCategorias = ModCategoria.getInstance().mConsultar();
            ModClasificacion.getInstance().mConsultar();
            lstClasificaciones = oSesion.getLstClasificaciones();
        }
        catch(Exception e){
            // Any failure leaves both lists empty, so the spinners show no entries and the dialog
            // is still built.
            lstCategorias = new ArrayList<ObjCategoria>();
            lstClasificaciones = new ArrayList<ObjClasificacion>();
        }

        cbxCategoria = v.findViewById(R.id.cbxCategoria);
        mAgregarApter(lstCategorias, cbxCategoria, sCategoria);

        cbxClasificacion = v.findViewById(R.id.cbxDescripcion);
        mAgregarApterClasificacion(lstClasificaciones, cbxClasificacion, sClasificacion);
    }

    /**
     * Builds display names parallel to oList, so spinner position i is oList.get(i). The entry
     * with id 1 shows the localized "choose" text instead of its name. Preselection compares the
     * display strings with sSeleccionado: when several match, the last one wins, and an unmatched
     * value leaves the first entry selected.
     */
    private void mAgregarApter(ArrayList<ObjCategoria> oList, Spinner oSpinner, String sSeleccionado) {
        String[] sCategoria = new String[oList.size()];

        for (int iItem = 0; iItem < oList.size(); iItem++)
            if (oList.get(iItem).getiId() == 1)
                sCategoria[iItem] = oLenguaje.getsElegir();
            else
                sCategoria[iItem] = oList.get(iItem).getsNombre();

        ArrayAdapter adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, sCategoria);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        oSpinner.setAdapter(adapter);

        for (int iOpcion = 0; iOpcion < adapter.getCount(); iOpcion++)
            if (adapter.getItem(iOpcion).toString().equals(sSeleccionado))
                oSpinner.setSelection(iOpcion);
    }
    /**
     * Same steps as mAgregarApter, applied to classifications.
     */
    private void mAgregarApterClasificacion(ArrayList<ObjClasificacion> oList, Spinner oSpinner, String sSeleccionado) {
        String[] sClasificaciones = new String[oList.size()];

        for (int iItem = 0; iItem < oList.size(); iItem++)
            if (oList.get(iItem).getiId() == 1)
                sClasificaciones[iItem] = oLenguaje.getsElegir();
            else
                sClasificaciones[iItem] = oList.get(iItem).getsNombre();

        ArrayAdapter adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, sClasificaciones);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        oSpinner.setAdapter(adapter);

        for (int iOpcion = 0; iOpcion < adapter.getCount(); iOpcion++)
            if (adapter.getItem(iOpcion).toString().equals(sSeleccionado))
                oSpinner.setSelection(iOpcion);
    }

    public void setNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public String getNombre() {
        return txtNombre.getText().toString();
    }

    /**
     * Inverse of the preselection above: position 2 is returned as key id 3.
     */
    public int getIdTono() {
        return cbxTono.getSelectedItemPosition() + 1;
    }

    public ObjClasificacion getClasificacion() {
        return lstClasificaciones.get(cbxClasificacion.getSelectedItemPosition());
    }

    /**
     * Uses the spinner position as a list index, relying on the parallel order built in
     * mAgregarApter.
     */
    public ObjCategoria getCategoria(){
        return lstCategorias.get(cbxCategoria.getSelectedItemPosition());
    }

    public void setsClasificacion(String sClasificacion) {
        this.sClasificacion = sClasificacion;
    }

    public void setsCategoria(String sCategoria) {
        this.sCategoria = sCategoria;
    }

    public void setiTono(int iTono) {
        this.iTono = iTono;
    }
}
