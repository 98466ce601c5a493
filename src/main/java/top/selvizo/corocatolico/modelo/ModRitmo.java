/*
 * Saves, clears and reads rhythm records through one lazily created instance backed by the
 * DatRitmo built in its private constructor. List saves go out in chunks of 451 items, then 450,
 * then whatever remains.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatRitmo;
import top.selvizo.corocatolico.objeto.ObjRitmo;

public class ModRitmo extends Modelo {
    private static ModRitmo ourInstance;
    private final DatRitmo datos;

    public static ModRitmo getInstance() {
        if (ourInstance == null) {
            ourInstance = new ModRitmo();
        }
        return ourInstance;
    }

    private ModRitmo() {
        datos = new DatRitmo();
    }

    public void mGuardar(ArrayList<ObjRitmo> lstObj) {
        ArrayList<ObjRitmo> lstDatos = new ArrayList<>();
        for (int i = 0; i < lstObj.size(); i++) {
            lstDatos.add(lstObj.get(i));
            // Flushes at i = 450, 900 and so on; 451 items give one call here and nothing left for
            // the tail.
            if ((i > 0) && (i % 450 == 0)) {
                datos.mGuardar(lstDatos);
                lstDatos.clear();
            }
        }
        // An empty input reaches neither this call nor the loop's flush.
        if (lstDatos.size() > 0) {
            datos.mGuardar(lstDatos);
        }
    }

    public void mGuardar(ObjRitmo oObj) {
        datos.mGuardar(oObj);
    }

    public void mEliminarTodo() {
        datos.mEliminarTodo();
    }

    public ArrayList<ObjRitmo> mConsultar() {
        return datos.mConsultar();
    }
}
