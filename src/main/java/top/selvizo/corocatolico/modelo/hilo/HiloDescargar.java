package top.selvizo.corocatolico.modelo.hilo;

import android.os.AsyncTask;

import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Descarga el contenido hilo aparte
 */
public class HiloDescargar extends AsyncTask<Integer, Integer, Boolean> {
    private static final String TAG = "HiloDescargar";
    //Mensajes e idiomas
    private String sExcepcion = "";
    private final ObjSesion oSesion = ObjSesion.getInstance();

    @Override
    protected Boolean doInBackground(Integer... params) {
        boolean blnResultado = false;
        try {
            // params[0] is required; running the task with no argument throws, and the caught
            // exception is reported as a failure.
            oSesion.getModelo().mDescargarContenidoWS(params[0]);
            // This message call is made from the background thread before success is set, so an
            // exception here also reports failure.
            oSesion.getoActivity().mMensaje(TAG, oSesion.getoLenguaje().getsDescargandoContenido());
            blnResultado = true;
        } catch (Exception e) {
            //Si existe un cualquier error se captula
            sExcepcion = e.getMessage();
        }
        // Starts as false, so any exception leads onPostExecute to show sExcepcion.
        return blnResultado;
    }

    @Override
    protected void onPreExecute() {
        //Mostrar barra de progreso
        oSesion.getoActivity().mMostrarBarraProgreso(true);
    }

    @Override
    protected void onPostExecute(Boolean blnResultado) {
        //Ocultar barra progreso
        oSesion.getoActivity().mMostrarBarraProgreso(false);
        if (blnResultado) {
            //Si todo fue bien pasa al siguiente activity
            oSesion.getoActivity().mAjustes();
        } else {
            oSesion.getoActivity().mMensaje(TAG, sExcepcion);
        }
    }
}
