/*
 * Stores and loads the Clasificacion table as ObjClasificacion objects with an id, a name and an
 * image. Lists are inserted in a single transaction, and single records go through
 * mGuardarRegistro. mConsultar returns nothing: it prepares a cursor on sqlLite, and
 * mLlenarClasificaciones places the list in oSesion, where callers must read it.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjClasificacion;

public class DatClasificacion extends Datos {
    private static final String TAG = "DatClasificacion";

    public DatClasificacion() {
    }

    // CLASIFICACION
    public void mGuardar (ArrayList<ObjClasificacion> lst) {
        // One transaction covers the list. A failed insert skips setTransactionSuccessful, so
        // endTransaction rolls back all rows and the exception is only logged.
        try {
            sqlLite.getDb().beginTransaction();
            for (ObjClasificacion c: lst) {
                Object[] campos = new Object[] { c.getiId(), c.getsNombre(), c.getsImagen() };
                String sql = "INSERT INTO Clasificacion (Id_Cla, Cla_Nombre, Cla_Imagen) VALUES (?, ?, ?)";
                sqlLite.getDb().execSQL(sql, campos);
            }
            sqlLite.getDb().setTransactionSuccessful();
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + lst.size());
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        } finally {
            sqlLite.getDb().endTransaction();
        }
    }
    public void mGuardar(ObjClasificacion oClasificacion) {
        ContentValues registro = new ContentValues();
        registro.put("Cla_Nombre", oClasificacion.getsNombre());
        registro.put("Cla_Imagen", oClasificacion.getsImagen());

        // A result of 0 from mGuardarRegistro is logged as a save error.
        long iId = mGuardarRegistro("Clasificacion", "Id_Cla", oClasificacion.toString(), oClasificacion.getiId(), registro);
        if (iId ==0)
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarError());
    }

    public void mEliminarTodo(){
        try {
            int iEliminado = sqlLite.delete("Clasificacion", null, null);
            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iEliminado);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }


    public void mConsultar(){
        String campos = "c.Id_Cla, c.Cla_Nombre, c.Cla_Imagen ";

        String tabla = "Clasificacion c ";

        // Matches every row whose Id_Cla is 0 or more, sorted by name.
        String condicion = "c.Id_Cla >= " + 0 + " ";

        String orden = "c.Cla_Nombre";

        sqlLite.setCursor(campos, tabla, condicion, orden);
        mLlenarClasificaciones();
    }

    /**
     * Rows read before an exception stay in the list, so a failure partway through the cursor
     * still replaces the session list with a partial one. An empty cursor stores an empty list.
     */
    private void mLlenarClasificaciones() {
        ArrayList<ObjClasificacion> lstClasificaciones = new ArrayList<>();
        try {
            Cursor cClasificaciones = sqlLite.getCursor();

            while (cClasificaciones.moveToNext()) {
                ObjClasificacion oClasificacion = new ObjClasificacion();

                oClasificacion.setiId(cClasificaciones.getInt(0));
                oClasificacion.setsNombre(cClasificaciones.getString(1));
                oClasificacion.setsImagen(cClasificaciones.getString(2));

                lstClasificaciones.add(oClasificacion);
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        oSesion.setLstClasificaciones(lstClasificaciones);
    }
}
