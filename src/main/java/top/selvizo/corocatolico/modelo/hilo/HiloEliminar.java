package top.selvizo.corocatolico.modelo.hilo;

import android.os.AsyncTask;

import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Hilo main para Eliminar
 */
public class HiloEliminar extends AsyncTask {
    private static final String TAG = "HiloEliminar";
    //Mensajes e idiomas
    private String sExcepcion = "";
    private ObjSesion oSesion = ObjSesion.getInstance();//Sesion que guarda todo

    public HiloEliminar() {
    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        boolean blnResultado;
        try {
            // mEliminar runs on the background thread; success shows the deleted message and
            // closes the current activity.
            oSesion.getoActivity().mEliminar();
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
            oSesion.getoActivity().mMensaje(TAG, oSesion.getoLenguaje().getsEliminadoExito());
            //Cerrar Activity actual y regresar al anterior
            oSesion.getoActivity().finish();
        } else {
            oSesion.getoActivity().mMensaje(TAG, sExcepcion);
        }
    }
}
