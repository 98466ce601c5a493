/*
 * Looks up limit records by id through one lazily created instance, which forwards each lookup to
 * the DatLimite built in its private constructor.
 */
package top.selvizo.corocatolico.modelo;

import top.selvizo.corocatolico.modelo.dato.DatLimite;
import top.selvizo.corocatolico.objeto.ObjLimite;

public class ModLimite extends Modelo {
    private static ModLimite ourInstance = null;
    private final DatLimite datos;

    public static ModLimite getInstance() {
        if (ourInstance == null) {
            ourInstance = new ModLimite();
        }
        return ourInstance;
    }

    private ModLimite() {
        datos = new DatLimite();
    }

    /**
     * Returns exactly what DatLimite gives for the id, with no caching here.
     */
    public ObjLimite mConsultarPorId(int iId) {
        return datos.mConsultarPorId(iId);
    }
}
