/*
 * Gives one shared model for composers that passes batched saves, deletes and a filtered query on
 * to DatCompositor.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatCompositor;
import top.selvizo.corocatolico.objeto.ObjCompositor;

public class ModCompositor extends Modelo {

    private static final String TAG = "ModCompositor";

    private static ModCompositor ourInstance = null;
    private DatCompositor datos;

    public static ModCompositor getInstance() {
        // Created on the first call and reused afterwards.
        if(ourInstance == null){
            ourInstance = new ModCompositor();
        }
        return ourInstance;
    }

    private ModCompositor() {

        super();
        this.datos = new DatCompositor();
    }

    /*
    Metodos visibles.
    */
    public void mGuardar(ArrayList<ObjCompositor> lstCompositor){

        ArrayList<ObjCompositor> lstLote = new ArrayList<ObjCompositor>();
        for(int i = 0; i < lstCompositor.size(); i++){

            lstLote.add(lstCompositor.get(i));
            // Batches go out at i = 450, 900 and so on. The first holds 451 items and later ones
            // 450.
            if(i > 0 && (i % 450) == 0){

                this.datos.mGuardar(lstLote);
                lstLote.clear();
            }
        }
        // Flushes what remains. An empty list makes no call.
        if(lstLote.size() > 0) this.datos.mGuardar(lstLote);
    }

    public void mGuardar(ObjCompositor objCompositor){

        this.datos.mGuardar(objCompositor);
    }

    public void mEliminarTodo(){

        this.datos.mEliminarTodo();
    }

    public void mConsultar(String Filtro){

        // The filter text is passed on unchanged. This method returns nothing.
        this.datos.mConsultarCompositores(Filtro);
    }


}
