/*
 * Saves, clears and reads news items through one lazily created instance backed by the DatNovedad
 * built in its private constructor. List saves are chunked, with a first chunk of 451 items, then
 * 450 per chunk, then a remainder.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatNovedad;
import top.selvizo.corocatolico.objeto.ObjNovedad;

public class ModNovedad extends Modelo {
    private static ModNovedad ourInstance = null;
    private final DatNovedad datos;

    public static ModNovedad getInstance() {
        if (ourInstance == null) {
            ourInstance = new ModNovedad();
        }
        return ourInstance;
    }

    private ModNovedad() {
        datos = new DatNovedad();
    }

    public void mGuardar(ArrayList<ObjNovedad> arrObj) {
        ArrayList<ObjNovedad> lstObj = new ArrayList<>();
        for (int i = 0; i < arrObj.size(); i++) {
            lstObj.add(arrObj.get(i));
            // With 460 items the flush at i = 450 sends items 0 to 450, and the tail check sends
            // the remaining 9.
            if ((i > 0) && (i % 450 == 0)) {
                datos.mGuardar(lstObj);
                lstObj.clear();
            }
        }
        // Skipped for an empty input, so nothing reaches DatNovedad.
        if (lstObj.size() > 0) {
            datos.mGuardar(lstObj);
        }
    }

    public void mGuardar(ObjNovedad oObj) {
        datos.mGuardar(oObj);
    }

    public void mEliminarTodo() {
        datos.mEliminarTodo();
    }

    public ArrayList<ObjNovedad> mConsultar() {
        return datos.mConsultar();
    }
}
