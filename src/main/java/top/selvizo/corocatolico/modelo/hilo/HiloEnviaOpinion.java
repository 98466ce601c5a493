/*
 * Saves one opinion through ModOpinion on a background thread, but only when its user id is
 * greater than zero.
 */
package top.selvizo.corocatolico.modelo.hilo;

import android.os.AsyncTask;

import top.selvizo.corocatolico.modelo.ModOpinion;
import top.selvizo.corocatolico.objeto.ObjOpinion;
import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Guarda la opinion
 */
public class HiloEnviaOpinion extends AsyncTask {
    private static final String TAG = "HiloEnviaOpinion";
    //Mensajes e idiomas
    private ObjSesion oSesion = ObjSesion.getInstance();
    private ObjOpinion oObjeto;

    public HiloEnviaOpinion(ObjOpinion oObjeto) {
        this.oObjeto = oObjeto;
    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        try {
            // An id of zero or less skips the save without notice, and a failure is only logged;
            // the method returns true in every case.
            if (oObjeto.getiIdUsu() > 0) {
                ModOpinion.getInstance().mGuardar(oObjeto);
            }
        } catch (Exception e) {
            //Si existe un cualquier error se captula
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        return true;
    }
}
