/*
 * Runs the session model's two connectivity checks off the UI thread and stores the result in the
 * shared configuration as iInternet. iInternet becomes SI only when both isOnline and isOnlineNet
 * return true.
 */
package top.selvizo.corocatolico.modelo.hilo;

import android.os.AsyncTask;

import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Hilo que verifica conexion a internet
 */
public class HVerificarInternet extends AsyncTask {
    private static final String TAG = "HVerificarInternet";
    //Mensajes e idiomas
    private ObjSesion oSesion = ObjSesion.getInstance();

    public HVerificarInternet() {

    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        try {
            // isOnlineNet is called only after isOnline returns true; a false from either check
            // sets NO. An exception is only logged, leaving iInternet as it was.
            if (oSesion.getModelo().isOnline()) {
                if (oSesion.getModelo().isOnlineNet()) {
                    oSesion.getoConfiguracion().setiInternet(ObjConstante.SI);
                } else {
                    oSesion.getoConfiguracion().setiInternet(ObjConstante.NO);
                }
            } else {
                oSesion.getoConfiguracion().setiInternet(ObjConstante.NO);
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }

        return true;
    }
}
