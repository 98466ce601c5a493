package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjRitmo;

/**
 * Ritmo
 */
public class DatRitmo extends Datos {
    private static final String TAG = "DatRitmo";

    /**
     * Guardar todos los registros y con una fila especifica
     *
     * @param pLista la lista de objetos Ritmo
     */
    public void mGuardar(ArrayList<ObjRitmo> pLista) {
        try {
            // One transaction for the batch: a failing insert rolls back every ritmo in the list.
            sqlLite.getDb().beginTransaction();
            for (ObjRitmo oRit : pLista) {
                Object[] bindArgs = {oRit.getiId(), oRit.getsNombre(), oRit.getsDescripcion()};
                sqlLite.getDb().execSQL("INSERT INTO Ritmo (Id_Rit, Rit_Nombre, Rit_Descripcion) VALUES (?, ?, ?)", bindArgs);
            }
            sqlLite.getDb().setTransactionSuccessful();
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + pLista.size());
        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        } finally {
            sqlLite.getDb().endTransaction();
        }
    }

    /**
     * Guardar un registro
     *
     * @param pObjeto el valor para guardar
     */
    public void mGuardar(ObjRitmo pObjeto) {
        ContentValues mValor = new ContentValues();

        mValor.put("Rit_Nombre", pObjeto.getsNombre()); //String Rit_Nombre,
        mValor.put("Rit_Descripcion", pObjeto.getsDescripcion()); //String Rit_Descripcion,

        // A result of 0 from mGuardarRegistro counts as failure and is only logged.
        if(mGuardarRegistro("Ritmo", "Id_Rit", pObjeto.toString(), pObjeto.getiId(), mValor) == 0) {
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarError());
        }
    }

    /**
     * Elminar todos los registros
     */
    public void mEliminarTodo() {
        try {
            int iResultado = sqlLite.delete("Ritmo", null, null);
            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iResultado);
        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }
    }

    /**
     * Consultar un registro en la base de datos
     *
     * @return objetoRitmo
     */
    public ObjRitmo mConsultar(int iId) {
        // Id is an int, so concatenating it into the where clause yields only a number.
        sqlLite.setCursor(
                "r.Id_Rit, r.Rit_Nombre, r.Rit_Descripcion ",
                "Ritmo r ",
                "r.Id_Rit = " + iId ,
                "r.Rit_Nombre");
        return mObtenerRitmo();
    }

    public ArrayList<ObjRitmo> mConsultar() {
        sqlLite.setCursor(
                "r.Id_Rit, r.Rit_Nombre, r.Rit_Descripcion ",
                "Ritmo r ",
                "r.Id_Rit >= 0 ",
                "r.Rit_Nombre");
        return mLlenarRitmos();
    }


    /**
     * Consultar un registro en la base de datos
     * @return objetoRitmo
     */
    private ObjRitmo mObtenerRitmo() {
        // Returns null when no row matches or reading fails; callers must check for it.
        ObjRitmo oRit = null;
        try {
            Cursor cursor = sqlLite.getCursor();
            if(cursor.moveToNext()) {
                oRit = new ObjRitmo();
                oRit.setiId(cursor.getInt(0)); //r.Id_Rit
                oRit.setsNombre(cursor.getString(1)); //r.Rit_Nombre
                oRit.setsDescripcion(cursor.getString(2)); //r.Rit_Descripcion
            }
        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }
        return oRit;
    }

    /**
     * Llenar la lista de ritmos con los registros del cursor
     * @return lista de objetos ritmo
     */
    private ArrayList<ObjRitmo> mLlenarRitmos() {
        ArrayList<ObjRitmo> oLstRit = new ArrayList<>();
        Cursor cursor = sqlLite.getCursor();
        while (cursor.moveToNext()) {
            ObjRitmo oRit = new ObjRitmo();
            oRit.setiId(cursor.getInt(0)); //r.Id_Rit
            oRit.setsNombre(cursor.getString(1)); //r.Rit_Nombre
            oRit.setsDescripcion(cursor.getString(2)); //r.Rit_Descripcion
            oLstRit.add(oRit);
        }
        return oLstRit;
    }

}
