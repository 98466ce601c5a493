/*
 * Yes/no confirmation dialog whose title and message the caller sets before it is created; both
 * buttons report through the shared listener, yes as positive and no as negative, so the caller
 * decides what each means.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class FDConfirmar extends FDialogo {
    /**
     * Defaults to empty, so an unset message gives the dialog an empty body.
     */
    private String sMensaje = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(SIN_LAYOUT);
        builder.setTitle(sTitulo);
        builder.setMessage(sMensaje);
        builder.setPositiveButton(oLenguaje.getsSi(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mListenerBoton.onDialogPositiveClick(FDConfirmar.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsNo(), new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int
                            id) {
                        mListenerBoton.onDialogNegativeClick(FDConfirmar.this);
                    }
                });
        return builder.create();
    }

    public void setsMensaje(String sMensaje) {
        this.sMensaje = sMensaje;
    }
}
