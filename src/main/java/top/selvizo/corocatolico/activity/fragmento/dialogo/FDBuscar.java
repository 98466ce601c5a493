/*
 * Search dialog with a text field, audio and excluded check boxes, and a spinner of recent
 * searches that copies the chosen entry into the text field. Both the search and cancel buttons
 * report to the button listener, which then reads the query and flags through the getters.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.Spinner;

import java.util.ArrayList;

import top.selvizo.corocatolico.R;

@SuppressWarnings("ConstantConditions")
public class FDBuscar extends FDialogo {

    //Componentes
    private AutoCompleteTextView txtBuscar;
    private CheckBox chkAudio;
    private CheckBox chkExcluidos;
    private Spinner cbxHistorico;

    //Constructor
    public FDBuscar() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(R.layout.d_buscar);
        builder.setView(v);
        builder.setTitle(oLenguaje.getsBuscar());

        builder.setPositiveButton(oLenguaje.getsBuscar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDBuscar.this);
            }
        });

        builder.setNegativeButton(oLenguaje.getsCancelar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Unlike the other dialogs here, cancelling also notifies the listener, so the
                // caller can react to it.
                mListenerBoton.onDialogNegativeClick(FDBuscar.this);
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
        cbxHistorico = v.findViewById(R.id.cbxHistorico);
        txtBuscar = v.findViewById(R.id.txtBuscar);
        chkAudio = v.findViewById(R.id.chkAudio);
        chkExcluidos = v.findViewById(R.id.chkExcluidos);
        mCargarCombo();
    }

    /**
     * Builds the history spinner with a prompt at position 0, followed by the saved searches
     * shifted by one. With two saved searches there are three items, and position 1 shows the
     * first saved search. An exception is ignored and may leave the spinner without items or
     * listener.
     */
    private void mCargarCombo() {
        try {
            ArrayList<String> lstBusquedas = oConfiguracion.mLstBusquedas();

            String sItems[] = new String[lstBusquedas.size() + 1];
            for (int i = 0; i < sItems.length; i++) {
                sItems[i] = i == 0 ? oLenguaje.getsBusquedaReciente() : "" + lstBusquedas.get(i - 1);
            }

            ArrayAdapter<String> adaptador = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, sItems);
            adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cbxHistorico.setAdapter(adaptador);

            cbxHistorico.setOnItemSelectedListener(new EveCargarHistorico());
        } catch (Exception ex) {
            //Nada
        }

    }

    /**
     * Returns the raw text, which is empty when nothing was typed or the prompt was picked.
     */
    public String getBuscar() {
        return txtBuscar.getText().toString();
    }

    public boolean isAudio() {
        return chkAudio.isChecked();
    }

    public boolean isExcluidos() {
        return chkExcluidos.isChecked();
    }

    //- - - - - - - - - - Eventos - - - - - - - - - -

    public class EveCargarHistorico implements AdapterView.OnItemSelectedListener {

        /**
         * Reads cbxHistorico directly because this listener is attached only to it. Choosing the
         * prompt at position 0 clears the text field rather than copying the prompt into it.
         */
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (cbxHistorico.getSelectedItemPosition() > 0) {
                txtBuscar.setText(cbxHistorico.getSelectedItem().toString());
            } else {
                txtBuscar.setText("");
            }
        }

        public void onNothingSelected(AdapterView<?> parent) {
            //Nada
        }
    }

}
