/*
 * Shows the user's own songs as a single-choice list titled "open" and reports the tapped position
 * to the list listener inherited from FDialogo. addComponentes runs first so that opciones holds
 * one name per queried song before setItems reads it. The caller then turns the reported position
 * back into a song through getListaOraciones, since both share the same order.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.modelo.ModContenido;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjContenido;

@SuppressWarnings({"MismatchedReadAndWriteOfArray", "ConstantConditions"})
public class FDAbrirCancion extends FDialogo {

    //Componentes
    private ArrayList<ObjContenido> lstContenidos;

    //Acciones
    private String opciones[] = new String[0];

    public FDAbrirCancion() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(SIN_LAYOUT);
        builder.setTitle(R.string.abrir);
        builder.setItems(opciones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListenerLista.onDialogItemClick(FDAbrirCancion.this, which);
            }
        });
        builder.setNegativeButton(R.string.cancelar, null);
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
        // Only contents owned by the user are listed, and the order of this list fixes the index
        // each option carries.
        lstContenidos = ModContenido.getInstance().mConsultarPorPropietario(ObjConstante.PROPIETARIO_USUARIO);
        opciones = new String[lstContenidos.size()];
        for (int i = 0; i < lstContenidos.size(); i++) {
            opciones[i] = lstContenidos.get(i).getsNombre();
        }
    }

    // Returns null until onCreateDialog has run; index it with the position given to
    // onDialogItemClick.
    public ArrayList<ObjContenido> getListaOraciones() {
        return lstContenidos;
    }

}
