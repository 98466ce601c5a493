package top.selvizo.corocatolico.modelo.hilo;

import android.os.AsyncTask;

import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Hilo main para Buscar
 */
public class HiloBuscar extends AsyncTask {
    private static final String TAG = "HiloBuscar";
    //Mensajes e idiomas
    private String sExcepcion = "";
    private ObjSesion oSesion = ObjSesion.getInstance();

    public HiloBuscar() {
    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        boolean blnResultado;
        try {
            // mBuscar is called on the background thread, so whatever it does runs off the UI
            // thread.
            oSesion.getoActivity().mBuscar();
            blnResultado = true;
        } catch (Exception e) {
            //Si existe un cualquier error se captula
            sExcepcion = e.getMessage();
            blnResultado = false;
        }
        return blnResultado;
    }

    @Override
    protected void onPreExecute() {
        oSesion.getoActivity().mMostrarBarraProgreso(true);
    }

    @Override
    protected void onPostExecute(Object oResultado) {
        //Ocultar barra progreso
        oSesion.getoActivity().mMostrarBarraProgreso(false);
        // The result is cast from Object because this task is declared with raw AsyncTask types.
        if ((boolean) oResultado) {
            //Si todo fue bien pasa al siguiente activity
            oSesion.getoActivity().mAjustes();

        } else {
            oSesion.getoActivity().mMensaje(TAG, sExcepcion);
        }
    }
}
