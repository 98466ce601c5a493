/*
 * Callback contract that FDConfirmar's buttons invoke on the host activity, passing the dialog.
 */
package top.selvizo.corocatolico.libreria.log;

import androidx.fragment.app.DialogFragment;

public interface IDialogListener {
    public void onDialogPositiveClick(DialogFragment dialog);
    public void onDialogNegativeClick(DialogFragment dialog);
}
