/*
 * Gives one shared model for classifications that passes batched saves, deletes and a query on to
 * DatClasificacion.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatClasificacion;
import top.selvizo.corocatolico.objeto.ObjClasificacion;

public class ModClasificacion extends Modelo {

    private static final String TAG = "ModClasificacion";

    private static ModClasificacion ourInstance = null;
    private DatClasificacion datos;

    public static ModClasificacion getInstance() {
        // Created on the first call and reused afterwards.
        if(ourInstance == null){
            ourInstance = new ModClasificacion();
        }
        return ourInstance;
    }

    private ModClasificacion() {

        super();
        this.datos = new DatClasificacion();
    }

    /*
    Metodos visibles.
    */
    public void mGuardar(ArrayList<ObjClasificacion> lstClasificacion){

        ArrayList<ObjClasificacion> lstLote = new ArrayList<ObjClasificacion>();
        for(int i = 0; i < lstClasificacion.size(); i++){

            lstLote.add(lstClasificacion.get(i));
            // The first batch goes out at i = 450 with 451 items. Each later one has 450.
            if(i > 0 && (i % 450) == 0){

                this.datos.mGuardar(lstLote);
                lstLote.clear();
            }
        }
        // Sends the remainder. An empty list makes no call.
        if(lstLote.size() > 0) this.datos.mGuardar(lstLote);
    }

    public void mGuardar(ObjClasificacion objClasificacion){

        this.datos.mGuardar(objClasificacion);
    }

    public void mEliminarTodo(){

        this.datos.mEliminarTodo();
    }

    /**
     * Only runs the data-layer query; this method returns nothing to its caller.
     */
    public void mConsultar(){

        this.datos.mConsultar();
    }
}
