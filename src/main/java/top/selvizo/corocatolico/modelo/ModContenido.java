/*
 * Gives one shared model for song content over DatContenido. On save, the description is replaced
 * with mEncriptar's result. mConsultar by id and mConsultarPorLista pass it back through
 * mDesencriptar. The other list queries return descriptions as stored.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatContenido;
import top.selvizo.corocatolico.objeto.ObjContenido;

/**
 * Esta clase se encarga de manejar la parte de la letra y sus atributos.
 */

public class ModContenido extends Modelo {

    private static final String TAG = "ModContenido";

    private static ModContenido ourInstance = null;
    private DatContenido datos;

    public static ModContenido getInstance() {
        // Created on the first call and reused afterwards.
        if(ourInstance == null){
            ourInstance = new ModContenido();
        }
        return ourInstance;
    }

    private ModContenido() {

        super();
        this.datos = new DatContenido();
    }

    /*
    Metodos visibles.
    */
    public void mGuardar(ArrayList<ObjContenido> lstContenido){

        ArrayList<ObjContenido> lstLote = new ArrayList<ObjContenido>();
        for(int i = 0; i < lstContenido.size(); i++){

            ObjContenido objContenido = lstContenido.get(i);
            // Replaces the description on the caller's own object, so after saving, the list
            // passed in holds the stored form.
            objContenido.setsDescripcion(mEncriptar(objContenido.getsDescripcion()));
            lstLote.add(objContenido);
            // Batches here are cut at 480, so the first holds 481 items and later ones 480.
            if(i > 0 && (i % 480) == 0){
                this.datos.mGuardar(lstLote);
                lstLote.clear();
            }
        }
        // Sends the remainder. An empty list makes no call.
        if(lstLote.size() > 0) this.datos.mGuardar(lstLote);
    }

    public long mGuardar(ObjContenido objContenido){

        objContenido.setsDescripcion(mEncriptar(objContenido.getsDescripcion()));
        // Returns whatever long DatContenido.mGuardar returns for the record.
        return this.datos.mGuardar(objContenido);
    }

    public void mEliminarTodo(int iIdTipo){

        // Deletes by content type; iIdTipo selects which type's records go.
        this.datos.mEliminarTodo(iIdTipo);
    }

    public int mEliminar(int iIdContenido, int iIdTipo){

        // Passes back the data layer's int result for the given id and type.
        return this.datos.mEliminar(iIdContenido, iIdTipo);
    }

    public void mEliminarPorCompositor(int iIdCompositor){

        this.datos.mEliminarPorCompositor(iIdCompositor);
    }

    public void mConsultar(String sOrderBy){

        this.datos.mConsultarContenidos(sOrderBy);
    }

    public ObjContenido mConsultar(int iIdContenido){

        ObjContenido objContenido = this.datos.mConsultarPorId(iIdContenido);
        // The description is reversed through mDesencriptar before the object is returned.
        objContenido.setsDescripcion(mDesencriptar(objContenido.getsDescripcion()));
        return objContenido;
    }

    public ArrayList<ObjContenido> mConsultarPorPropietario(int iIdPropietario){

        // This query and the two below return descriptions as stored, without calling
        // mDesencriptar.
        return this.datos.mConsultarCancionesPorPropietario(iIdPropietario);
    }

    public ArrayList<ObjContenido> mConsultarPorCategoria(int iIdCategoria) {

        return this.datos.mConsultarCantosPorCategoria(iIdCategoria);
    }

    public ArrayList<ObjContenido> mConsultarPorCompositor(int iIdCompositor) {

        return this.datos.mConsultarPorCompositor(iIdCompositor);
    }

    public ArrayList<ObjContenido> mConsultarPorLista(String sLstContenidos) {

        // One leading comma is removed; a blank list gives no songs.
        sLstContenidos = sLstContenidos.trim();
        if (sLstContenidos.startsWith(",")) {
            sLstContenidos = sLstContenidos.substring(1);
        }
        // The trimmed list, with at most one leading comma removed, is passed on to DatContenido
        // as is.
        ArrayList<ObjContenido> lstContenidos = this.datos.mConsultarPorLista(sLstContenidos);
        for (int i = 0; i < lstContenidos.size(); i++) {

            lstContenidos.get(i).setsDescripcion(mDesencriptar(lstContenidos.get(i).getsDescripcion()));
            // Sets a flag on each object recording that its description has been passed through
            // mDesencriptar.
            lstContenidos.get(i).setDesencriptado(true);
        }

        return lstContenidos;
    }
}
