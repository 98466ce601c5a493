package top.selvizo.corocatolico.modelo.hilo;

import android.os.AsyncTask;

import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Hilo main para Guardar
 */
public class HiloGuardar extends AsyncTask {
    private static final String TAG = "HiloGuardar";
    //Mensajes e idiomas
    private String sExcepcion = "";
    private ObjSesion oSesion = ObjSesion.getInstance();//Sesion que guarda todo

    public HiloGuardar() {
    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        boolean blnResultado;
        try {
            // mGuardar runs on the background thread; onPostExecute moves on to mAjustes only if
            // it throws nothing.
            oSesion.getoActivity().mGuardar();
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
        if ((boolean) oResultado) {
            //Si todo fue bien pasa al siguiente activity
            oSesion.getoActivity().mAjustes();
        } else {
            oSesion.getoActivity().mMensaje(TAG, sExcepcion);
        }
    }
}
