/*
 * Gives one shared model for note equivalences over DatEquivalencia. It offers batched saves,
 * lookup by key, and lookup by id that also attaches one chord from ModAcorde for each listed
 * note.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatEquivalencia;
import top.selvizo.corocatolico.objeto.ObjAcorde;
import top.selvizo.corocatolico.objeto.ObjEquivalencia;

public class ModEquivalencia extends Modelo {

    private static final String TAG = "ModEquivalencia";

    private static ModEquivalencia ourInstance = null;
    private DatEquivalencia datos;

    public static ModEquivalencia getInstance() {
        // Created on the first call and reused afterwards.
        if(ourInstance == null){
            ourInstance = new ModEquivalencia();
        }
        return ourInstance;
    }

    private ModEquivalencia() {

        super();
        this.datos = new DatEquivalencia();
    }

    /*
    Metodos visibles.
    */
    public void mGuardar(ArrayList<ObjEquivalencia> lstEquivalencias){

        ArrayList<ObjEquivalencia> lstLote = new ArrayList<ObjEquivalencia>();
        for(int i = 0; i < lstEquivalencias.size(); i++){

            lstLote.add(lstEquivalencias.get(i));
            // The first batch goes out at i = 450 with 451 items. Each later one has 450.
            if(i > 0 && (i % 450) == 0){

                this.datos.mGuardar(lstLote);
                lstLote.clear();
            }
        }
        // Sends the remainder. An empty list makes no call.
        if(lstLote.size() > 0) this.datos.mGuardar(lstLote);
    }

    public void mGuardar(ObjEquivalencia objEquivalencia){

        this.datos.mGuardar(objEquivalencia);
    }

    public void mEliminarTodo(){

        this.datos.mEliminarTodo();
    }

    public ObjEquivalencia mBuscar(String sNota){

        // The note text is used as the lookup key.
        return this.datos.mConsultarEquivalenciaPorClave(sNota);
    }

    public ObjEquivalencia mBuscarPorId(int iId){

        ObjEquivalencia objEquivalencia = this.datos.mConsultarEquivalenciaPorId(iId);
        ArrayList<ObjAcorde> lstAcordes = new ArrayList<ObjAcorde>();
        // Walks the equivalence's note list and asks the shared ModAcorde for each note's chord.
        for(int i = 0; i < objEquivalencia.getLstNotas().size(); i++){

            ObjAcorde objAcorde = null;
            try{
                objAcorde = ModAcorde.getInstance().mBuscarPorNota(objEquivalencia.getLstNotas().get(i));
            }catch (Exception exc){}
            lstAcordes.add(objAcorde);
        }
        objEquivalencia.setLstAcordes(lstAcordes);
        return objEquivalencia;
    }


}
