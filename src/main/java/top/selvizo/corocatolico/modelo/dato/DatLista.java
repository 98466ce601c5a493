/*
 * Stores and reads song lists in the local Lista table and sends list changes to a remote web
 * service. Each local query first sets the shared sqlLite cursor and then calls one of three
 * readers. mObtenerLista returns a single row, mLlenarMisListas returns every row, and
 * mLlenarListas publishes every row to the session. Each read LEFT JOINs the list with its Opinion
 * row, so a list with no opinion still comes back. mListaGuardar and mListaEliminar build GET URLs
 * and log the JSON reply without touching the local table.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjLista;
import top.selvizo.corocatolico.objeto.ObjOpinion;
import top.selvizo.corocatolico.objeto.ObjRespuestaWS;
import top.selvizo.corocatolico.objeto.enumerado.ETipoObjeto;

public class DatLista extends Datos {

    private static final String TAG = "DatLista";

    public DatLista() {
        super();
    }

    /**
     * Inserts every list inside one transaction. Either all rows are committed or, after any
     * failure, none are.
     */
    public void mGuardar(ArrayList<ObjLista> arrayList) {
        try {
            String sSQL;
            // From here until endTransaction, each execSQL belongs to the same transaction.
            sqlLite.getDb().beginTransaction();
            for (ObjLista objLista : arrayList) {
                Object[] args = {objLista.getiId(), objLista.getiIdUsu(), objLista.getiIdPro(), objLista.getsNombre(), objLista.getsDescripcion()
                        , objLista.getsContenido(), objLista.getiModificado(), objLista.getiTipo()};
                sSQL = "INSERT INTO Lista (Id_Lis, Id_Usu, Id_Pro, Lis_Nombre, Lis_Descripcion, Lis_Contenido, Lis_Modificado, Lis_Tipo)" +
                        " VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
                sqlLite.getDb().execSQL(sSQL, args);
            }
            // This must be reached before endTransaction. If an insert throws, this line is
            // skipped and the finally block rolls back every row.
            sqlLite.getDb().setTransactionSuccessful();
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + arrayList.size());
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        } finally {
            // Runs on success and on failure so the transaction is always closed. It commits only
            // if setTransactionSuccessful was called.
            sqlLite.getDb().endTransaction();
        }
    }

    /**
     * Saves one list through mGuardarRegistro, using Id_Lis and Id_Usu together as the key with
     * the values in iNuevos. The key columns are therefore left out of values.
     */
    public long mGuardar(ObjLista objLista) {
        ContentValues values = new ContentValues();
        values.put("Id_Pro", objLista.getiIdPro());
        values.put("Lis_Tipo", objLista.getiTipo());
        values.put("Lis_Nombre", objLista.getsNombre());
        values.put("Lis_Descripcion", objLista.getsDescripcion());
        values.put("Lis_Contenido", objLista.getsContenido());
        values.put("Lis_Modificado", objLista.getiModificado());

        String[] sEscogidos = {"Id_Lis", "Id_Usu"};
        int[] iNuevos = {objLista.getiId(), objLista.getiIdUsu()};
        return mGuardarRegistro("Lista", sEscogidos, objLista.toString(), iNuevos, values);
    }

    public int mEliminar(int idLista) {
        // Stays -1 when the delete throws, so callers can tell a failure apart from zero rows
        // deleted.
        int iEliminados = -1;
        try {
            iEliminados = sqlLite.delete("Lista", "Id_Lis = " + idLista, null);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        return iEliminados;
    }

    /**
     * Removes every list that belongs to the given Id_Pro and logs how many rows went.
     */
    public void mEliminarTodo(int idProducto) {
        try {
            int iEliminado = sqlLite.delete("Lista", "Id_Pro = " + idProducto, null);
            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iEliminado);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }

    /**
     * Returns the list with this id, or null if none exists or the read fails.
     */
    public ObjLista mConsultarLista(int id) {
        sqlLite.setCursorIgual(id + "",
                "l.Id_Lis, l.Id_Usu, l.Lis_Nombre, l.Lis_Descripcion, l.Lis_Contenido, l.Id_Pro, l.Lis_Modificado, l.Lis_Tipo" +
                        ", op.Opi_Megusta, op.Opi_Estrellas, op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0)" +
                        ", op.Opi_Favorito, op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi ",
                "Lista l" +
                        " LEFT JOIN Opinion op ON l.Id_Lis = op.Id_Opi AND op.Id_OTi = 2",
                "l.Id_Lis = ? ", "l.Lis_Nombre");
        return mObtenerLista();
    }

    /**
     * Returns only the lists of one owner with the given type, unordered because the order
     * argument is null. The owner is bound as a parameter, while idTipo is written directly into
     * the SQL.
     */
    public ArrayList<ObjLista> mConsultarListasPorPropietario(int idPropietario, int idTipo) {
        sqlLite.setCursorIgual(idPropietario + "",
                "l.Id_Lis, l.Id_Usu, l.Lis_Nombre, l.Lis_Descripcion, l.Lis_Contenido, l.Id_Pro, l.Lis_Modificado, l.Lis_Tipo" +
                        ", op.Opi_Megusta, op.Opi_Estrellas, op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0)" +
                        ", op.Opi_Favorito, op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi ",
                "Lista l" +
                        " LEFT JOIN Opinion op ON l.Id_Lis = op.Id_OPi AND op.Id_OTi = 2",
                "l.Id_Pro = ? AND l.Lis_Tipo = " + idTipo, null);

        return mLlenarMisListas();
    }

    /**
     * Finds lists whose name contains sNombre, ignoring case and lowercase vowel accents. The
     * result is stored in the session instead of being returned.
     */
    public void mConsultarListas(String sNombre) {
        sNombre = mQuitarAcentos(sNombre);
        String sCampo = "LOWER(l.Lis_Nombre)";
        // Compara el nombre sin acentos
        sCampo = "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(" + sCampo + ",'á','a'), 'é','e'), 'í','i'), 'ó','o'), 'ú','u')";
        // The % wildcards on both sides make LIKE match the term anywhere in the name. The term is
        // lowered again in SQL through LOWER(?).
        sqlLite.setCursorIgual("%" + sNombre + "%"
                , "l.Id_Lis, l.Id_Usu, l.Lis_Nombre, l.Lis_Descripcion, l.Lis_Contenido, l.Id_Pro, l.Lis_Modificado" +
                        ", l.Lis_Tipo, op.Opi_Megusta, op.Opi_Estrellas, op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0)" +
                        ", op.Opi_Favorito, op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi "
                , "Lista l" +
                        " LEFT JOIN Opinion op ON l.Id_Lis = op.Id_Opi AND op.Id_OTi = 2"
                , sCampo + " like" + " LOWER(?) "
                , "l.Lis_Nombre");
        mLlenarListas();
    }

    /**
     * Asks the web service to delete a list for the given user. Without a connection it only logs
     * a message.
     */
    public void mListaEliminar(int idLista, int idPropietario) {
        String parametros = "&Id=" + idLista +
                "&IdUsu=" + idPropietario;
        String url = "http://www.coro-app.example/php/coro/ws_lista_eliminar.php?" + parametros;
        // Starts empty so the catch block can log whatever reply was received before parsing
        // failed.
        String sJson = "";
        if (isInternet()) {
            try {
                sJson = getContenidoHTML(url);
                // The reply is expected to be JSON shaped like ObjRespuestaWS. A non-JSON or null
                // reply ends in the catch block.
                ObjRespuestaWS objRespuestaWS = new Gson().fromJson(sJson, ObjRespuestaWS.class);
                oSesion.getLibLog().mLog(TAG, "Mensaje: " + objRespuestaWS.getsMensaje(), sJson);
            } catch (Exception e) {
                oSesion.getLibLog().mLog(TAG, "mListaEliminar: " + e.getMessage(), sJson);
            }
        } else {
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsSinInternet());
        }
    }

    /**
     * Sends a list to the web service for saving. Name, description and content are Base64-encoded
     * by mBase64 so free text can travel inside the query string.
     */
    public void mListaGuardar(ObjLista objLista) {
        String parametros = "&Id=" + objLista.getiId() +
                "&IdUsu=" + objLista.getiIdUsu() +
                "&IdPro=" + objLista.getiIdPro() +
                "&Nombre=" + mBase64(objLista.getsNombre()) +
                "&Descripcion=" + mBase64(objLista.getsDescripcion()) +
                "&Contenido=" + mBase64(objLista.getsContenido());
        String url = "http://www.coro-app.example/php/coro/ws_lista_guardar.php?" + parametros;
        String sJson = "";
        if (isInternet()) {
            try {
                sJson = getContenidoHTML(url);
                ObjRespuestaWS objRespuestaWS = new Gson().fromJson(sJson, ObjRespuestaWS.class);
                oSesion.getLibLog().mLog(TAG, "Mensaje: " + objRespuestaWS.getsMensaje(), sJson);
            } catch (Exception e) {
                oSesion.getLibLog().mLog(TAG, "mContenidoGuardar: " + e.getMessage(), sJson);
            }
        } else {
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsSinInternet());
        }
    }

    /**
     * Reads only the first cursor row. oLista stays null when there is no row or the read throws.
     */
    private ObjLista mObtenerLista() {
        ObjLista oLista = null;
        ObjOpinion oOpinion;
        Cursor cursor;
        try {
            cursor = sqlLite.getCursor();
            if (cursor.moveToNext()) {
                oLista = new ObjLista();
                // Indexes 0 to 7 are the Lista columns and 8 to 16 are the Opinion columns, in the
                // order of the select list shared by all three readers.
                oLista.setiId(cursor.getInt(0));
                oLista.setiIdUsu(cursor.getInt(1));
                oLista.setsNombre(cursor.getString(2));
                oLista.setsDescripcion(cursor.getString(3));
                oLista.setsContenido(cursor.getString(4));
                oLista.setiIdPro(cursor.getInt(5));
                oLista.setiModificado(cursor.getInt(6));
                oLista.setiTipo(cursor.getInt(7));
                oLista.seteTipoObjeto(ETipoObjeto.NORMAL);

                oOpinion = new ObjOpinion();
                // The opinion takes the list's id, matching the join condition l.Id_Lis =
                // op.Id_Opi.
                oOpinion.setiId(oLista.getiId());
                oOpinion.setiMeGusta(cursor.getInt(8));
                oOpinion.setiEstrellas(cursor.getInt(9));
                oOpinion.setiCorregir(cursor.getInt(10));
                oOpinion.setiVisto(cursor.getInt(11));
                oOpinion.setiDescargado(cursor.getInt(12));
                oOpinion.setiFavorito(cursor.getInt(13));
                oOpinion.setsComentarios(cursor.getString(14));
                oOpinion.setiExcluido(cursor.getInt(15));
                oOpinion.setiIdOTi(cursor.getInt(16));
                oLista.setoOpinion(oOpinion);
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        return oLista;
    }

    /**
     * Builds the search result and always ends by replacing the session's list, even when the read
     * fails.
     */
    private void mLlenarListas() {
        ArrayList<ObjLista> arrayList = new ArrayList<>();
        ObjOpinion oOpinion;
        ObjLista objLista;

        try {
            Cursor cursor = sqlLite.getCursor();
            while (cursor.moveToNext()) {
                objLista = new ObjLista();
                objLista.setiId(cursor.getInt(0));
                objLista.setiIdUsu(cursor.getInt(1));
                objLista.setsNombre(cursor.getString(2));
                objLista.setsDescripcion(cursor.getString(3));
                objLista.setsContenido(cursor.getString(4));
                objLista.setiIdPro(cursor.getInt(5));
                objLista.setiModificado(cursor.getInt(6));
                objLista.setiTipo(cursor.getInt(7));
                objLista.seteTipoObjeto(ETipoObjeto.NORMAL);

                oOpinion = new ObjOpinion();
                oOpinion.setiId(objLista.getiId());
                oOpinion.setiMeGusta(cursor.getInt(8));
                oOpinion.setiEstrellas(cursor.getInt(9));
                oOpinion.setiCorregir(cursor.getInt(10));
                oOpinion.setiVisto(cursor.getInt(11));
                oOpinion.setiDescargado(cursor.getInt(12));
                oOpinion.setiFavorito(cursor.getInt(13));
                oOpinion.setsComentarios(cursor.getString(14));
                oOpinion.setiExcluido(cursor.getInt(15));
                oOpinion.setiIdOTi(cursor.getInt(16));
                objLista.setoOpinion(oOpinion);

                arrayList.add(objLista);
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
            // On failure a placeholder with id -1 and the localized query-error text is added. The
            // rows read before the failure stay ahead of it.
            objLista = new ObjLista();
            objLista.setiId(-1);
            objLista.setsNombre(oSesion.getoLenguaje().getsExcepcionConsulta());
            arrayList.add(objLista);
        }
        oSesion.setLstListas(arrayList);
    }

    /**
     * Same row mapping as mLlenarListas, but the list is returned and no placeholder is added on
     * failure, so a failed read looks like fewer or no lists.
     */
    private ArrayList<ObjLista> mLlenarMisListas() {
        ArrayList<ObjLista> arrayList = new ArrayList<>();
        ObjOpinion oOpinion;
        ObjLista objLista;

        try {
            Cursor cursor = sqlLite.getCursor();
            while (cursor.moveToNext()) {
                objLista = new ObjLista();
                objLista.setiId(cursor.getInt(0));
                objLista.setiIdUsu(cursor.getInt(1));
                objLista.setsNombre(cursor.getString(2));
                objLista.setsDescripcion(cursor.getString(3));
                objLista.setsContenido(cursor.getString(4));
                objLista.setiIdPro(cursor.getInt(5));
                objLista.setiModificado(cursor.getInt(6));
                objLista.setiTipo(cursor.getInt(7));
                objLista.seteTipoObjeto(ETipoObjeto.NORMAL);

                oOpinion = new ObjOpinion();
                oOpinion.setiId(objLista.getiId());
                oOpinion.setiMeGusta(cursor.getInt(8));
                oOpinion.setiEstrellas(cursor.getInt(9));
                oOpinion.setiCorregir(cursor.getInt(10));
                oOpinion.setiVisto(cursor.getInt(11));
                oOpinion.setiDescargado(cursor.getInt(12));
                oOpinion.setiFavorito(cursor.getInt(13));
                oOpinion.setsComentarios(cursor.getString(14));
                oOpinion.setiExcluido(cursor.getInt(15));
                oOpinion.setiIdOTi(cursor.getInt(16));
                objLista.setoOpinion(oOpinion);

                arrayList.add(objLista);
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        return arrayList;
    }
}
