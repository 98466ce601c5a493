/*
 * Gives one shared model for application records that passes saves and the delete-all on to
 * DatAplicacion. Large lists are saved in batches.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatAplicacion;
import top.selvizo.corocatolico.objeto.ObjAplicacion;

public class ModAplicacion extends Modelo {

    private static ModAplicacion ourInstance = null;
    private final DatAplicacion datos;

    public static ModAplicacion getInstance() {

        if(ourInstance == null){

            // Created on the first call and kept for the rest of the process.
            ourInstance = new ModAplicacion();
        }

        return ourInstance;
    }

    private ModAplicacion() {

        super();
        this.datos = new DatAplicacion();
    }

    /*
    Metodos visibles.
    */
    public void mGuardar(ArrayList<ObjAplicacion> lstAplicacion){

        ArrayList<ObjAplicacion> lstLote = new ArrayList<ObjAplicacion>();

        for(int i = 0; i < lstAplicacion.size(); i++){

            lstLote.add(lstAplicacion.get(i));
            // The first batch is sent at index 450 and holds 451 items. Each later one holds 450.
            if(i > 0 && (i % 450) == 0){

                this.datos.mGuardar(lstLote);
                lstLote.clear();
            }
        }

        // Sends what is left after the last full batch. An empty list makes no call.
        if(lstLote.size() > 0){

            this.datos.mGuardar(lstLote);
        }
    }

    public void mGuardar(ObjAplicacion objAplicacion){

        // A single record goes to the data layer directly, with no batching.
        this.datos.mGuardar(objAplicacion);
    }

    public void mEliminarTodo(){

        this.datos.mEliminarTodo();
    }
}
