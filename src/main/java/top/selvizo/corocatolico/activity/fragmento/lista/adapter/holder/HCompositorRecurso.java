/*
 * Shows one entry of the session composer's resource list. The entry with id 0 acts as a header
 * for the composer, and every other entry is a playable resource. bindTitular switches the row's
 * layout between these two cases. onClick looks the resource up again by adapter position in the
 * session composer's list and plays its URL. Both methods read the composer from the session, so a
 * composer must be set there before the list is shown.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjRecurso;

public class HCompositorRecurso extends HItem {
    private static final String TAG = "HCompositorRecurso";
    private ImageView imaImagen;
    private ImageView imaFondo;
    private TextView lblNacionalidad;
    private ObjRecurso oObjeto;

    /**
     * Constructor
     *
     * @param layoutInflater
     * @param viewGroup
     */
    public HCompositorRecurso(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(layoutInflater, viewGroup, R.layout.i_compositor_recurso);
        addComponentes();
        itemView.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblNacionalidad = itemView.findViewById(R.id.lblNacionalidad);
            imaImagen = itemView.findViewById(R.id.imaObjeto);
            imaFondo = itemView.findViewById(R.id.imaFondo);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The resource comes from the session list at this row's adapter position, not from
            // the bound object. A position outside the list throws and ends in the
            // resource-not-found message below.
            oObjeto = oSesion.getoCompositor().getLstRecursos().get(getAdapterPosition());

            // The id 0 header row plays nothing when tapped.
            if (oObjeto.getiId() > 0) {
                nAplicacion.mReproducir(oObjeto.getsURL());
            }
        } catch (Exception e) {
            mMensaje(TAG, oLenguaje.getsRecursoNoEncontrado());
        }
    }

    /**
     * Asigna los datos del objeto a los componentes del elemento
     *
     * @param oObjeto
     */
    public void bindTitular(ObjRecurso oObjeto) {
        try {
            this.oObjeto = oObjeto;

            lblNombre.setText(oObjeto.getsNombre());

            // Id 0 builds the header: the composer's name replaces the resource name, the
            // description and nationality become visible, and the composer's Base64 picture fills
            // the background in place of the icon.
            if(oObjeto.getiId() == 0)
            {
                lblDescripcion.setText(oObjeto.getsDescripcion());
                lblNombre.setText(oSesion.getoCompositor().getsNombre());
                lblNacionalidad.setText(oSesion.getoCompositor().getsNacionalidad());
                lblDescripcion.setVisibility(View.VISIBLE);
                lblNacionalidad.setVisibility(View.VISIBLE);
                //Cargando fondo
                imaFondo.setImageBitmap(nAplicacion.mImagenBase64(oSesion.getoCompositor().getsImagen()));
                imaFondo.setVisibility(View.VISIBLE);
                imaImagen.setVisibility(View.GONE);
            }
            else
            {
                // Other rows show the resource icon and hide the description and nationality. Each
                // branch sets every visibility, because a recycled holder may arrive still laid
                // out for the other case.
                lblDescripcion.setText("               " + oObjeto.getsDescripcion());
                lblDescripcion.setVisibility(View.GONE);
                lblNacionalidad.setVisibility(View.GONE);
                imaImagen.setImageResource(oObjeto.getiImagenRecurso());
                imaFondo.setVisibility(View.GONE);
                imaImagen.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure clears the icon, so the row shows no image rather than one left from an
            // earlier bind.
            imaImagen.setImageBitmap(null);
        }
    }
}
