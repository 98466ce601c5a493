/*
 * Saves opinions and sends the current user's opinions onward one at a time, through a single
 * lazily created instance backed by DatOpinion.
 */
package top.selvizo.corocatolico.modelo;

import top.selvizo.corocatolico.modelo.dato.DatOpinion;
import top.selvizo.corocatolico.objeto.ObjOpinion;

public class ModOpinion extends Modelo {
    private static final String TAG = "ModOpinion";
    private static ModOpinion ourInstance = null;
    private DatOpinion datos = new DatOpinion();

    public static ModOpinion getInstance() {
        if (ourInstance == null) {
            ourInstance = new ModOpinion();
        }
        return ourInstance;
    }

    private ModOpinion() {
    }

    public void mGuardarOpinionesWS() {
        // The session must already hold a user, because its id is read directly to pick that
        // user's opinions, and each one is passed to mOpinionGuardarWS separately.
        for (ObjOpinion oObj : datos.mConsultarOpiniones(oSesion.getoUsuario().getiId())) {
            datos.mOpinionGuardarWS(oObj);
        }
    }

    public void mGuardar(ObjOpinion oObj) {
        datos.mGuardarOpinion(oObj);
    }

}
