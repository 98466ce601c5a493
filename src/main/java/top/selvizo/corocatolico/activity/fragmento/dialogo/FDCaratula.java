/*
 * Shows a read-only cover dialog for one content item: its image and the names of its composer,
 * author, album and rhythm. setoObjeto must be called before the dialog is created, because
 * addComponentes reads every field from that object. The title, however, comes from the session's
 * current content. Accept forwards to the positive-click listener.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjContenido;

public class FDCaratula extends FDialogo {
    private ObjContenido oObjeto;

    private ImageView imaCaratula;
    private TextView txtCompositor, txtAutor, txtAlbum, txtRitmo;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Se prepara el Builder
        addComponentes(R.layout.d_caratula);

        builder.setView(v);
        builder.setTitle(oSesion.getoContenido().getsNombre());
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDCaratula.this);
            }
        });


        return builder.create();
    }

    /**
     * Inflates the layout through the parent, binds the five views, then fills them; the lookups
     * must run first because the data lines write into those views.
     */
    void addComponentes(int iLayout){
        super.addComponentes(iLayout);
        //Componentes
        imaCaratula = v.findViewById(R.id.imaCaratula);
        txtCompositor = v.findViewById(R.id.txtCompositor);
        txtAutor = v.findViewById(R.id.txtAutor);
        txtAlbum = v.findViewById(R.id.txtAlbum);
        txtRitmo = v.findViewById(R.id.txtRitmo);

        //Datos
        imaCaratula.setImageResource(oObjeto.getiResImagen());
        txtCompositor.setText(oObjeto.getoCompositor().getsNombre());
        txtAutor.setText(oObjeto.getoAutor().getsNombre());
        txtAlbum.setText(oObjeto.getoAlbum().getsNombre());
        txtRitmo.setText(oObjeto.getoRitmo().getsNombre());
    }

    public void setoObjeto(ObjContenido oObjeto) {
        this.oObjeto = oObjeto;
    }
}
