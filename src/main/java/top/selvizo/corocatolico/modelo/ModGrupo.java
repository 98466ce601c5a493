/*
 * Keeps a single lazily created ModGrupo that holds a DatGrupo data object, for group operations
 * keyed by a string and, for updates, an extra update string.
 */
package top.selvizo.corocatolico.modelo;

import top.selvizo.corocatolico.modelo.dato.DatGrupo;
import top.selvizo.corocatolico.objeto.ObjRespuestaWS;

public class ModGrupo extends Modelo {
    private static final String TAG = "ModGrupo";
    private static ModGrupo ourInstance = null;
    private DatGrupo datos = new DatGrupo();

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static ModGrupo getInstance() {
        if (ourInstance == null) {
            ourInstance = new ModGrupo();
        }
        return ourInstance;
    }

    private ModGrupo() {
    }

    public ObjRespuestaWS mConsultarGrupo(String sClave) {
        return null;
    }

    public ObjRespuestaWS mActualizarGrupo(String sClave, String sActualizar) {
        return null;
    }
}
