/*
 * Saves one content object in the background and then updates the screen. The constructor captures
 * the session, model and language strings. onPreExecute shows the progress bar, and doInBackground
 * calls ModContenido.mGuardar only when the model reports being online. onPostExecute hides the
 * bar and either swaps the two icons and reloads the content list or shows an error. sExcepcion
 * carries the offline text or exception message from the background step into that error.
 */
package top.selvizo.corocatolico.modelo.hilo;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import top.selvizo.corocatolico.modelo.ModContenido;
import top.selvizo.corocatolico.modelo.Modelo;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjLenguaje;
import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Raw AsyncTask, so the result reaches onPostExecute as Object; it is the boxed Long returned by
 * doInBackground.
 */
public class HiloGuardarOracion extends AsyncTask {

    //  Atributos.
    private final static String       TAG = "HiloGuardarOracion";
    private              ObjSesion    oSesion;
    private              Modelo       nAplicacion;
    private              ObjLenguaje  oLenguaje;
    private              String       sExcepcion = "";
    /**
     * Both views stay null when the one-argument constructor is used, and onPostExecute then skips
     * the icon changes.
     */
    private              ImageView    imaDescargar;
    private              ImageView    imaImagen;
    private              ObjContenido oObjeto;

    //  Constructor.
    public HiloGuardarOracion(final ObjContenido oObjeto) {
        oSesion      = ObjSesion.getInstance();
        nAplicacion  = oSesion.getModelo();
        oLenguaje    = oSesion.getoLenguaje();
        this.oObjeto = oObjeto;
    }

    //  Constructor
    public HiloGuardarOracion(final ObjContenido oObjeto,
                              final ImageView    imaDescargar,
                              final ImageView    imaImagen) {
        oSesion             = ObjSesion.getInstance();
        nAplicacion         = oSesion.getModelo();
        oLenguaje           = oSesion.getoLenguaje();
        this.oObjeto        = oObjeto;
        this.imaDescargar   = imaDescargar;
        this.imaImagen      = imaImagen;
    }

    @Override protected Long doInBackground(Object[] params) {
        //  Inicializa valores.
        long lResultado = 0;
        // lResultado stays 0 when offline or when mGuardar throws, so onPostExecute takes the
        // error branch in both cases.
        try {
            //  Verifica conexión a Internet.
            if (nAplicacion.isOnline()) {
                //  Coloca el contenido en la base de datos.
                lResultado = ModContenido.getInstance().mGuardar(oObjeto);
                // A non-positive result is only logged here. It still reaches onPostExecute, which
                // shows the error followed by an empty sExcepcion.
                if (lResultado <= 0) {
                    oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarError());
                }
            } else {
                //  Coloca el mensaje dentro de la notificación.
                sExcepcion = oLenguaje.getsConexionVerificar();
            }
        } catch (Exception ex) {
            //  Coloca el mensaje dentro de la notificación.
            sExcepcion = ex.getMessage();
        }
        return lResultado;
    }

    @Override protected void onPreExecute() {
        //  Muestra la barra de progreso.
        oSesion.getoActivity().mMostrarBarraProgreso(true);
    }

    @Override protected void onPostExecute(Object resultado) {
        //  Oculta la barra de progreso.
        oSesion.getoActivity().mMostrarBarraProgreso(false);
        // Unboxes the Long from doInBackground. For example, 0 from an offline attempt leads to
        // the error message, while 5 leads to the icon swap and reload.
        if ((long) resultado > 0) {
            //  Oculta el icono de descarga.
            if (imaDescargar != null) {
                imaDescargar.setVisibility(View.GONE);
            }
            //  Muestra el icono de eliminar.
            if (imaImagen != null) {
                imaImagen.setVisibility(View.VISIBLE);
            }
            //  Consulta el contenido del maestro.
            ModContenido.getInstance().mConsultar("");
        } else {
            //  Muestra el error.
            oSesion.getoActivity().mMensaje(TAG,
                                            oSesion.getoLenguaje().getsGuardarError()
                                            + " "
                                            + sExcepcion);
        }
    }
}
