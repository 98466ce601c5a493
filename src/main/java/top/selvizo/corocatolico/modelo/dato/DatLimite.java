/*
 * Looks up one row of the Limite table by id and maps it to an ObjLimite through the shared
 * sqlLite cursor.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjLimite;

public class DatLimite extends Datos {

    private static final String TAG = "DatFondo";

    public DatLimite() {
        super();
    }

    public ObjLimite mConsultarPorId(int id) {
        sqlLite.setCursorIgual(id + "", "Id_Lim, Lim_Nombre, Lim_Descripcion, Lim_Tipo, Lim_Valor, Lim_Imagen"
                , "Limite"
                , "Id_Lim = ? "
                , "Id_Lim");

        // An id with no matching row leaves the list empty, so get(0) throws
        // IndexOutOfBoundsException.
        return mLlenarObjetos().get(0);
    }

    /**
     * Indexes 0 to 4 match the first five columns in the select list. If a read fails, the rows
     * mapped before the failure are still returned.
     */
    private ArrayList<ObjLimite> mLlenarObjetos() {
        ArrayList<ObjLimite> arrayList = new ArrayList<>();
        try {
            Cursor cursor = sqlLite.getCursor();
            while (cursor.moveToNext()) {
                ObjLimite objLimite = new ObjLimite();
                objLimite.setiId(cursor.getInt(0));
                objLimite.setsNombre(cursor.getString(1));
                objLimite.setsDescripcion(cursor.getString(2));
                objLimite.setiTipo(cursor.getInt(3));
                objLimite.setiValor(cursor.getInt(4));
                arrayList.add(objLimite);
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        return arrayList;
    }
}
