/*
 * Keeps the Logro achievement catalogue in the local database and tracks which achievements the
 * user holds. Held achievements are stored as a '#'-separated id string in oConfiguracion.
 * mGuardarUsuarioLogro adds to that string, and mConsultar reads it to choose the next achievement
 * of each type, publishing the result to the session through mLlenar.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.StringTokenizer;

import top.selvizo.corocatolico.objeto.ObjLogro;

public class DatLogro extends Datos {

    private static final String TAG = "DatLogro";

    public DatLogro() {
        super();
    }

    /**
     * Inserts all achievements in one transaction, so a failure on any row rolls back the whole
     * batch.
     */
    public void mGuardar(ArrayList<ObjLogro> arrayList) {
        try {
            String sSQL;
            sqlLite.getDb().beginTransaction();
            for (ObjLogro objLogro : arrayList) {
                Object[] args = {objLogro.getiId(), objLogro.getiIdLTi(), objLogro.getsNombre(), objLogro.getsDescripcion()
                        , objLogro.getiNivel(), objLogro.getiPuntos(), objLogro.getiObjetivo(), objLogro.getiActivo()};
                sSQL = "INSERT INTO Logro (Id_Log, Id_LTi, Log_Nombre, Log_Descripcion, Log_Nivel, Log_Puntos, Log_Objetivo, Log_Activo)" +
                        " VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
                sqlLite.getDb().execSQL(sSQL, args);
            }
            // Skipped when an insert throws, which makes endTransaction in the finally block roll
            // back.
            sqlLite.getDb().setTransactionSuccessful();
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + arrayList.size());
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        } finally {
            sqlLite.getDb().endTransaction();
        }
    }

    /**
     * Saves one achievement through mGuardarRegistro keyed on Id_Log and logs an error when it
     * returns 0.
     */
    public void mGuardar(ObjLogro objLogro) {
        ContentValues values = new ContentValues();
        values.put("Id_LTi", objLogro.getiIdLTi());
        values.put("Log_Nombre", objLogro.getsNombre());
        values.put("Log_Descripcion", objLogro.getsDescripcion());
        values.put("Log_Nivel", objLogro.getiNivel());
        values.put("Log_Puntos", objLogro.getiPuntos());
        values.put("Log_Objetivo", objLogro.getiObjetivo());
        values.put("Log_Activo", objLogro.getiActivo());
        long lRegistro = mGuardarRegistro("Logro", "Id_Log", objLogro.toString(), objLogro.getiId(), values);
        if (lRegistro == 0) {
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarError());
        }
    }

    public void mEliminarTodo() {
        try {
            // A null where clause deletes every row in Logro.
            int iEliminado = sqlLite.delete("Logro", null, null);
            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iEliminado);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }

    public void mConsultar() {
        String sCampo = "l.Id_Log, l.Id_LTi, l.Log_Nombre, l.Log_Descripcion, l.Log_Nivel, l.Log_Puntos, l.Log_Objetivo, l.Log_Activo";
        // For each type Id_LTi, the subquery finds the lowest level among achievements the user
        // does not hold, and the join keeps the achievement at that level. For example, with "3#7"
        // held and type A having id 3 at level 1 and id 4 at level 2, the list becomes NOT IN
        // (3,7) and id 4 is shown for A. A type whose achievements are all held yields no row.
        String sFrom = "Logro l INNER JOIN (SELECT Id_LTi,  MIN(Log_Nivel) Log_Nivel FROM   Logro L WHERE Id_Log NOT IN ("
                + oConfiguracion.getsUsuLogros().replace("#", ",")
                + ") GROUP BY Id_LTi) UL ON L.Id_LTi = UL.Id_LTi AND L.Log_Nivel = UL.Log_Nivel ";
        String sWhere = "l.Id_Log > 0";
        String sOrden = "l.Log_Nombre";
        sqlLite.setCursor(sCampo, sFrom, sWhere, sOrden);
        mLlenar();
    }

    /**
     * Adds an id to the held-achievements string unless it is already there, keeping the existing
     * order. Returns 1 on success and -1 if a token is not an integer, in which case the
     * configuration is left unchanged.
     */
    public long mGuardarUsuarioLogro(int iIdLogro) {
        ArrayList<Integer> aIntegers = new ArrayList<>();
        boolean bGuardar = true;
        StringBuilder sb;
        long lResultado;
        try {
            StringTokenizer tokens = new StringTokenizer(oConfiguracion.getsUsuLogros(), "#");
            while (tokens.hasMoreTokens()) {
                aIntegers.add(Integer.parseInt(tokens.nextToken()));
            }
            for (int i = 0; i < aIntegers.size(); i++) {
                if (aIntegers.get(i).intValue() == iIdLogro) {
                    bGuardar = false;
                    break;
                }
            }
            if (bGuardar) {
                aIntegers.add(iIdLogro);
            }
            sb = new StringBuilder();
            for (int i = 0; i < aIntegers.size(); i++) {
                // Rejoins with '#' only between items. For example, "3#7" plus 9 gives "3#7#9",
                // while adding 7 leaves "3#7" as it was.
                sb.append(i == 0 ? aIntegers.get(i) : "#" + aIntegers.get(i));
            }
            oConfiguracion.setsUsuLogros(sb.toString());
            lResultado = 1;
        } catch (Exception e) {
            lResultado = -1;
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        return lResultado;
    }

    /**
     * Maps columns 0 to 7 in the order of mConsultar's select list. The rows read before any
     * exception are still stored in the session.
     */
    private void mLlenar() {
        ArrayList<ObjLogro> arrayList = new ArrayList<>();
        ObjLogro objLogro;
        try {
            Cursor cursor = sqlLite.getCursor();
            while (cursor.moveToNext()) {
                objLogro = new ObjLogro();
                objLogro.setiId(cursor.getInt(0));
                objLogro.setiIdLTi(cursor.getInt(1));
                objLogro.setsNombre(cursor.getString(2));
                objLogro.setsDescripcion(cursor.getString(3));
                objLogro.setiNivel(cursor.getInt(4));
                objLogro.setiPuntos(cursor.getInt(5));
                objLogro.setiObjetivo(cursor.getInt(6));
                objLogro.setiActivo(cursor.getInt(7));
                arrayList.add(objLogro);
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        oSesion.setLstLogros(arrayList);
    }
}
