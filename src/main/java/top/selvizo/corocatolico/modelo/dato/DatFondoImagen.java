/*
 * Reads rows of the Imagen table into ObjFondoImagen objects. Each query first sets the shared
 * cursor on sqlLite and then calls mLlenarObjetos, which walks that cursor. So a query must run
 * before the read, and the next query replaces the cursor. mConsultar stores the result in the
 * session, while the other two queries return it.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjFondoImagen;

public class DatFondoImagen extends Datos {

    private static final String TAG = "DatFondoImagen";

    public DatFondoImagen() {
        super();
    }

    /**
     * Loads every image with a positive id, ordered by id, and publishes the list through oSesion
     * instead of returning it.
     */
    public void mConsultar() {
        sqlLite.setCursor("Id_Ima, Ima_Nombre, Ima_Imagen"
                , "Imagen"
                , "Id_Ima > 0 "
                , "Id_Ima");
        oSesion.setLstFondoImagenes(mLlenarObjetos());
    }

    public ArrayList<ObjFondoImagen> mConsultarComprados() {
        // The user's purchases are stored as '#'-separated ids, so "4#9" becomes "4,9" and the
        // filter reads IN (4,9). Only Tienda rows with Id_TTP = 2 count.
        String sUsuTienda = oConfiguracion.getsUsuTienda().replace("#", ",");
        sqlLite.setCursor("Id_Ima, Ima_Nombre, Ima_Imagen"
                , "Imagen"
                , "Id_Ima IN (SELECT t.Tie_Producto FROM Tienda t WHERE t.Id_TTP = 2 AND t.Id_Tie IN (" + sUsuTienda + ")) "
                , "Id_Ima");
        return mLlenarObjetos();
    }

    public ObjFondoImagen mConsultarPorId(int id) {
        sqlLite.setCursorIgual(id + "", "Id_Ima, Ima_Nombre, Ima_Imagen"
                , "Imagen"
                , "Id_Ima = ? "
                , "Id_Ima");

        // If no row has this id, the list is empty and get(0) throws IndexOutOfBoundsException.
        return mLlenarObjetos().get(0);
    }

    /**
     * Column indexes follow the select list: 0 is the id, 1 the name and 2 the image. On an
     * exception the rows read so far are still returned.
     */
    private ArrayList<ObjFondoImagen> mLlenarObjetos() {
        ArrayList<ObjFondoImagen> arrayList = new ArrayList<>();
        try {
            Cursor cursor = sqlLite.getCursor();
            while (cursor.moveToNext()) {
                ObjFondoImagen objFondo = new ObjFondoImagen();
                objFondo.setiId(cursor.getInt(0));
                objFondo.setsNombre(cursor.getString(1));
                objFondo.setsImagen(cursor.getString(2));
                arrayList.add(objFondo);
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        return arrayList;
    }
}
