/*
 * Filter dialog with one spinner filled from the filtros string array. Accept notifies the
 * listener, which can then call getPosicion to learn the chosen filter; cancel has no handler and
 * just closes.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import top.selvizo.corocatolico.R;

public class FDFiltro extends FDialogo {
    private Spinner cbxFiltro;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Se prepara el Builder
        addComponentes(R.layout.d_filtrar);

        builder.setView(v);
        builder.setTitle(oLenguaje.getsFiltro());
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDFiltro.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);


        return builder.create();
    }

    void addComponentes(int iLayout){
        super.addComponentes(iLayout);
        cbxFiltro = v.findViewById(R.id.cbxFiltro);
        ArrayAdapter<CharSequence> adapterF = ArrayAdapter.createFromResource(getContext(), R.array.filtros, android.R.layout.simple_spinner_item);
        adapterF.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cbxFiltro.setAdapter(adapterF);
    }

    /**
     * Returns the zero-based index into the filtros array; it needs addComponentes to have run,
     * since cbxFiltro is set there.
     */
    public int getPosicion(){
        return cbxFiltro.getSelectedItemPosition();
    }
}
