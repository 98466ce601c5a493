/*
 * Lets the user pick one of their own lists of a given type and reports the tapped position to the
 * list listener. When enabled, a neutral button asks the button listener to create a new list. The
 * type and the create flag are plain fields read during onCreateDialog, so setiTipoLista and
 * setbCrearNueva have to be called before the dialog is shown. Afterwards getoLista maps a
 * reported position back to its list object.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.ModLista;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjLista;

@SuppressWarnings({"MismatchedReadAndWriteOfArray", "ConstantConditions"})
public class FDAbrirLista extends FDialogo {

    private String opciones[] = new String[0];
    private ArrayList<ObjLista> lstMiListas;
    private boolean bCrearNueva;
    // Passed unchanged to the query; it stays 0 if setiTipoLista is never called.
    private int iTipoLista;

    public FDAbrirLista() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(SIN_LAYOUT);
        builder.setTitle(oLenguaje.getsAbrir());
        builder.setItems(opciones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListenerLista.onDialogItemClick(FDAbrirLista.this, which);
            }
        });
        // Without this flag the dialog offers only the list and cancel, so the caller cannot start
        // a new list from here.
        if (bCrearNueva) {
            builder.setNeutralButton(oLenguaje.getsCrearLista(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mListenerBoton.onDialogNeutralClick(FDAbrirLista.this);
                }
            });
        }
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);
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
        lstMiListas = ModLista.getInstance().mConsultarPorPropietario(ObjConstante.PROPIETARIO_USUARIO, iTipoLista);
        opciones = new String[lstMiListas.size()];
        for (int i = 0; i < lstMiListas.size(); i++) {
            opciones[i] = lstMiListas.get(i).getsNombre();
        }
    }

    public void setiTipoLista(int iTipoLista) {
        this.iTipoLista = iTipoLista;
    }

    public void setbCrearNueva(boolean bCrearNueva) {
        this.bCrearNueva = bCrearNueva;
    }

    // Positions match the options array built in addComponentes; an index outside 0..size-1 throws
    // IndexOutOfBoundsException.
    public ObjLista getoLista(int iIndice) {
        return lstMiListas.get(iIndice);
    }
}
