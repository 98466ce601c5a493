package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjNovedad;

/**
 * Row holder for a news item, showing an image decoded from base64, a name and a description.
 */
public class HNovedad extends HItem {

    private static final String TAG = "HNovedad";
    private ObjNovedad oObjeto;
    private ImageView imaImagen;
    private TextView lblDescargar;

    /** METODOS:
     * 1. HNovedad: Constructor de clase.
     * 2. addComponentes: Obtener componentes de la vista(screen).
     * 3. onClick: Metodo para devolver que debe hacerse despues de dar clic sobre la clase.
     * 4. bindTitular: Metodo para adicionar datos a la vista(screen).
     */

    public HNovedad(LayoutInflater inflater, ViewGroup container) {
        super(inflater, container, R.layout.i_promocion); //Pagina de vista
        addComponentes();
        lblDescargar.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            imaImagen       = itemView.findViewById(R.id.imaObjeto);
            lblNombre       = itemView.findViewById(R.id.lblNombre);
            lblDescripcion  = itemView.findViewById(R.id.lblDescripcion);
            lblDescargar    = itemView.findViewById(R.id.lblDescargar);
            lblNombre.setTextSize(oSesion.getoConfiguracion().getiLetraT());
            lblDescripcion.setTextSize(oSesion.getoConfiguracion().getiLetraM());
        } catch (Exception e){
            mMensaje(TAG,e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // The download uses the link of the item bound last.
        if (v == lblDescargar){
            nAplicacion.mDescargar(oObjeto.getsLink());
        }
    }

    public void bindTitular(final ObjNovedad oObjeto){
        try {
            this.oObjeto = oObjeto; //Mantener la posicion de objeto que esta siendo ocupado.
            // The image is decoded from the item's base64 string on every bind.
            imaImagen.setImageBitmap(oSesion.getModelo().mImagenBase64(oObjeto.getsImagen()));
            lblNombre.setText(oObjeto.getsNombre());
            lblDescripcion.setText(oObjeto.getsDescripcion());
        } catch (Exception e){
            mMensaje(TAG,e.getMessage());
        }
    }

}
