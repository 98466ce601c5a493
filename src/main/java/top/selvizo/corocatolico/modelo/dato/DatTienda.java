/*
 * Keeps the local Tienda table of store items and the user's list of bought items. Rows arrive by
 * bulk insert inside one transaction or one at a time through the inherited mGuardarRegistro, and
 * mEliminarTodo clears the table. The two queries join each item to the one product table chosen
 * by its Id_TTP to fill name, description and link, then a private reader maps columns 0 to 9 into
 * ObjTienda with a nested ObjProducto, so the select lists and the indexes read must match. Bought
 * ids are stored in the configuration as a '#'-separated string, which mGuardarUsuarioTienda
 * extends and mConsultar uses to hide items already bought.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.StringTokenizer;

import top.selvizo.corocatolico.objeto.ObjProducto;
import top.selvizo.corocatolico.objeto.ObjTienda;

/**
 * Tienda
 */
public class DatTienda extends Datos {
    private static final String TAG = "DatTienda";

    /**
     * Guardar todos los registros y con una fila especifica
     *
     * @param pLista la lista de objetos tienda
     */
    public void mGuardar(ArrayList<ObjTienda> pLista) {
        // All inserts share one transaction: if any execSQL throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the list, so a bulk save keeps all
        // rows or none.
        try {
            sqlLite.getDb().beginTransaction();
            for (ObjTienda oTie : pLista) {
                // Values are bound by position and must follow the column order in the INSERT text
                // below.
                Object[] bindArgs = {
                        oTie.getiId(), //Id_Tie,
                        oTie.getiIdTTP(), //Id_TTP,
                        oTie.getiProducto(), //Tie_Producto,
                        oTie.getiCosto(), //Tie_Costo
                        oTie.getiDescuento(), //Tie_Descuento,
                        oTie.getiAppVersion(), //Tie_AppVersion,
                        oTie.getiActivo() //Tie_Activo
                        };
                sqlLite.getDb().execSQL("INSERT INTO Tienda " +
                        "(Id_Tie, Id_TTP, Tie_Producto, Tie_Costo, Tie_Descuento, " +
                        "Tie_AppVersion, Tie_Activo) " +
                        "VALUES (?, ?, ?, ?, ?, ?, ?)", bindArgs);
            }
            sqlLite.getDb().setTransactionSuccessful();
            // The logged count is the list size, and it is logged only when the whole batch
            // succeeded.
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + pLista.size());
        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        } finally {
            // endTransaction runs in finally on both paths; it commits only when
            // setTransactionSuccessful was reached.
            sqlLite.getDb().endTransaction();
        }
    }

    /**
     * Guardar un registro
     *
     * @param pObjeto el valor para guardar
     */
    public void mGuardar(ObjTienda pObjeto) {
        // Id_Tie is not put in the values; it is passed separately as the key, and a result of 0
        // from mGuardarRegistro is logged as a save error.
        ContentValues mValor = new ContentValues();

        mValor.put("Id_TTP", pObjeto.getiIdTTP()); //int Id_TTP,
        mValor.put("Tie_Producto", pObjeto.getiProducto()); //int Tie_Producto,
        mValor.put("Tie_Costo", pObjeto.getiCosto()); //int Tie_Costo
        mValor.put("Tie_Descuento", pObjeto.getiDescuento()); //int Tie_Descuento,
        mValor.put("Tie_AppVersion", pObjeto.getiAppVersion()); //int Tie_AppVersion,
        mValor.put("Tie_Activo", pObjeto.getiActivo()); //int Tie_Activo,

        if (mGuardarRegistro("Tienda", "Id_Tie", pObjeto.toString(), pObjeto.getiId(), mValor) == 0) {
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarError());
        }
    }

    /**
     * Elminar todos los registros
     */
    public void mEliminarTodo() {
        try {
            // A null where clause removes every row, and the returned count is logged.
            int iResultado = sqlLite.delete("Tienda", null, null);
            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iResultado);
        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }
    }

    /**
     * Consultar un registro en la base de datos
     *
     * @return objetoTienda
     */
    public ObjTienda mConsultarTienda(int pIdTienda) {
        // The id goes in as text next to a where clause with a single ? placeholder. In the name
        // chain, only the join whose Id_TTP test matches the row can produce a value, so with
        // Id_TTP 3 and Tie_Producto 8 only Lista row 8 joins and Nombre is Lis_Nombre. Types with
        // no join, such as 4 or 8, get a null Nombre. The description chain has no Fondo or Imagen
        // entries and ends in '', so types 1 and 2 get an empty description, and Apl_Link is
        // filled only for type 5.
        sqlLite.setCursorIgual(
                pIdTienda + "",
                "t.Id_Tie, t.Id_TTP, t.Tie_Producto, t.Tie_Costo, t.Tie_Descuento, t.Tie_AppVersion, t.Tie_Activo, " +
                "IFNULL(IFNULL(IFNULL(IFNULL(IFNULL(IFNULL(a.Apl_Nombre, li.Lim_Nombre), c.Con_Nombre), o.Obj_Nombre), l.Lis_Nombre), f.Fon_Nombre), i.Ima_Nombre) Nombre, " +
                "IFNULL(IFNULL(IFNULL(IFNULL(IFNULL(IFNULL(a.Apl_Descripcion, li.Lim_Descripcion), c.Con_Descripcion), o.Obj_Descripcion), l.lis_Descripcion ), '' ), '') Descripcion, a.Apl_Link",
                "Tienda t " +
                "LEFT JOIN Fondo f ON t.Tie_Producto = f.Id_Fon AND t.Id_TTP = 1 " +
                "LEFT JOIN Imagen i ON t.Tie_Producto = i.Id_Ima AND t.Id_TTP = 2 " +
                "LEFT JOIN Lista l ON t.Tie_Producto = l.Id_Lis AND t.Id_TTP = 3 " +
                "LEFT JOIN Aplicacion a ON t.Tie_Producto = a.Id_Apl AND t.Id_TTP = 5 " +
                "LEFT JOIN Limite li ON t.Tie_Producto = li.Id_Lim AND t.Id_TTP = 6 " +
                "LEFT JOIN Objeto o ON t.Tie_Producto = o.Id_Obj AND t.Id_TTP = 7 " +
                "LEFT JOIN Contenido c ON t.Tie_Producto = c.Id_Con AND t.Id_TTP = 9 ",
                "t.Id_Tie = ? " ,
                "t.Id_Tie");
        // Reads only the first row of this cursor.
        return mObtenerTienda();
    }

    public ArrayList<ObjTienda> mConsultar() {
        // Lists active items with Tie_AppVersion at most 2 that the user has not bought: a stored
        // string "3#7" becomes "3,7", giving NOT IN (3,7). The select list is the same as in
        // mConsultarTienda, so both share the column indexes read by the row readers.
        sqlLite.setCursor(
                "t.Id_Tie, t.Id_TTP, t.Tie_Producto, t.Tie_Costo, t.Tie_Descuento, t.Tie_AppVersion, t.Tie_Activo, " +
                        "IFNULL(IFNULL(IFNULL(IFNULL(IFNULL(IFNULL(a.Apl_Nombre, li.Lim_Nombre), c.Con_Nombre), o.Obj_Nombre), l.Lis_Nombre), f.Fon_Nombre), i.Ima_Nombre) Nombre, " +
                        "IFNULL(IFNULL(IFNULL(IFNULL(IFNULL(IFNULL(a.Apl_Descripcion, li.Lim_Descripcion), c.Con_Descripcion), o.Obj_Descripcion), l.lis_Descripcion ), '' ), '') Descripcion, a.Apl_Link",
                "Tienda t " +
                        "LEFT JOIN Fondo f ON t.Tie_Producto = f.Id_Fon AND t.Id_TTP = 1 " +
                        "LEFT JOIN Imagen i ON t.Tie_Producto = i.Id_Ima AND t.Id_TTP = 2 " +
                        "LEFT JOIN Lista l ON t.Tie_Producto = l.Id_Lis AND t.Id_TTP = 3 " +
                        "LEFT JOIN Aplicacion a ON t.Tie_Producto = a.Id_Apl AND t.Id_TTP = 5 " +
                        "LEFT JOIN Limite li ON t.Tie_Producto = li.Id_Lim AND t.Id_TTP = 6 " +
                        "LEFT JOIN Objeto o ON t.Tie_Producto = o.Id_Obj AND t.Id_TTP = 7 " +
                        "LEFT JOIN Contenido c ON t.Tie_Producto = c.Id_Con AND t.Id_TTP = 9 ",
                "t.Tie_Activo = 1 " +
                        " AND t.Tie_AppVersion <= 2" +
                        " AND t.Id_Tie NOT IN (" + oConfiguracion.getsUsuTienda().replace("#", ",") + ") " +
                        mCondicionUnContenido(),
                "t.Id_Tie");
        return mLlenarObjetos();
    }


    /**
     *  Guardar el identificador de la tienda, en la configuracion del usuario.
     * @param pIdTienda  Identificador del producto
     * @return Si guardó sin problemas la información.
     */
    public long mGuardarUsuarioTienda(int pIdTienda) {
        // Returns 1 after writing the list back and -1 if anything throws, for example a token
        // that is not a number; on -1 the configuration is left untouched.
        long iResultado;
        ArrayList<Integer> oArrTienda = new ArrayList<>();
        boolean lAgregar = true;
        try {
            // Splitting on '#' skips empty tokens, so an empty stored string yields an empty list
            // and the new id becomes the only entry.
            StringTokenizer st = new StringTokenizer(oConfiguracion.getsUsuTienda(), "#");
            while (st.hasMoreTokens()) {
                oArrTienda.add(Integer.parseInt(st.nextToken()));
            }
            //Verificar si el producto ya se agregó
            for (int i = 0; i < oArrTienda.size(); i++) {
                // Comparing an Integer with an int unboxes it, so values are compared, not
                // references.
                if (oArrTienda.get(i) == pIdTienda) {
                    lAgregar = false;
                    break;
                }
            }

            //Si no se agregó el producto se añadirá al listado.
            if (lAgregar)
                oArrTienda.add(pIdTienda);

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < oArrTienda.size(); i++) {
                // The first id is written without a separator, so "3#7" plus id 9 becomes "3#7#9",
                // while adding 7 again leaves "3#7".
                builder.append(i == 0 ? oArrTienda.get(i) : "#" + oArrTienda.get(i));
            }

            //Los productos adquiridos en la tienda por el usuario
            oConfiguracion.setsUsuTienda(builder.toString());
            iResultado = 1;
        } catch (Exception ex) {
            iResultado = -1;
            oSesion.getLibLog().mLog(TAG,
                    ex.getMessage());
        }
        return iResultado;
    }


    /**
     * Consultar un registro en la base de datos
     * @return objetoTienda
     */
    private ObjTienda mObtenerTienda() {
        // The object is created before reading, so when no row matches, an empty ObjTienda is
        // returned instead of null, unlike mObtenerRitmo in DatRitmo.
        ObjTienda oTie = new ObjTienda();
        try {
            Cursor cursor = sqlLite.getCursor();
            if(cursor.moveToFirst()) {
                oTie.setiId(cursor.getInt(0)); //t.Id_Tie
                oTie.setiIdTTP(cursor.getInt(1)); //t.Id_TTP
                oTie.setiProducto(cursor.getInt(2)); //t.Tie_Producto
                oTie.setiCosto(cursor.getInt(3)); //t.Tie_Costo,
                oTie.setiDescuento(cursor.getInt(4)); //t.Tie_Descuento
                oTie.setiAppVersion(cursor.getInt(5)); //t.Tie_AppVersion
                oTie.setiActivo(cursor.getInt(6)); //t.Tie_Activo
                // The product is built from the type id, and its own id comes from the same column
                // 2 as Tie_Producto.
                oTie.setoProducto(new ObjProducto(oTie.getiIdTTP()));
                oTie.getoProducto().setiId(cursor.getInt(2)); //t.Tie_Producto
                oTie.getoProducto().setsNombre(cursor.getString(7)); //Nombre
                oTie.getoProducto().setsDescripcion(cursor.getString(8)); //Descripcion
                // Column 9 is Apl_Link, so it has a value only for type 5 items.
                oTie.getoProducto().setsLink(cursor.getString(9)); //Link
            }
        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }
        return oTie;
    }

    /**
     *  Llenar ArrayList del producto activos en la base de datos
     * @return ArrayList productos
     */
    private ArrayList<ObjTienda> mLlenarObjetos() {
        ArrayList<ObjTienda> oLstTie = new ArrayList<>();
        Cursor cursor = sqlLite.getCursor();
        // Each row gets its own ObjTienda and ObjProducto; a query with no rows returns an empty
        // list.
        while (cursor.moveToNext()) {
            ObjTienda oTie = new ObjTienda();
            oTie.setiId(cursor.getInt(0)); //t.Id_Tie
            oTie.setiIdTTP(cursor.getInt(1)); //t.Id_TTP
            oTie.setiProducto(cursor.getInt(2)); //t.Tie_Producto
            oTie.setiCosto(cursor.getInt(3)); //t.Tie_Costo,
            oTie.setiDescuento(cursor.getInt(4)); //t.Tie_Descuento
            oTie.setiAppVersion(cursor.getInt(5)); //t.Tie_AppVersion
            oTie.setiActivo(cursor.getInt(6)); //t.Tie_Activo
            oTie.setoProducto(new ObjProducto(oTie.getiIdTTP()));
            oTie.getoProducto().setiId(cursor.getInt(2)); //t.Tie_Producto
            oTie.getoProducto().setsNombre(cursor.getString(7)); //Nombre
            oTie.getoProducto().setsDescripcion(cursor.getString(8)); //Descripcion
            oTie.getoProducto().setsLink(cursor.getString(9)); //Link
            oLstTie.add(oTie);
        }
        return oLstTie;
    }

    private String mCondicionUnContenido() {
        return "";
    }
}
