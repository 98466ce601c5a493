/*
 * Shows one attachable resource of the session song, of one of the kinds handled in onClick, with
 * a single option button. The button either removes the attached file or starts picking a new one.
 * bindTitular stores the resource and draws its name, URL and icon. mCambiaColor then sets the
 * button and label from the resource's URL. onClick acts on the session content field that matches
 * the resource id. Picking only opens the file chooser on the session activity; no method in this
 * class receives the chosen file.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjRecurso;

public class HCorrecionRecurso extends HItem {
    private static final String TAG = "HCorrecionRecurso";
    private ImageView imaImagen,imaOpcion;
    private ObjRecurso oObjeto ;
    /**
     * Constructor
     *
     * @param oInflater
     * @param oView
     */
    public HCorrecionRecurso(LayoutInflater oInflater, ViewGroup oView) {
        super(oInflater, oView, R.layout.i_correcion_recurso);
        addComponentes();
        // Only the option button is clickable; taps elsewhere on the row do nothing.
        imaOpcion.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            imaImagen = itemView.findViewById(R.id.imaObjeto);
            imaOpcion = itemView.findViewById(R.id.imaOpcion);

            lblNombre.setTextSize(iLetraT);
            lblDescripcion.setTextSize(iLetraD);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {

        // Each case clears the matching session content field when it is non-empty and otherwise
        // opens the chooser. An id that matches no case passes through the switch without any
        // action.
        if(v == imaOpcion)
        {
           // Si ya hay recurso lo quita; si no, abre el selector de archivos
           switch (oObjeto.getiId()){
                // Only the MIDI case also clears this row's description, URL and label. The other
                // cases clear just the session field before calling mCambiaColor, which decides
                // from this row's URL.
                case ObjConstante.RECURSO_MIDI:
                    if(!oSesion.getoContenido().getsMidi().equals("")) {
                        oSesion.getoContenido().setsMidi("");
                        oObjeto.setsDescripcion("");
                        oObjeto.setsURL("");
                        lblDescripcion.setText("" );
                        mCambiaColor();
                    }
                    else
                        nAplicacion.mSeleccionarArchivo(oSesion.getoActivity(), "audio/*" , oObjeto.getiId());
                    break;
                case ObjConstante.RECURSO_MP3:
                    if(!oSesion.getoContenido().getsMp3().equals("")) {
                        oSesion.getoContenido().setsMp3("");
                        mCambiaColor();
                    }else
                    nAplicacion.mSeleccionarArchivo(oSesion.getoActivity(), "audio/*" , oObjeto.getiId());
                    break;
                case ObjConstante.RECURSO_VOZ:
                    if(!oSesion.getoContenido().getsVoz().equals("")) {
                        oSesion.getoContenido().setsVoz("");
                        mCambiaColor();
                    }else
                    nAplicacion.mSeleccionarArchivo(oSesion.getoActivity(), "audio/*" , oObjeto.getiId());
                    break;
                case ObjConstante.RECURSO_VIDEO:
                    if(!oSesion.getoContenido().getsVideo().equals("")) {
                        oSesion.getoContenido().setsVideo("");
                        mCambiaColor();
                    }else
                    nAplicacion.mSeleccionarArchivo(oSesion.getoActivity(), "video/*" , oObjeto.getiId());
                    break;
                case ObjConstante.RECURSO_YOUTUBE:
                    if(!oSesion.getoContenido().getsYoutube().equals("")) {
                        oSesion.getoContenido().setsYoutube("");
                        mCambiaColor();
                    }else
                    nAplicacion.mSeleccionarArchivo(oSesion.getoActivity(), "video/*" , oObjeto.getiId());
                    break;
                case ObjConstante.RECURSO_KARAOKE:
                    if(!oSesion.getoContenido().getsKaraoke().equals("")) {
                        oSesion.getoContenido().setsKaraoke("");
                        mCambiaColor();
                    }else
                    nAplicacion.mSeleccionarArchivo(oSesion.getoActivity(), "video/*" , oObjeto.getiId());
                    break;
                case ObjConstante.RECURSO_PARTITURA:
                    if(!oSesion.getoContenido().getsPartitura().equals("")) {
                        oSesion.getoContenido().setsPartitura("");
                        mCambiaColor();
                    }else
                    nAplicacion.mSeleccionarArchivo(oSesion.getoActivity(), "text/*" , oObjeto.getiId());
                    break;
           }
        }
    }

    /**
     * Asigna los datos del recurso a los componentes del elemento
     *
     * @param objeto
     */
    public void bindTitular(ObjRecurso objeto) {
        try {
            oObjeto = objeto ;
            lblNombre.setText(objeto.getsNombre());
            // The label first shows the URL; mCambiaColor then replaces it with the search text if
            // the URL is empty.
            lblDescripcion.setText(objeto.getsURL());

            // Only ids above 0 get an icon; the resources are numbered from 1 (MIDI) to 7.
            if(objeto.getiId() > 0)
                imaImagen.setImageResource(objeto.getiImagenRecurso());
            else
                imaImagen.setImageBitmap(null);

            // This is called on every bind, so a recycled row never keeps the previous resource's
            // button.
            mCambiaColor();
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }

    /**
     * Muestra el boton de eliminar si hay URL, o el de buscar si no la hay
     */
    private void mCambiaColor()
    {
        // An empty URL means nothing is attached, so the label shows the localized search text and
        // the button shows the brown search icon. Any other value shows the URL and the red delete
        // button. The URL is compared with "", so it must not be null.
        if(!oObjeto.getsURL().equals(""))
        {
            lblDescripcion.setText(oObjeto.getsURL());
            imaOpcion.setImageResource(R.drawable.eliminar);
            imaOpcion.setBackgroundColor(Color.parseColor("#F44336"));
        }
        else
        {
            lblDescripcion.setText(oLenguaje.getsBuscar());
            imaOpcion.setImageResource(R.drawable.buscar);
            imaOpcion.setBackgroundColor(Color.parseColor("#795548"));
        }
    }
}
