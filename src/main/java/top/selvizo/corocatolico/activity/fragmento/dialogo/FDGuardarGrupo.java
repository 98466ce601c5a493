/*
 * Collects the fields for a new group (a name, a description and an open flag) and returns them as
 * an ObjGrupo through getGrupo once the save button has notified the listener.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjGrupo;

public class FDGuardarGrupo extends FDialogo{
    private AutoCompleteTextView txtNombre, txtDescripcion;
    private CheckBox chkAbierto;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Se prepara el Builder
        addComponentes(R.layout.d_guardar_grupo);

        builder.setView(v);
        builder.setTitle(oLenguaje.getsGuardar());
        builder.setPositiveButton(oLenguaje.getsGuardar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDGuardarGrupo.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);


        return builder.create();
    }

    void addComponentes(int iLayout){
        super.addComponentes(iLayout);
        txtNombre = v.findViewById(R.id.txtNombre);
        txtDescripcion = v.findViewById(R.id.txtDescripcion);
        chkAbierto = v.findViewById(R.id.chkAbierto);
    }

    /**
     * Builds a fresh object on each call from the current widget text. An empty description
     * becomes "Coro Católico" and the checkbox maps to 1 or 0. The group is always marked active
     * with 1, and the image name is left empty.
     */
    public ObjGrupo getGrupo(){
        ObjGrupo oObjeto = new ObjGrupo();
        oObjeto.setsNombre(txtNombre.getText().toString());
        String sDescripcion = txtDescripcion.getText().toString();
        oObjeto.setsDescripcion(sDescripcion.equals("")?"Coro Católico":sDescripcion);
        oObjeto.setiAbierto((chkAbierto.isChecked())?1:0);
        oObjeto.setiActivo(1);
        oObjeto.setsImagen("");

        return oObjeto;
    }
}
