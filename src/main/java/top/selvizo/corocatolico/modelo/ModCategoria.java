/*
 * Gives one shared model for categories over DatCategoria. It offers batched saves, a delete-all,
 * a query for all categories and a query for one by id.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatCategoria;
import top.selvizo.corocatolico.objeto.ObjCategoria;

public class ModCategoria extends Modelo {

    private static final String TAG = "ModCategoria";

    private static ModCategoria ourInstance = null;
    private DatCategoria datos;

    public static ModCategoria getInstance() {
        // Created on the first call and reused afterwards.
        if(ourInstance == null){
            ourInstance = new ModCategoria();
        }
        return ourInstance;
    }

    private ModCategoria() {

        super();
        this.datos = new DatCategoria();
    }

    /*
    Metodos visibles.
    */
    public void mGuardar(ArrayList<ObjCategoria> lstCategoria){

        ArrayList<ObjCategoria> lstLote = new ArrayList<ObjCategoria>();
        for(int i = 0; i < lstCategoria.size(); i++){

            lstLote.add(lstCategoria.get(i));
            // Batches are sent at i = 450, 900 and so on. The first holds 451 items and later ones
            // 450.
            if(i > 0 && (i % 450) == 0){

                this.datos.mGuardar(lstLote);
                lstLote.clear();
            }
        }
        // Sends the leftover batch. An empty input list makes no call.
        if(lstLote.size() > 0) this.datos.mGuardar(lstLote);
    }

    public void mGuardar(ObjCategoria objCategoria){

        this.datos.mGuardar(objCategoria);
    }

    public void mEliminarTodo(){

        this.datos.mEliminarTodo();
    }

    public ArrayList<ObjCategoria> mConsultar(){

        // Both queries return the data layer's result as is.
        return this.datos.mConsultarCategorias();
    }

    public ObjCategoria mConsultar(int iIdCategoria){

        // The category is looked up by its numeric id.
        return this.datos.mConsultarCategoria(iIdCategoria);
    }
}
