package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjNovedad;

/**
 * Novedad
 */
public class DatNovedad extends Datos {
    private static final String TAG = "DatNovedad";

    /**
     * Guardar todos los registros y con una fila especifica
     *
     * @param pLista la lista de objetos novedad
     */
    public void mGuardar(ArrayList<ObjNovedad> pLista) {
        // All rows go in one transaction: if any insert throws, the loop stops, the success mark
        // is never set and endTransaction rolls back every row of the batch. The exception is only
        // logged, so the caller is not told the batch failed.
        try {
            sqlLite.getDb().beginTransaction();
            for (ObjNovedad oNov : pLista) {
                // Bind order must match the column list of the INSERT below; a plain INSERT fails
                // on a duplicate Id_Nov, which aborts the whole batch.
                Object[] bindArgs = {
                        oNov.getiId(), //Id_Nov,
                        oNov.getsNombre(), //Nov_Nombre,
                        oNov.getsDescripcion(), //Nov_Descripcion,
                        oNov.getsLink(), //String Nov_Link,
                        oNov.getsImagen(), //String Nov_Imagen,
                        oNov.getiActivo()}; //Nov_Activo
                sqlLite.getDb().execSQL("INSERT INTO Novedad (Id_Nov, Nov_Nombre, Nov_Descripcion, Nov_Link, Nov_Imagen, Nov_Activo) VALUES (?, ?, ?, ?, ?, ?)", bindArgs);
            }
            sqlLite.getDb().setTransactionSuccessful();
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + pLista.size());
        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        } finally {
            // Runs even after an exception, so the transaction begun above is always closed; a
            // commit happens only if setTransactionSuccessful was reached.
            sqlLite.getDb().endTransaction();
        }
    }

    /**
     * Guardar un registro
     *
     * @param pObjeto el valor para guardar
     */
    public void mGuardar(ObjNovedad pObjeto) {
        // Id_Nov is left out of the values because mGuardarRegistro takes the id separately as the
        // key column.
        ContentValues mValor = new ContentValues();
        mValor.put("Nov_Nombre", pObjeto.getsNombre()); //String Nov_Nombre,
        mValor.put("Nov_Descripcion", pObjeto.getsDescripcion()); //String Nov_Descripcion,
        mValor.put("Nov_Link", pObjeto.getsLink()); //String Nov_Link,
        mValor.put("Nov_Imagen", pObjeto.getsImagen()); //String Nov_Imagen,
        mValor.put("Nov_Activo", pObjeto.getiActivo()); //int Nov_Activo,
        // A result of 0 is treated as a failed save and only logged; the caller gets no result.
        if(mGuardarRegistro("Novedad", "Id_Nov", pObjeto.toString(), pObjeto.getiId(), mValor) == 0) {
            oSesion.getLibLog().mLog(TAG,  oLenguaje.getsGuardarError());
        }
    }

    /**
     * Elminar todos los registros
     */
    public void mEliminarTodo() {
        try {
            // A null where clause deletes every row; the count removed is logged.
            int iResultado = sqlLite.delete("Novedad", null, null);
            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iResultado);
        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }
    }

    public ArrayList<ObjNovedad> mConsultar() {
        // Only active news (Nov_Activo = 1), newest id first.
        sqlLite.setCursor(
                "n.Id_Nov, n.Nov_Nombre, n.Nov_Descripcion, n.Nov_Imagen, n.Nov_Link, n.Nov_Activo ",
                "Novedad n ",
                "n.Nov_Activo = 1 ",
                "n.Id_Nov DESC");
        return mLlenarObjetos();
    }

    /**
     * Llenar la lista de novedades con los registros del cursor
     * @return lista de objetos novedad
     */
    private ArrayList<ObjNovedad> mLlenarObjetos() {
        ArrayList<ObjNovedad> oLstNov = new ArrayList<>();
        Cursor cursor = sqlLite.getCursor();
        while (cursor.moveToNext()) {
            ObjNovedad oNov = new ObjNovedad();
            // Column indexes follow the select list order, where Nov_Imagen comes before Nov_Link,
            // unlike the insert order.
            oNov.setiId(cursor.getInt(0)); //n.Id_Nov
            oNov.setsNombre(cursor.getString(1)); //n.Nov_Nombre
            oNov.setsDescripcion(cursor.getString(2)); //n.Nov_Descripcion
            oNov.setsImagen(cursor.getString(3)); //n.Nov_Imagen
            oNov.setsLink(cursor.getString(4)); //n.Nov_Link
            oNov.setiActivo(cursor.getInt(5)); //n.Nov_Activo
            oLstNov.add(oNov);
        }
        return oLstNov;
    }

}
