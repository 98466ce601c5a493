/*
 * Gives one shared model for albums that passes saves, deletes and queries on to DatAlbum. Large
 * saves are sent in batches.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatAlbum;
import top.selvizo.corocatolico.objeto.ObjAlbum;

public class ModAlbum extends Modelo {

    private static ModAlbum ourInstance = null;
    private final DatAlbum datos;

    public static ModAlbum getInstance() {

        // Created on the first call and reused; the field is not synchronized.
        if(ourInstance == null){

            ourInstance = new ModAlbum();
        }

        return ourInstance;
    }

    private ModAlbum() {

        super();
        this.datos = new DatAlbum();
    }

    /*
    Metodos visibles.
    */
    public void mGuardar(ArrayList<ObjAlbum> lstAlbum){

        ArrayList<ObjAlbum> lstLote = new ArrayList<ObjAlbum>();

        for(int i = 0; i < lstAlbum.size(); i++){

            lstLote.add(lstAlbum.get(i));
            // The first batch is sent at index 450 and holds 451 items. Each later batch holds
            // 450.
            if(i > 0 && (i % 450) == 0){

                this.datos.mGuardar(lstLote);
                lstLote.clear();
            }
        }

        // Sends any remainder. An empty input list makes no call.
        if(lstLote.size() > 0){

            this.datos.mGuardar(lstLote);
        }
    }

    public void mGuardar(ObjAlbum objAlbum){

        this.datos.mGuardar(objAlbum);
    }

    public void mEliminarTodo(){

        this.datos.mEliminarTodo();
    }

    public ArrayList<ObjAlbum> mConsultar(){

        // Returns the data layer's list as is.
        return this.datos.mConsultar();
    }
}
