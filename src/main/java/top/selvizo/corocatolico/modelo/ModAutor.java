/*
 * Gives one shared model for authors that passes saves and the delete-all on to DatAutor. Large
 * lists are saved in batches.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatAutor;
import top.selvizo.corocatolico.objeto.ObjAutor;

public class ModAutor extends Modelo {

    private static final String TAG = "ModAutor";

    private static ModAutor ourInstance = null;
    private DatAutor datos;

    public static ModAutor getInstance() {
        // Built on the first call; later calls return the same object.
        if(ourInstance == null){
            ourInstance = new ModAutor();
        }
        return ourInstance;
    }

    private ModAutor() {

        super();
        this.datos = new DatAutor();
    }

    /*
    Metodos visibles.
    */
    public void mGuardar(ArrayList<ObjAutor> lstAutor){

        ArrayList<ObjAutor> lstLote = new ArrayList<ObjAutor>();
        for(int i = 0; i < lstAutor.size(); i++){

            lstLote.add(lstAutor.get(i));
            // At i = 450 the batch holds items 0 to 450, which is 451 items. Each later batch
            // holds 450.
            if(i > 0 && (i % 450) == 0){

                this.datos.mGuardar(lstLote);
                lstLote.clear();
            }
        }
        // Flushes the remainder. An empty list makes no call.
        if(lstLote.size() > 0) this.datos.mGuardar(lstLote);
    }

    public void mGuardar(ObjAutor objAutor){

        this.datos.mGuardar(objAutor);
    }

    public void mEliminarTodo(){

        this.datos.mEliminarTodo();
    }
}
