/*
 * Help dialog: an AlertDialog with a help icon and title that lists the strings passed in through
 * setOpciones. Its accept button only closes it.
 */
package top.selvizo.corocatolico.activity.fragmento;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import top.selvizo.corocatolico.R;

public class FAyuda extends DialogFragment {
    private String[] opciones;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder crearMensaje = new AlertDialog.Builder(getActivity());
        crearMensaje.setIcon(R.drawable.ayuda);
        crearMensaje.setTitle(R.string.ayuda);
        // The null listener means tapping a list item runs no code of this class.
        crearMensaje.setItems(this.opciones, null);
        crearMensaje.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {

            }
        });
        return crearMensaje.create();
    }

    /**
     * Must be called before the dialog is created, because onCreateDialog reads the array at that
     * time.
     */
    public void setOpciones(String[] opciones) {
        this.opciones = opciones;
    }
}
