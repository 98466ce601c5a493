/*
 * Presents every song held in the session as a multi-choice list and collects the positions the
 * user ticks. The caller gets them through mIndices once the accept button notifies the button
 * listener. Nothing is pre-ticked, and there is no cancel button.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;

import top.selvizo.corocatolico.R;

@SuppressWarnings({"MismatchedReadAndWriteOfArray", "ConstantConditions"})
public class FDAgregarContenido extends FDialogo {

    //Componentes
    private ArrayList<Integer> lstIndices = new ArrayList<>();

    //Acciones
    private String opciones[] = new String[0];

    public FDAgregarContenido() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(SIN_LAYOUT);
        builder.setTitle(R.string.agregar);
        builder.setMultiChoiceItems(opciones, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Toggles membership instead of reading isChecked: a position already stored is
                // removed, otherwise it is added. Ticking 2, then 5, then 2 again leaves [5]. The
                // Integer-to-int comparison unboxes, and remove(i) drops the element at position
                // i, not the value i.
                boolean bAgregar = true;
                for (int i = 0; i < lstIndices.size(); i++) {
                    if (lstIndices.get(i) == which) {
                        lstIndices.remove(i);
                        bAgregar = false;
                        break;
                    }
                }
                if (bAgregar) {
                    lstIndices.add(which);
                }
            }
        });
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListenerBoton.onDialogPositiveClick(FDAgregarContenido.this);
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
        opciones = new String[oSesion.getLstCantos().size()];
        for (int i = 0; i < oSesion.getLstCantos().size(); i++) {
            opciones[i] = oSesion.getLstCantos().get(i).getsNombre();
        }
    }

    // Returns the field itself, so later taps change the list the caller holds.
    public ArrayList<Integer> mIndices() {
        return lstIndices;
    }

}
