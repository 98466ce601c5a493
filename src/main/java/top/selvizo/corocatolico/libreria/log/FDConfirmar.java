package top.selvizo.corocatolico.libreria.log;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Yes/No confirmation whose title comes from the log resource; the host activity receives both
 * button events.
 */
public class FDConfirmar extends DialogFragment {
    private String sMensaje = "";
    private ObjConfiguracion oConfiguracion;

    protected IDialogListener mListenerBoton;

    // Metodos

    public void setsMensaje(String sMensaje) {
        this.sMensaje = sMensaje;
    }

    /**
     * The host must implement IDialogListener; otherwise attaching fails at once with a
     * ClassCastException instead of failing later on a button press.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the IDialogListener so we can send events to the host
            mListenerBoton = (IDialogListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " debe implementar IDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Obtener referencia al objetoconfiguración
        oConfiguracion = ObjConfiguracion.getInstance(getContext());

        // Configurar el cuadro de dialog
        builder.setTitle(oConfiguracion.getsTituloLog());
        // The message is whatever setsMensaje stored before show, or empty when it was never
        // called.
        builder.setMessage(sMensaje);

        // Agregar acciones de aceptar y cancelar
        builder.setPositiveButton(oConfiguracion.getsSi(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes this dialog instance so a host with several confirmations can compare by
                // identity.
                mListenerBoton.onDialogPositiveClick(FDConfirmar.this);
            }
        });
        builder.setNegativeButton(oConfiguracion.getsNo(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListenerBoton.onDialogNegativeClick(FDConfirmar.this);
            }
        });

        // Crear el cuadro de dialog y devolverlo
        return builder.create();
    }
}
