/*
 * Binds a composer to a list row and, when the row is tapped, prepares that composer for its
 * detail screen. bindTitular keeps the composer in the holder and fills in its name, description,
 * favourite mark and picture. onClick then reuses that kept object: it builds the composer's
 * resources, loads its songs if it has none yet, puts it in the session and opens
 * DetalleCompositor. The session is how the composer reaches the next screen, so bindTitular must
 * have run before any tap.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.DetalleCompositor;
import top.selvizo.corocatolico.modelo.ModContenido;
import top.selvizo.corocatolico.objeto.ObjCompositor;

public class HCompositor extends HItem {
    private static final String TAG = "HCompositor";
    private ImageView imaImagen;
    private ImageView imaFavorito;
    private ImageView imaModificado;
    private ObjCompositor oObjeto;
    /**
     * Constructor
     *
     * @param oInflater
     * @param oView
     */
    public HCompositor(LayoutInflater oInflater, ViewGroup oView) {
        super(oInflater, oView, R.layout.i_compositor);
        // addComponentes has to run before the listeners are attached, because imaImagen stays
        // null until it has been looked up.
        addComponentes();
        itemView.setOnClickListener(this);
        imaImagen.setOnClickListener(this);
    }

    protected void addComponentes() {
        try {
            imaImagen = itemView.findViewById(R.id.imaObjeto);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblNombre.setTextSize(iLetraT);
            lblDescripcion.setTextSize(iLetraD);
            imaFavorito = itemView.findViewById(R.id.imaFavorito);
            imaModificado = itemView.findViewById(R.id.imaModificado);
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Only a tap on the row itself is handled here; the image's listener also calls this
        // method, but that view matches no branch.
        if (v == itemView) {
            try {
                oObjeto.mCrearRecursos();// Creando arreglo de recursos
                // Songs are queried by composer id only when the list is empty, so a composer that
                // already has songs keeps its list and is not queried again on a later tap.
                if (oObjeto.getLstCanciones().size() == 0)
                    oObjeto.setLstCanciones(ModContenido.getInstance().mConsultarPorCompositor(oObjeto.getiId()));//Consulta de canciones unicamente
                //Traspasando valor del modelo a la sesion
                oSesion.setoCompositor(oObjeto);
                //Cambiando de pantalla
                nAplicacion.mIrActivity(DetalleCompositor.class);
            } catch (Exception e) {
                mMensaje(TAG, e.getMessage());
            }
        }
    }

    /**
     * Asigna los datos del objeto a los componentes del elemento
     *
     * @param objeto
     */
    public void bindTitular(ObjCompositor objeto) {
        try {
            oObjeto = objeto; // Guardando para tener acceso desde onClick

            lblNombre.setText(objeto.getsNombre());
            lblDescripcion.setText(objeto.getsDescripcion());
            // The favourite mark shows for any favourite count above zero; otherwise it is GONE
            // and takes no space.
            imaFavorito.setVisibility(objeto.getoOpinion().getiFavorito() > 0 ? View.VISIBLE : View.GONE);

            // A blank or whitespace-only image string falls back to the default person picture;
            // any other string is decoded from Base64 into a bitmap.
            if (!objeto.getsImagen().trim().equals(""))
                imaImagen.setImageBitmap(nAplicacion.mImagenBase64(objeto.getsImagen()));
            else
                imaImagen.setImageResource(R.drawable.persona);
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }
}
