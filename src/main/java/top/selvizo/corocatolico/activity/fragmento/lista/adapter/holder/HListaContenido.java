/*
 * Binds a content item to a list row showing its position number, name, category, star, like and
 * favorite indicators, image and an audio button, and handles taps on that row. bindTitular stores
 * the item and fills the row, and onClick then works on that stored item, so a row must be bound
 * before it is tapped. Tapping the audio icon plays the item's raw audio through the session's
 * audio helper. Tapping the image or the row decrypts the description once, records the item in
 * the session and then either fills an optional side panel passed in by the caller or opens
 * Detalle; with no panel, an image tap also opens Detalle.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.Detalle;
import top.selvizo.corocatolico.objeto.ObjContenido;

public class HListaContenido extends HItem {

    private static final String TAG = "HListaContenido";
    private ImageView imaObjeto, imaFavorito, imaEstrellas, imaMegusta, imaAudio, imaPortada;
    private TextView lblNumero, lblEstrellas, lblMegusta, txtTitulo, txtCategoria, txtContenido;
    private LinearLayout llOpinion;
    private ObjContenido oObjeto;   //Objeto Seleccionado
    private FrameLayout flContenido;    //FrameLayou general donde esta el contenido del item.

    /** METODOS:
     * 1. HListaContenido: Constructor de clase.
     * 2. addComponentes: Obtener componentes de la clase.
     * 3. onClick: Metodo que controla los clicks sobre la clase.
     * 4. mMostrarContenido: Metodo para mostrar el contendio en un laterorl(Estilo Espejo)
     * 5. bindTitular: Metodo para adicionar datos a la vista(screen).
     */

    public HListaContenido(LayoutInflater inflater, ViewGroup container, FrameLayout flContenido) {
        super(inflater, container, R.layout.i_contenido);
        this.flContenido = flContenido;
        addComponentes();
        // The row, the audio icon and the image all go to onClick, which tells them apart by
        // identity; this must come after addComponentes, which assigns imaAudio and imaObjeto.
        itemView.setOnClickListener(this);
        imaAudio.setOnClickListener(this);
        imaObjeto.setOnClickListener(this);
    }

    protected void addComponentes() {
        try {
            llOpinion   = itemView.findViewById(R.id.llOpinion);  //Layout con la opinniones(5 estrellas, megusta, favoritos...)
            lblNumero   = itemView.findViewById(R.id.lblNumero);
            lblNombre   = itemView.findViewById(R.id.lblNombre);
            lblDescripcion  = itemView.findViewById(R.id.lblDescripcion);
            lblEstrellas    = itemView.findViewById(R.id.lblEstrellas);
            lblMegusta      = itemView.findViewById(R.id.lblMegusta);
            // Font sizes are read from the session configuration once, at construction, so a later
            // configuration change does not reach an existing holder through this method.
            lblNombre.setTextSize(oSesion.getoConfiguracion().getiLetraT());
            lblDescripcion.setTextSize(oSesion.getoConfiguracion().getiLetraD());
            lblEstrellas.setTextSize(oSesion.getoConfiguracion().getiLetraM());
            lblMegusta.setTextSize(oSesion.getoConfiguracion().getiLetraM());
            imaObjeto   = itemView.findViewById(R.id.imaObjeto);
            imaFavorito = itemView.findViewById(R.id.imaFavorito);
            imaEstrellas= itemView.findViewById(R.id.imaEstrella);
            imaMegusta  = itemView.findViewById(R.id.imaMegusta);
            imaAudio    = itemView.findViewById(R.id.imaAudio);
            // Without a side panel the panel fields stay null, and mMostrarContenido checks
            // flContenido before touching them; building any holder with a panel hides that panel
            // until an image tap shows it.
            if (flContenido != null){
                imaPortada  =flContenido.findViewById(R.id.imaPortada);
                txtTitulo   =flContenido.findViewById(R.id.txtTitulo);
                txtCategoria=flContenido.findViewById(R.id.txtCategoria);
                txtContenido=flContenido.findViewById(R.id.txtContenido);
                txtTitulo.setTextSize(oSesion.getoConfiguracion().getiLetraE());
                txtCategoria.setTextSize(oSesion.getoConfiguracion().getiLetraC());
                txtContenido.setTextSize(oSesion.getoConfiguracion().getiLetraD());
                flContenido.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e){
            mMensaje(TAG,e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imaAudio){
            try {
                // Only a positive raw audio id is played, while bindTitular shows the icon based
                // on getiAudio; after playback starts, the item's name is reported through
                // mMensaje.
                if (oObjeto.getiAudioRaw() > 0){
                    oSesion.getoAudio().mReproduceAudio(oObjeto.getiAudioRaw());
                    mMensaje(TAG,oObjeto.getsNombre());
                }
            } catch (Exception e){
                // On failure the audio helper's references are cleared before the error is
                // reported.
                oSesion.getoAudio().mBorrarRefereciasAudio();
                mMensaje(TAG,e.getMessage());
            }
        } else if (v == itemView || v == imaObjeto){
            // The description is decrypted only once, as in HCancion; the flag stops a second tap
            // from decrypting already plain text.
            if (!oObjeto.isDesencriptado()) {
                oObjeto.setsDescripcion(nAplicacion.mDesencriptar(oObjeto.getsDescripcion()));
                oObjeto.setDesencriptado(true);
            }
            // Stored after decryption, so the session receives the plain-text description.
            oSesion.setoContenido(oObjeto);     //Asociamos el ultimo clicl en la aplicacion.
            // The image shows the side panel; the rest of the row opens Detalle.
            if (v == imaObjeto) {
                mMostrarContenido();
            } else {
                mIrActivity(Detalle.class);
            }
            // Runs after both the panel path and the Detalle path.
            mMuestraPublicidad();
        }
    }

    private void mMostrarContenido(){
        try {
            // A null panel means the holder was built without one, so the content opens in Detalle
            // instead.
            if (flContenido != null){
                flContenido.setVisibility(View.VISIBLE);
                txtTitulo.setText(oObjeto.getsNombre());
                txtCategoria.setText(oObjeto.getoCategoria().getsNombre());
                txtContenido.setText(oObjeto.getsDescripcion());
                // The background is built from the category's color and placed behind the category
                // image.
                imaPortada.setBackgroundDrawable(nAplicacion.mCrearFondo(imaPortada,oObjeto.getoCategoria().getoColorFondo()));
                imaPortada.setImageResource(oObjeto.getoCategoria().getIdResImagen());
            } else {
                mIrActivity(Detalle.class);
            }
        } catch (Exception e){
            mMensaje(TAG,e.getMessage());
        }
    }

    public void bindTitular(final ObjContenido oObjeto){
        try {
            /** Especificaciones
             * 1. Mostrar el numero donde se encuentra en orden de la lista.
             * 2. No mostrar cuando estrellas y me gusta son 0.
             */
            this.oObjeto = oObjeto; //Mantener la posicion de objeto que esta siendo ocupado.
            String sLista;
            // The position is 0-based, so 1 is added and single digits are zero-padded: position 0
            // shows 01, 8 shows 09, and 12 shows 13; with no adapter position (-1) the label reads
            // 00.
            int iLista = getAdapterPosition();
            iLista += 1;
            if (iLista < 10){
                sLista = "0" + iLista;
            } else {
                sLista = iLista + "";
            }
            lblNumero.setText(sLista);
            lblNombre.setText(oObjeto.getsNombre());
            lblDescripcion.setText(oObjeto.getoCategoria().getsNombre());
            lblEstrellas.setText(oObjeto.getoOpinion().getiEstrellas() + "");
            lblMegusta.setText(oObjeto.getoOpinion().getiMeGusta() + "");
            //Estrella
            int iVisible = View.GONE;
            if (oObjeto.getoOpinion().getiEstrellas() > 0){
                iVisible = View.VISIBLE;
            }
            imaEstrellas.setVisibility(iVisible);
            lblEstrellas.setVisibility(iVisible);
            //Megusta
            iVisible = View.GONE;
            if (oObjeto.getoOpinion().getiMeGusta() > 0){
                iVisible = View.VISIBLE;
            }
            imaMegusta.setVisibility(iVisible);
            lblMegusta.setVisibility(iVisible);
            //Favorito
            iVisible = View.GONE;
            if (oObjeto.getoOpinion().getiFavorito() > 0){
                iVisible = View.VISIBLE;
            }
            imaFavorito.setVisibility(iVisible);
            // The opinion container is always shown; only its children change.
            llOpinion.setVisibility(View.VISIBLE);
            imaObjeto.setImageResource(oObjeto.getiResImagen());
            //Audio
            iVisible = View.GONE;
            if (oObjeto.getiAudio() > 0){
                iVisible = View.VISIBLE;
            }
            imaAudio.setVisibility(iVisible);
        } catch (Exception e){
            mMensaje(TAG,e.getMessage());
        }
    }

}
