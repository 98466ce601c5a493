/*
 * Stores and reads achievements through one lazily created instance that passes each request to
 * the DatLogro built in its private constructor. List saves are chunked: the first chunk holds 451
 * items, later ones hold 450, and any remainder is saved last.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatLogro;
import top.selvizo.corocatolico.objeto.ObjLogro;

public class ModLogro extends Modelo {
    private static ModLogro ourInstance;
    private final DatLogro datos;

    public static ModLogro getInstance() {
        if (ourInstance == null) {
            ourInstance = new ModLogro();
        }
        return ourInstance;
    }

    private ModLogro() {
        datos = new DatLogro();
    }

    public void mGuardar(ArrayList<ObjLogro> arrObj) {
        ArrayList<ObjLogro> lstObj = new ArrayList<>();
        for (int i = 0; i < arrObj.size(); i++) {
            lstObj.add(arrObj.get(i));
            // Flushes at i = 450, 900 and so on, so 500 items give one call of 451 and a tail call
            // of 49.
            if ((i > 0) && (i % 450 == 0)) {
                datos.mGuardar(lstObj);
                lstObj.clear();
            }
        }
        // Saves the leftover items; an empty list causes no save.
        if (lstObj.size() > 0) {
            datos.mGuardar(lstObj);
        }
    }

    public void mGuardar(ObjLogro oObj) {
        datos.mGuardar(oObj);
    }

    public void mEliminarTodo() {
        datos.mEliminarTodo();
    }

    public void mConsultar() {
        datos.mConsultar();
    }

    /**
     * Returns the number DatLogro produces when recording achievement iId for the user.
     */
    public long mGuardarUsuarioLogro(int iId) {
        return datos.mGuardarUsuarioLogro(iId);
    }
}
