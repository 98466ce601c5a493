/*
 * Reads and writes the Categoria table through the inherited sqlLite helper, mapping each row to
 * an ObjCategoria with an id, a name and an image. A whole list is saved in one transaction, and a
 * single record goes through mGuardarRegistro. Each query passes its column list, table, condition
 * and order to sqlLite.setCursor. A private reader then walks the cursor from sqlLite.getCursor,
 * so setCursor must run first. Errors are logged through oSesion, except in mLlenarCategorias,
 * which has no catch.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjCategoria;

public class DatCategoria extends Datos {
    private static final String TAG = "DatCategoria";

    public DatCategoria() {
    }

    // CATEGORIA
    public void mGuardar (ArrayList<ObjCategoria> lst) {
        // All inserts share one transaction. If any execSQL throws, setTransactionSuccessful is
        // skipped, endTransaction in finally rolls back every row of the list, and the error is
        // only logged. An empty list commits nothing and logs a count of 0.
        try {
            sqlLite.getDb().beginTransaction();
            for (ObjCategoria c: lst) {
                Object[] campos = new Object[] { c.getiId(), c.getsNombre(), c.getsImagen() };
                String sql = "INSERT INTO Categoria (Id_Cat, Cat_Nombre, Cat_Imagen) VALUES (?, ?, ?)";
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
    public void mGuardar(ObjCategoria oCategoria) {
        ContentValues registro = new ContentValues();
        registro.put("Cat_Nombre", oCategoria.getsNombre());
        registro.put("Cat_Imagen", oCategoria.getsImagen());

        // A returned id of 0 is treated as a failed save and logged; nothing is returned to the
        // caller.
        long iId = mGuardarRegistro("Categoria", "Id_Cat", oCategoria.toString(), oCategoria.getiId(), registro);
        if (iId ==0)
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarError());
    }

    public void mEliminarTodo(){
        try {
            int iEliminado = sqlLite.delete("Categoria", null, null);
            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iEliminado);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }

    public ObjCategoria mConsultarCategoria(int iIdCategoria) {
        String campos = "c.Id_Cat, c.Cat_Nombre, c.Cat_Imagen ";

        String tabla = "Categoria c ";

        // The integer is concatenated straight into the condition, so no quoting or binding is
        // needed.
        String condicion = "c.Id_Cat = " + iIdCategoria;

        String orden = "c.Cat_Nombre";

        sqlLite.setCursor(campos, tabla, condicion, orden);
        return mObtenerCategoria();
    }

    public ArrayList<ObjCategoria> mConsultarCategorias(){
        String campos = "c.Id_Cat, c.Cat_Nombre, c.Cat_Imagen ";

        String tabla = "Categoria c ";

        // Id_Cat >= 0 keeps every row with a non-negative id, and the rows come back sorted by
        // name.
        String condicion = "c.Id_Cat >= " + 0 + " ";

        String orden = "c.Cat_Nombre";

        sqlLite.setCursor(campos, tabla, condicion, orden);
        return mLlenarCategorias();
    }

    public ArrayList<ObjCategoria> mConsultarCategoriasFondo() {
        String campos = "c.Id_Cat, c.Cat_Nombre, c.Cat_Imagen ";

        String tabla = "Categoria c ";

        // Keeps only categories whose id appears as Tie_Producto in a Tienda row with Id_TTP = 1
        // that also has a matching Usuario_Tienda entry.
        String condicion = "c.Id_Cat IN (SELECT T.Tie_Producto FROM Tienda T INNER JOIN " +
                "Usuario_Tienda UT ON T.Id_Tie = UT.Id_Tie WHERE T.Id_TTP = 1) ";

        String orden = "c.Cat_Nombre";

        sqlLite.setCursor(campos, tabla, condicion, orden);
        return mLlenarCategorias();
    }

    public ArrayList<ObjCategoria> mConsultarCategoriasImagen() {
        String campos = "c.Id_Cat, c.Cat_Nombre, c.Cat_Imagen ";

        String tabla = "Categoria c ";

        // Same filter as mConsultarCategoriasFondo, but with Id_TTP = 2.
        String condicion = "c.Id_Cat IN (SELECT T.Tie_Producto FROM Tienda T INNER JOIN " +
                "Usuario_Tienda UT ON T.Id_Tie = UT.Id_Tie WHERE T.Id_TTP = 2) ";

        String orden = "c.Cat_Nombre";

        sqlLite.setCursor(campos, tabla, condicion, orden);
        return mLlenarCategorias();
    }

    /**
     * Only the first row is read. The method returns null when the query yields no row or when
     * reading fails.
     */
    private ObjCategoria mObtenerCategoria() {
        ObjCategoria objCategoria = null;
        try {
            Cursor cCategoria = sqlLite.getCursor();

            if (cCategoria.moveToNext()) {
                objCategoria = new ObjCategoria();

                objCategoria.setiId(cCategoria.getInt(0));
                objCategoria.setsNombre(cCategoria.getString(1));
                objCategoria.setsImagen(cCategoria.getString(2));
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        return objCategoria;
    }

    /**
     * Cursor exceptions propagate to the caller here; a query with no rows gives an empty list.
     */
    private ArrayList<ObjCategoria> mLlenarCategorias() {
        ArrayList<ObjCategoria> lstCategorias = new ArrayList<>();

        Cursor cCategorias = sqlLite.getCursor();

        while (cCategorias.moveToNext()) {
            ObjCategoria objCategoria = new ObjCategoria();

            objCategoria.setiId(cCategorias.getInt(0));
            objCategoria.setsNombre(cCategorias.getString(1));
            objCategoria.setsImagen(cCategorias.getString(2));

            lstCategorias.add(objCategoria);
        }

        return lstCategorias;
    }
}
