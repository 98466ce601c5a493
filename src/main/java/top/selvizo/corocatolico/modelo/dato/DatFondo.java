/*
 * Loads the Fondo table as ObjFondo objects with an id, a name and an image. Each query sets a
 * cursor on sqlLite and is then read by one shared reader, mLlenarObjetos. The full list goes into
 * oSesion, while the purchased list and the single lookup are returned.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjFondo;

public class DatFondo extends Datos {
    private static final String TAG = "DatFondo";

    public DatFondo() {
    }

    public void mConsultar() {
        String campos = "Id_Fon, Fon_Nombre, Fon_Imagen";

        String tabla = "Fondo";

        // Id_Fon > 0 leaves out rows whose id is 0 or below.
        String condicion = "Id_Fon > 0 ";

        String orden = "Id_Fon";

        sqlLite.setCursor(campos, tabla, condicion, orden);
        oSesion.setLstFondos(mLlenarObjetos());
    }

    public ArrayList<ObjFondo> mConsultarComprados() {
        String campos = "Id_Fon, Fon_Nombre, Fon_Imagen";

        String tabla = "Fondo";

        // getsUsuTienda holds ids separated by '#'. Replacing each '#' with a comma builds the IN
        // list, so "3#7" gives "IN (3,7)".
        String condicion = "Id_Fon IN (SELECT t.Tie_Producto FROM Tienda t WHERE t.Id_TTP = 1 AND" +
                " t.Id_Tie IN (" + oConfiguracion.getsUsuTienda().replace("#", ",") + ")) ";

        String orden = "Id_Fon";

        sqlLite.setCursor(campos, tabla, condicion, orden);
        return mLlenarObjetos();
    }

    public ObjFondo mConsultarPorId(int iIdFondo) {
        String campos = "Id_Fon, Fon_Nombre, Fon_Imagen";

        String tabla = "Fondo";

        String condicion = "Id_Fon = ? ";

        String orden = "Id_Fon";

        sqlLite.setCursorIgual(iIdFondo+"", campos, tabla, condicion, orden);
        // The id must exist: when no row matches, the list is empty and get(0) throws
        // IndexOutOfBoundsException.
        return mLlenarObjetos().get(0);
    }

    private ArrayList<ObjFondo> mLlenarObjetos() {
        ArrayList<ObjFondo> lstFondos = new ArrayList<>();
        try {
            Cursor cObjetos = sqlLite.getCursor();

            while (cObjetos.moveToNext()) {
                ObjFondo oFondo = new ObjFondo();

                oFondo.setiId(cObjetos.getInt(0));
                oFondo.setsNombre(cObjetos.getString(1));
                oFondo.setsImagen(cObjetos.getString(2));

                lstFondos.add(oFondo);
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        return lstFondos;
    }
}
