/*
 * Callback for a list dialog; it receives the dialog and the position of the tapped item.
 */
package top.selvizo.corocatolico.activity.configuracion;

import androidx.fragment.app.DialogFragment;

public interface IDialogListenerLista {
    void onDialogItemClick(final DialogFragment dialog, final int iPosicion);
}
