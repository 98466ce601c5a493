/*
 * Settings dialog with a single spinner for text size. It preselects the entry whose text equals
 * sLetra, falling back to the configured default size when no value was set. It exposes the chosen
 * size as an int after the button listener is told about the accept press.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import top.selvizo.corocatolico.R;

@SuppressWarnings("ConstantConditions")
public class FDAjustes extends FDialogo {

    private Spinner cbxLetra;
    private String sLetra = "";

    public FDAjustes() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(R.layout.d_ajustes);
        builder.setView(v);
        builder.setTitle(oLenguaje.getsAjustes());
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDAjustes.this);
            }
        });
        return builder.create();
    }

    @Override
    void addComponentes(int iIdLayout) {
        super.addComponentes(iIdLayout);
        // An empty sLetra means setsLetra was not called, so the configured default is used for
        // the match, e.g. 18 becomes "18".
        if (sLetra.equals("")) {
            sLetra = "" + oConfiguracion.getiLetraD();
        }
        cbxLetra = v.findViewById(R.id.cbxLetra);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(), R.array.letra, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cbxLetra.setAdapter(adapter);
        // Matching is by exact text: with no match the spinner keeps its initial position, and
        // with duplicates the last match wins.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(sLetra)) {
                cbxLetra.setSelection(i);
            }
        }
    }

    /**
     * Throws NumberFormatException if the selected letra entry is not an integer string.
     */
    public int getiLetra() {
        return Integer.parseInt(cbxLetra.getSelectedItem().toString());
    }

    public void setsLetra(String sLetra) {
        this.sLetra = sLetra;
    }

}
