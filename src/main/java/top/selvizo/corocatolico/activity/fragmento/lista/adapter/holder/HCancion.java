/*
 * Shows one song in a list row and reacts to taps on the row or on its audio icon. bindTitular
 * fills labels and icons from an ObjContenido and keeps that object in oObjeto, which onClick
 * later reads. Tapping the audio icon plays the song's raw audio resource. Tapping the row opens
 * the song editor for a CREAR entry; for any other entry it decrypts the description once and
 * opens the detail screen. In both cases the song is handed over through the session.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.Detalle;
import top.selvizo.corocatolico.activity.EdicionCanto2;
import top.selvizo.corocatolico.objeto.ObjContenido;

public class HCancion extends HItem {

    private static final String TAG = "HCancion";
    private LinearLayout llOpinion;
    //Etiquetas
    private TextView lblCompositor, lblVisto, lblComentario, lblEstrellas, lblMegusta;
    //Imagenes
    private ImageView imaFavorito, imaModificado, imaImagen, imaEstrellas, imaMegusta, imaVisto, imaAudio;
    /**
     * Holds the song bound last, which bindTitular and onClick share.
     */
    private ObjContenido oObjeto;

    public HCancion(LayoutInflater inflater, ViewGroup group) {
        super(inflater, group, R.layout.i_canto);

        addComponentes();

        itemView.setOnClickListener(this);
        // The audio icon gets its own listener so onClick can tell it apart from a tap on the
        // whole row by comparing the view.
        imaAudio.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            llOpinion = itemView.findViewById(R.id.llOpinion);
            //Etiquetas
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblCompositor = itemView.findViewById(R.id.lblCompositor);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblComentario = itemView.findViewById(R.id.lblComentario);
            lblEstrellas = itemView.findViewById(R.id.lblEstrellas);
            lblMegusta = itemView.findViewById(R.id.lblMegusta);
            lblVisto = itemView.findViewById(R.id.lblVisto);
            lblNombre.setTextSize(iLetraT);
            lblCompositor.setTextSize(iLetraC);
            lblDescripcion.setTextSize(iLetraC);
            lblComentario.setTextSize(iLetraC);
            lblEstrellas.setTextSize(iLetraM);
            lblMegusta.setTextSize(iLetraM);
            lblVisto.setTextSize(iLetraM);
            //Imagenes
            imaImagen = itemView.findViewById(R.id.imaObjeto);
            imaFavorito = itemView.findViewById(R.id.imaFavorito);
            imaModificado = itemView.findViewById(R.id.imaModificado);
            imaEstrellas = itemView.findViewById(R.id.imaEstrella);
            imaMegusta = itemView.findViewById(R.id.imaMegusta);
            imaVisto = itemView.findViewById(R.id.imaVisto);
            imaAudio = itemView.findViewById(R.id.imaAudio);
        } catch (Exception eEx) {
            mMensaje(TAG, eEx.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imaAudio) {
            try {
                // Only positive raw resource ids are played; otherwise the tap does nothing.
                if (oObjeto.getiAudioRaw() > 0) {
                    oSesion.getoAudio().mReproduceAudio(oObjeto.getiAudioRaw());
                    mMensaje(TAG, oObjeto.getsNombre());
                }
            } catch (Exception eEx) {
                // On a playback error the audio references are cleared before the message is
                // shown.
                oSesion.getoAudio().mBorrarRefereciasAudio();
                mMensaje(TAG, eEx.getMessage());
            }
        } else {
            if (v == itemView) {
                switch (oObjeto.geteTipoObjeto()) {
                    case CREAR:
                        // A CREAR entry starts the editor with an empty description and with
                        // correction resources built from an empty string.
                        oObjeto.setsDescripcion("");
                        oObjeto.mCrearRecursosCorreccion("");
                        oSesion.setoContenido(oObjeto);
                        mIrActivity(EdicionCanto2.class);
                        break;
                    default:
                        // The flag keeps later taps from passing the already converted description
                        // through mDesencriptar a second time.
                        if (!oObjeto.isDesencriptado()) {
                            oObjeto.setsDescripcion(nAplicacion.mDesencriptar(oObjeto.getsDescripcion()));

                            oObjeto.setDesencriptado(true);
                        }
                        oSesion.setoContenido(oObjeto);
                        mIrActivity(Detalle.class);
                        // The ad is shown after the detail screen is launched, and only on this
                        // path.
                        mMuestraPublicidad();
                        break;
                }
            }
        }
    }

    public void bindTitular(final ObjContenido oObjetoC) {
        try {
            int iVisible = 0;
            String sAux = "";
            oObjeto = oObjetoC;
            lblNombre.setText(oObjetoC.getsNombre());

            // The composer is shown only for ids above 1; ids of 1 or less hide the label.
            lblCompositor.setText(oObjeto.getoCompositor().getiId() > 1 ? oObjeto.getoCompositor().getsNombre() : "");
            lblCompositor.setVisibility(oObjeto.getoCompositor().getiId() > 1 ? View.VISIBLE : View.GONE);


            // Builds the description from the category and classification names. When both are
            // present the result is "Category, Classification"; when only one is present it is
            // that name alone. When neither is present it is an empty string, which hides the
            // label below.
            if (oObjetoC.getoCategoria().getiId() != 0) {
                sAux = oObjetoC.getoCategoria().getsNombre();
            }

            if (oObjetoC.getoClasificacion().getiId() != 0) {
                if (oObjetoC.getoCategoria().getiId() == 0) {
                    sAux = oObjetoC.getoClasificacion().getsNombre();
                } else {
                    sAux += ", " + oObjetoC.getoClasificacion().getsNombre();
                }
            }
            lblDescripcion.setText(sAux);
            lblDescripcion.setVisibility(sAux.equals("") ? View.GONE : View.VISIBLE);

            lblComentario.setText(oObjetoC.getsComentarios().trim());
            lblVisto.setText(String.valueOf(oObjetoC.getoOpinion().getiVisto()));
            lblEstrellas.setText(String.valueOf(oObjetoC.getoOpinion().getiEstrellas()));
            lblMegusta.setText(String.valueOf(oObjetoC.getoOpinion().getiMeGusta()));

            // Each counter and its icon share one visibility, hidden when the count is zero or
            // less.
            iVisible = oObjetoC.getsComentarios().trim().equals("") ? View.GONE : View.VISIBLE;
            lblComentario.setVisibility(iVisible);
            imaFavorito.setVisibility(oObjetoC.getoOpinion().getiFavorito() > 0 ? View.VISIBLE : View.GONE);
            iVisible = oObjetoC.getoOpinion().getiEstrellas() > 0 ? View.VISIBLE : View.GONE;
            imaEstrellas.setVisibility(iVisible);
            lblEstrellas.setVisibility(iVisible);
            iVisible = oObjetoC.getoOpinion().getiMeGusta() > 0 ? View.VISIBLE : View.GONE;
            imaMegusta.setVisibility(iVisible);
            lblMegusta.setVisibility(iVisible);
            iVisible = oObjetoC.getoOpinion().getiVisto() > 0 ? View.VISIBLE : View.GONE;
            imaVisto.setVisibility(iVisible);
            lblVisto.setVisibility(iVisible);

            // Values 1, 2 and 3 pick the new, updated and excluded badges, and 0 clears the image.
            // The badge is then shown only for values above 0.
            switch (oObjetoC.getiModificado()) {
                case 1:
                    imaModificado.setImageResource(R.drawable.nuevo);
                    break;
                case 2:
                    imaModificado.setImageResource(R.drawable.actualizado);
                    break;
                case 3:
                    imaModificado.setImageResource(R.drawable.excluir);
                    break;
                case 0:
                    imaModificado.setImageBitmap(null);
                    break;
            }
            iVisible = oObjetoC.getiModificado() > 0 ? View.VISIBLE : View.GONE;
            imaModificado.setVisibility(iVisible);

            // This runs after the visibility settings above, so for a CREAR entry it overrides
            // them and hides the opinion row, the favourite icon and the modified badge.
            switch (oObjetoC.geteTipoObjeto()) {
                case CREAR:
                    imaImagen.setImageResource(R.drawable.crear);
                    llOpinion.setVisibility(View.GONE);
                    imaFavorito.setVisibility(View.GONE);
                    imaModificado.setVisibility(View.GONE);
                    break;
                default:
                    llOpinion.setVisibility(View.VISIBLE);
                    imaImagen.setImageResource(oObjetoC.getiResImagen());
                    break;
            }

            // The icon's visibility follows getiAudio, while the click handler checks
            // getiAudioRaw.
            imaAudio.setVisibility(oObjetoC.getiAudio() > 0 ? View.VISIBLE : View.GONE);

        } catch (Exception eEx) {
            // A failure while binding leaves the row partly filled and is reported through
            // mMensaje.
            mMensaje(TAG, eEx.getMessage());
        }
    }
}
