/*
 * Callback contract with one method per dialog button, positive, negative and neutral; each
 * receives the DialogFragment whose button was pressed.
 */
package top.selvizo.corocatolico.activity.configuracion;

import androidx.fragment.app.DialogFragment;

public interface IDialogListener {
    void onDialogPositiveClick(final DialogFragment dialog);
    void onDialogNegativeClick(final DialogFragment dialog);
    void onDialogNeutralClick(final DialogFragment dialog);
}
