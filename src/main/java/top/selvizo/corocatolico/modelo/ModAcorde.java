/*
 * Gives one shared model for chords that passes calls on to DatAcorde. It splits large saves into
 * batches and builds quoted note lists for lookups. Lookups by note list try English names first
 * and Latin names second.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatAcorde;
import top.selvizo.corocatolico.objeto.ObjAcorde;

/**
 * maneja parte acord en super clase modelo
 */

public class ModAcorde extends Modelo {

    private static final String TAG = "ModAcorde";

    private static ModAcorde ourInstance = null;
    private DatAcorde datos;

    public static ModAcorde getInstance() {
        // Created on the first call and reused afterwards; nothing here synchronizes that first
        // creation.
        if(ourInstance == null){
            ourInstance = new ModAcorde();
        }
        return ourInstance;
    }

    private ModAcorde() {

        super();
        this.datos = new DatAcorde();
    }

    /*
    Metodos visibles.
    */
    public void mGuardar(ArrayList<ObjAcorde> lstAcordes){

        ArrayList<ObjAcorde> lstLote = new ArrayList<ObjAcorde>();
        for(int i = 0; i < lstAcordes.size(); i++){

            lstLote.add(lstAcordes.get(i));
            // i counts from 0, so the first flush comes at i = 450 with 451 items. Later flushes
            // at 900, 1350 and so on send 450 items each.
            if(i > 0 && (i % 450) == 0){

                this.datos.mGuardar(lstLote);
                lstLote.clear();
            }
        }
        // Sends the leftover items. An empty input list makes no call to the data layer.
        if(lstLote.size() > 0) this.datos.mGuardar(lstLote);
    }

    public void mGuardar(ObjAcorde objAcorde){

        this.datos.mGuardar(objAcorde);
    }

    public void mEliminarTodo(){

        this.datos.mEliminarTodo();
    }

    public ArrayList<ObjAcorde> mBuscar(){

        return this.datos.mConsultarAcordes();
    }

    public ArrayList<ObjAcorde> mBuscar(ArrayList<String> lstAcordes){

        String sAcordes = "";
        for(int i = 0; i < lstAcordes.size(); i++) {
            String sAcorde = lstAcordes.get(i);
            if(!sAcorde.trim().equals("")){
                // Each single quote is doubled and each note is wrapped in quotes. For example, C
                // and D' become 'C','D'''. Blank entries are skipped, and an all-blank list yields
                // "".
                sAcorde = sAcorde.replace("'", "''");
                sAcordes += sAcordes.isEmpty() ? "'" + sAcorde + "'" : ",'" + sAcorde + "'";
            }
        }
        return mBuscar(sAcordes);
    }

    public ArrayList<ObjAcorde> mBuscar(String sLstNotas){

        ArrayList<ObjAcorde> lst = this.datos.mConsultarAcordesIngles(sLstNotas);
        // Only when the English-name query finds nothing is the same list tried against Latin
        // names.
        if(lst.size() == 0){
            lst = this.datos.mConsultarAcordesLatino(sLstNotas);
        }
        return lst;
    }

    public ObjAcorde mBuscarPorNota(String sNota)throws Exception{

        // Any exception from the data layer reaches the caller unchanged.
        return this.datos.mConsultarAcordePorNota(sNota);
    }
}
