/*
 * Plain message dialog: the caller sets the title and message through the two setters before
 * showing it. It adds one positive button labelled with ObjLenguaje's accept text and gives it no
 * listener, so pressing it only closes the dialog.
 */
package top.selvizo.corocatolico.activity.fragmento;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import top.selvizo.corocatolico.objeto.ObjLenguaje;

public class FMensaje extends DialogFragment {
    /**
     * Empty defaults give a blank title and message, not null, when a setter is never called.
     */
    private String sTitulo = "";
    private String sMensaje = "";

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder crearMensaje = new AlertDialog.Builder(getActivity());
        final ObjLenguaje oLenguaje = ObjLenguaje.getInstance(getContext());
        crearMensaje.setTitle(sTitulo);
        crearMensaje.setMessage(sMensaje);
        crearMensaje.setPositiveButton(oLenguaje.getsAceptar(), null);
        return crearMensaje.create();
    }

    public void setsMensaje(String sMensaje) {
        this.sMensaje = sMensaje;
    }
    public void setsTitulo(String sTitulo) {
        this.sTitulo = sTitulo;
    }
}
