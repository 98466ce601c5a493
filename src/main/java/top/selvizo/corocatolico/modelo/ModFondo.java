/*
 * Gives one shared model for purchased backgrounds over DatFondo. It returns them with one default
 * entry placed first, and can return just their names as an array.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatFondo;
import top.selvizo.corocatolico.objeto.ObjFondo;

/**
 * autiliza DatFondo
 */

public class ModFondo extends Modelo {

    private static ModFondo ourInstance = null;
    private final DatFondo datos;

    public static ModFondo getInstance() {

        // Created on the first call and reused afterwards.
        if(ourInstance == null){

            ourInstance = new ModFondo();
        }

        return ourInstance;
    }

    private ModFondo() {

        super();
        this.datos = new DatFondo();
    }

    /*
    Metodos visibles.
    * @return una lista con el tipo de clae objFondo
    */
    public ArrayList<ObjFondo> mConsultarComprados(){

        ArrayList<ObjFondo> lstFondos = this.datos.mConsultarComprados();
        // Puts a default-constructed ObjFondo at index 0, so the list always has at least one
        // entry, even when nothing was purchased.
        lstFondos.add(0, new ObjFondo());
        return lstFondos;
    }

    public String[] mCrearLista(){

        ArrayList<ObjFondo> lstFondos = mConsultarComprados();
        // The array matches the list position by position, so index 0 holds the default entry's
        // name and index i matches element i of mConsultarComprados.
        String[] listado = new String[lstFondos.size()];
        for (int i = 0; i < lstFondos.size(); i++) {
            listado[i] = lstFondos.get(i).getsNombre();
        }

        return listado;
    }
}
