/*
 * Shows a rating dialog with like and correction checkboxes, a star bar and a comment box. The
 * caller passes an ObjOpinion through setoObjeto before the dialog is created, and addComponentes
 * copies its values into the views. After the positive button reaches the host's IDialogListener,
 * the host reads the answers back with getoObjeto. Cancel has no listener, so it only closes the
 * dialog.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjOpinion;

public class FDOpinion extends FDialogo {

    private ObjOpinion oObjeto;
    private CheckBox chkMeGusta;
    private CheckBox chkCorregir;
    private RatingBar barEstrella;
    private TextView txtComentarios;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(R.layout.d_opinion);
        builder.setView(v);
        builder.setTitle(oLenguaje.getsValorar());
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDOpinion.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);

        // Creamos el objeto de dialogo y lo retornamos
        return builder.create();
    }

    @Override
    void addComponentes(int iIdLayout) {
        super.addComponentes(iIdLayout);

        chkMeGusta = v.findViewById(R.id.chkMeGusta);
        chkCorregir = v.findViewById(R.id.chkCorregir);
        barEstrella = v.findViewById(R.id.barEstrella);
        // The maximum is set before the progress, so a stored star count above 5 is clamped to 5
        // by the bar.
        barEstrella.setMax(5);
        txtComentarios = v.findViewById(R.id.txtComentarios);

        // Agregamos los datos a los componentes
        chkMeGusta.setChecked(oObjeto.getiMeGusta() == 1);
        // Flags are stored as ints and only exactly 1 checks a box; 0 or any other value leaves it
        // unchecked.
        chkCorregir.setChecked(oObjeto.getiCorregir() == 1);
        txtComentarios.setText(oObjeto.getsComentarios());
        // If the stored value has a fractional part, the cast drops it, so 3.7 becomes 3.
        barEstrella.setProgress((int) oObjeto.getiEstrellas());

    }

    /**
     * Cargamos el objeto con su informacion.
     */
    public void setoObjeto(ObjOpinion oObjeto) {
        this.oObjeto = oObjeto;
    }

    /**
     * Retornamos el objeto de opinion
     */
    public ObjOpinion getoObjeto() {
        // Builds a new object instead of editing oObjeto, so only the session user id and the four
        // widget values are set; nothing else from the object passed in is carried over.
        ObjOpinion oOpinion = new ObjOpinion();
        oOpinion.setiIdUsu(oSesion.getoUsuario().getiId());
        // Uses the same 1/0 encoding that addComponentes reads, so a checked box round-trips as 1.
        oOpinion.setiMeGusta(chkMeGusta.isChecked() ? 1 : 0);
        oOpinion.setiCorregir(chkCorregir.isChecked() ? 1 : 0);
        oOpinion.setiEstrellas(barEstrella.getProgress());
        oOpinion.setsComentarios(txtComentarios.getText().toString());
        return oOpinion;
    }
}
