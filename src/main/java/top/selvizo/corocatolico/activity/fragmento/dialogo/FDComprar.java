/*
 * Builds a purchase confirmation dialog for the product held by the session's shop object, showing
 * a question with its name, an image and its description. The layout supplies its own accept and
 * cancel buttons instead of builder buttons. Accept forwards to the positive-click listener and
 * cancel only dismisses.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjFondo;

public class FDComprar extends FDialogo {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Se prepara el Builder
        addComponentes(R.layout.d_comprar);
        builder.setView(v);

        return builder.create();
    }

    void addComponentes(int iLayout){
        super.addComponentes(iLayout);

        //Componentes
        Button btnAceptar = v.findViewById(R.id.btnAceptar),btnCancelar=v.findViewById(R.id.btnCancelar);
        TextView lblTitulo = v.findViewById(R.id.lblTitulo),lblDescripcion = v.findViewById(R.id.lblDescripcion);
        ImageView imaObjeto = v.findViewById(R.id.imaObjeto);

        //Datos
        lblTitulo.setText(oLenguaje.getsComprarPregunta(oSesion.getoTienda().getoProducto().getsNombre()));
        imaObjeto.setImageResource(oSesion.getoTienda().getIdResImagen());
        lblDescripcion.setText(oSesion.getoTienda().getoProducto().getsDescripcion());

        // Tipo de producto 1: fondo
        if(oSesion.getoTienda().getiIdTTP()==1){
            // For product type 1 the image resource is cleared and replaced by a background built
            // from an ObjFondo carrying the product id, so the preview shows that background
            // rather than a picture.
            ObjFondo oFondo = new ObjFondo();
            oFondo.setiId(oSesion.getoTienda().getoProducto().getiId());

            imaObjeto.setImageDrawable(null);
            imaObjeto.setBackground(oSesion.getModelo().mCrearFondo(imaObjeto, oFondo.getoColorFondo()));
        }


        //Listeners
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mListenerBoton.onDialogPositiveClick(FDComprar.this);
            }
        });
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
