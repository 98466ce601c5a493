/*
 * Shows an informational dialog whose title comes from setsTitulo and whose label shows the number
 * set by setiNumero. Its single accept button has no listener, so it only dismisses the dialog.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import top.selvizo.corocatolico.R;

public class FDRecompensa extends FDialogo {

    private int iNumero;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(R.layout.d_recompensa);
        builder.setView(v);
        builder.setTitle(sTitulo);
        builder.setPositiveButton(oLenguaje.getsAceptar(), null);

        // Creamos el objeto de dialogo y lo retornamos
        return builder.create();
    }

    @Override
    void addComponentes(int iIdLayout) {
        // setiNumero must be called before the dialog is created.
        super.addComponentes(iIdLayout);
        TextView lblNumero = v.findViewById(R.id.lblNumero);
        // Appending an empty string turns the int into its decimal text, so 25 becomes "25". If
        // setiNumero was never called, the label shows 0.
        lblNumero.setText(this.iNumero+"");
    }

    public void setiNumero(int iNumero) {
        this.iNumero = iNumero;
    }
}
