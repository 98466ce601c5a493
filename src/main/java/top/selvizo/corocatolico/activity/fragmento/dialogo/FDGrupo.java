/*
 * Shows three group options laid out as rows rl1 to rl3. Every option behaves the same way: it
 * posts the localized "coming soon" message tagged FDGrupo and dismisses the dialog. The dialog
 * sets no title and no builder buttons.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import top.selvizo.corocatolico.R;

public class FDGrupo extends FDialogo implements View.OnClickListener{
    private static final String TAG = "FDGrupo";
    private RelativeLayout[] rlOpcion;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Se prepara el Builder
        addComponentes(R.layout.d_grupo);

        builder.setView(v);

        return builder.create();
    }

    void addComponentes(int iLayout) {
        super.addComponentes(iLayout);
        // The array has exactly three slots, matching the three row ids; onClick compares the
        // tapped view by reference against each slot.
        rlOpcion = new RelativeLayout[3];
        rlOpcion[0] = v.findViewById(R.id.rl1);
        rlOpcion[1] = v.findViewById(R.id.rl2);
        rlOpcion[2] = v.findViewById(R.id.rl3);

        rlOpcion[0].setOnClickListener(this);
        rlOpcion[1].setOnClickListener(this);
        rlOpcion[2].setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == rlOpcion[0]) {
            oSesion.getoActivity().mMensaje(TAG, oLenguaje.getsProximamente());
            dismiss();
        }
        else if (v == rlOpcion[1]) {
            oSesion.getoActivity().mMensaje(TAG, oLenguaje.getsProximamente());
            dismiss();
        }
        else if (v == rlOpcion[2]) {
            oSesion.getoActivity().mMensaje(TAG, oLenguaje.getsProximamente());
            dismiss();
        }
    }
}
