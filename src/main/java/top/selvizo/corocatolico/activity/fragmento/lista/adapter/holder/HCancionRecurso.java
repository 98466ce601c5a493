/*
 * Shows one resource of the current song, such as MIDI, voice, video or YouTube, as an icon, and
 * starts playback when the row is tapped. onClick does not use the item given to bindTitular.
 * Instead it looks up the resource in the session's current content at the holder's adapter
 * position, so the adapter's data must follow the same order as that list. How playback starts
 * depends on the resource id and on whether the song is PROPIO.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjRecurso;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.enumerado.ETipoObjeto;

public class HCancionRecurso extends HItem {

    private static final String TAG = "HCancionRecurso";
    //Imagenes
    private ImageView imaImagen;
    /**
     * Set only in onClick, from the session list.
     */
    private ObjRecurso oObjeto;

    public HCancionRecurso(LayoutInflater inflater, ViewGroup group) {
        super(inflater, group, R.layout.i_recurso);

        addComponentes();

        itemView.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            //Etiquetas
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            //Imagenes
            imaImagen = itemView.findViewById(R.id.imaObjeto);
        } catch (Exception eEx) {
            mMensaje(TAG, eEx.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // getAdapterPosition returns -1 when the holder has no position. In that case get
            // throws and the outer catch reports it.
            oObjeto = ObjSesion.getInstance().getoContenido().getLstRecursos().get(getAdapterPosition());
            switch (oObjeto.getiId()) {
                // For MIDI, a PROPIO song keeps the audio location in its comments field and plays
                // it as external audio; an empty field shows the coming-soon text instead. Other
                // songs play their raw resource when its id is positive.
                case ObjConstante.RECURSO_MIDI:
                    try {
                        switch (oSesion.getoContenido().geteTipoObjeto()) {
                            case PROPIO:
                                if (oSesion.getoContenido().getsComentarios().equals("")) {
                                    mMensaje(TAG, oLenguaje.getsProximamente());
                                } else {
                                    try {
                                        oSesion.getoAudio().mReproduceAudioExterno(oSesion.getoContenido().getsComentarios());
                                    } catch (Exception eEx) {
                                        // A failed external playback clears the audio references
                                        // and shows the error text with the location that failed.
                                        oSesion.getoAudio().mBorrarRefereciasAudio();
                                        mMensaje(TAG, oLenguaje.getsError() + ": " + oSesion.getoContenido().getsComentarios());
                                    }
                                }
                                break;
                            default:
                                if (oSesion.getoContenido().getiAudioRaw() > 0) {
                                    oSesion.getoAudio().mReproduceAudio(oSesion.getoContenido().getiAudioRaw());
                                } else {
                                    mMensaje(TAG, oLenguaje.getsProximamente());
                                }
                                break;
                        }
                    } catch (Exception eEx) {
                        oSesion.getoAudio().mBorrarRefereciasAudio();
                        mMensaje(TAG, eEx.getMessage());
                    }
                    break;
                case ObjConstante.RECURSO_VOZ:
                case ObjConstante.RECURSO_VIDEO:
                case ObjConstante.RECURSO_YOUTUBE:
                    if (ObjSesion.getInstance().getoContenido().geteTipoObjeto() == ETipoObjeto.PROPIO) {
                        nAplicacion.mReproducirPropio(oObjeto.getsURL(), "video/*");
                    } else {
                        nAplicacion.mReproducirVideo(oObjeto.getsURL());
                    }
                    break;
                default:
                    if (ObjSesion.getInstance().getoContenido().geteTipoObjeto() == ETipoObjeto.PROPIO) {
                        nAplicacion.mReproducirPropio(oObjeto.getsURL(), "audio/*");
                    } else {
                        nAplicacion.mReproducir(oObjeto.getsURL());
                    }
                    break;
            }
        } catch (Exception eEx) {
            mMensaje(TAG, eEx.getMessage());
        }
    }

    public void bindTitular(final ObjRecurso oItem) {
        lblNombre.setText(oItem.getsNombre());
        // The name is set but kept hidden, so the row shows only the icon.
        lblNombre.setVisibility(View.GONE);
        // Ids of 0 or less clear the image so a recycled row does not keep an earlier icon.
        if (oItem.getiId() > 0) {
            imaImagen.setImageResource((oItem.getiImagenRecurso()));
        } else {
            imaImagen.setImageBitmap(null);
        }
    }
}
