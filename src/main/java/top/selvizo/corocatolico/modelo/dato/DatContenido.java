/*
 * Saves, deletes and reads song contents in the local SQLite database, and sends single saves and
 * deletions to a remote web service. Every read builds the same 44-column select over Contenido
 * joined with its album, classification, category, equivalence, author, composer and rhythm rows,
 * plus an optional opinion row. Each query is set on the shared sqlLite helper, and one of three
 * row mappers then reads the cursor that call leaves there. Every mapped row gets three derived
 * values: an excluded mark, an audio flag and a default tone. The text search publishes its list
 * to the session instead of returning it.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import top.selvizo.corocatolico.objeto.ObjAlbum;
import top.selvizo.corocatolico.objeto.ObjAutor;
import top.selvizo.corocatolico.objeto.ObjCategoria;
import top.selvizo.corocatolico.objeto.ObjClasificacion;
import top.selvizo.corocatolico.objeto.ObjCompositor;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjEquivalencia;
import top.selvizo.corocatolico.objeto.ObjOpinion;
import top.selvizo.corocatolico.objeto.ObjRespuestaWS;
import top.selvizo.corocatolico.objeto.ObjRitmo;

/**
 * Works through sqlLite, oSesion and oLenguaje and the helpers mGuardarRegistro, mBase64,
 * isInternet, getContenidoHTML, mBuscarAudio and mQuitarAcentos, which it takes from Datos.
 */
public class DatContenido extends Datos {
    /**
     * Tag passed with every log line written by this class.
     */
    private static final String TAG = "DatContenido";

    /**
     * Guarda los contenidos dados en la base de datos local
     *
     * @param lstContenidos lista de contenidos a guardar
     */
    public void mGuardar(ArrayList<ObjContenido> lstContenidos) {
        // All rows go into one transaction. If any getter or insert throws, the catch logs the
        // message and setTransactionSuccessful is skipped, so endTransaction in finally rolls back
        // the whole batch, not just the failing row.
        try {
            sqlLite.getDb().beginTransaction();
            for (ObjContenido oContenido : lstContenidos) {
                // The argument order must match the 21 column names of the INSERT below one for
                // one. A null author, composer, album, rhythm, equivalence, classification or
                // category throws here and aborts the whole batch.
                Object[] objArgs = new Object[]{
                        oContenido.getiId(),
                        oContenido.getiIdUsu(),
                        oContenido.getiIdPro(),
                        oContenido.getoAutor().getiId(),
                        oContenido.getoCompositor().getiId(),
                        oContenido.getoAlbum().getiId(),
                        oContenido.getoRitmo().getiId(),
                        oContenido.getoEquivalencia(). getiId(),
                        oContenido.getoClasificacion().getiId(),
                        oContenido.getoCategoria().getiId(),
                        oContenido.getsNombre(),
                        oContenido.getsDescripcion(),
                        oContenido.getsComentarios(),
                        oContenido.getsMidi(),
                        oContenido.getsMp3(),
                        oContenido.getsVoz(),
                        oContenido.getsVideo(),
                        oContenido.getsYoutube(),
                        oContenido.getsKaraoke(),
                        oContenido.getsPartitura(),
                        oContenido.getiModificado()
                };
                // A plain INSERT with bound ? arguments, so text containing quotes is stored as
                // given. Whether a repeated Id_Con is rejected depends on the table's own
                // constraints.
                sqlLite.getDb().execSQL("INSERT INTO Contenido (Id_Con, Id_Usu, Id_Pro, Id_Aut, Id_Com, Id_Alb, Id_Rit, " +
                        "Id_Equ, Id_Cla, Id_Cat, Con_Nombre, Con_Descripcion, Con_Comentario, Con_Midi, Con_Mp3, Con_Voz, " +
                        "Con_Video, Con_Youtube, Con_Karaoke, Con_Partitura, Con_Modificado) VALUES " +
                        "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", objArgs);
            }
            sqlLite.getDb().setTransactionSuccessful();
            // Logged only after every row was inserted. The count is the list size, so a list of
            // 40 contents logs the success text followed by ": 40".
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + lstContenidos.size());
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        } finally {
            // Runs on success and on failure, closing the transaction opened above; without it the
            // database would stay inside that transaction.
            sqlLite.getDb().endTransaction();
        }
    }

    /**
     * Guarda un nuevo contenido
     *
     * @param oItem    contenido
     * @return el resultado de guardar el registro
     */
    public long mGuardar(ObjContenido oItem) {
        // The key columns Id_Con and Id_Usu are left out of these values and passed separately
        // below, so mGuardarRegistro receives them as key fields rather than as ordinary data.
        ContentValues cvValores = new ContentValues();
        cvValores.put("Id_Pro", oItem.getiIdPro());
        cvValores.put("Id_Aut", oItem.getoAutor().getiId());
        cvValores.put("Id_Com", oItem.getoCompositor().getiId());
        cvValores.put("Id_Alb", oItem.getoAlbum().getiId());
        cvValores.put("Id_Rit", oItem.getoRitmo().getiId());
        cvValores.put("Id_Equ", oItem.getoEquivalencia().getiId());
        cvValores.put("Id_Cat", oItem.getoCategoria().getiId());
        cvValores.put("Id_Cla", oItem.getoClasificacion().getiId());
        cvValores.put("Con_Nombre", oItem.getsNombre());
        cvValores.put("Con_Comentario", oItem.getsComentarios());
        cvValores.put("Con_Descripcion", oItem.getsDescripcion());
        cvValores.put("Con_Midi", oItem.getsMidi());
        cvValores.put("Con_Mp3", oItem.getsMp3());
        cvValores.put("Con_Voz", oItem.getsVoz());
        cvValores.put("Con_Video", oItem.getsVideo());
        cvValores.put("Con_Youtube", oItem.getsYoutube());
        cvValores.put("Con_Karaoke", oItem.getsKaraoke());
        cvValores.put("Con_Partitura", oItem.getsPartitura());
        cvValores.put("Con_Modificado", oItem.getiModificado());

        String[] sCampoId = {"Id_Con", "Id_Usu"};
        int[] iValor = {oItem.getiId(), oItem.getiIdUsu()};

        // Returns mGuardarRegistro's long result unchanged; the item's toString() text is handed
        // to it as well.
        return mGuardarRegistro("Contenido", sCampoId, oItem.toString(), iValor, cvValores);
    }

    /**
     * Eliminar todos los registros de una propietario
     */
    public void mEliminarTodo(int iIdPro) {
        try {
            // The where clause is built by concatenation, but iIdPro is an int, so it can only add
            // digits and a minus sign. A count of 0 is logged like any other count.
            int rows = sqlLite.delete("Contenido", "Id_Pro = " + iIdPro, null);
            oSesion.getLibLog().mLog(TAG,  "Eliminado: " + rows);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG,  e.getMessage());
        }
    }

    /**
     * Elimina un contenido
     *
     * @param iIdCon    el id del contenido a eliminar
     * @param iIdUsu    el id del usuario
     * @return la cantidad de registros eliminados o -1 en caso de error
     */
    public int mEliminar(int iIdCon, int iIdUsu) {
        int rows;
        try {
            // Both ids must match, so a content with the same Id_Con under another user is kept.
            // Returns the deleted count, which is 0 when nothing matched.
            rows = sqlLite.delete("Contenido", "Id_Con = " + iIdCon + " AND Id_Usu = " + iIdUsu, null);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG,  e.getMessage());
            // -1 lets callers tell a failed delete apart from a delete that removed 0 rows.
            rows = -1;
        }

        return rows;
    }

    /**
     * Elimina todos los contenidos de un compositor
     *
     * @param iIdCom el id del compositor
     */
    public void mEliminarPorCompositor(int iIdCom) {
        int iResultado;
        try {
            iResultado = sqlLite.delete("Contenido", "Id_Com = " + iIdCom, null);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG,  e.getMessage());
            // The -1 marks the failure so the check below also logs the generic error text, giving
            // two log lines for one failure. Deleting zero rows is not treated as an error.
            iResultado = -1;
        }
        if (iResultado < 0) {
            oSesion.getLibLog().mLog(TAG,   oLenguaje.getsError());
        }
    }

    public ObjContenido mConsultarPorId(int iIdCancion) {
        // This column order fixes indexes 0 to 43 read by the mappers, so adding or moving a
        // column means shifting every index after it in all three mappers. IFNULL makes Opi_Visto
        // and Opi_Descargado read as 0 when no opinion row exists.
        String sCampos = "c.Id_Con, c.Con_Nombre, c.Con_Comentario, c.Con_Descripcion, " +
                "c.Con_Midi, c.Con_Mp3, c.Con_Voz, c.Con_Video, c.Con_Youtube, c.Con_Karaoke, c.Con_Partitura, " +
                "c.Id_Usu, c.Id_Pro, c.Con_Modificado, al.Id_Alb, al.Alb_Nombre, al.Alb_Descripcion, " +
                "al.Alb_Imagen, cc.Id_Cla, cc.Cla_Nombre, cc.Cla_Imagen, cd.Id_Cat, cd.Cat_Nombre, " +
                "cd.Cat_Imagen, e.Id_Equ, e.Equ_Llave, " +
                "op.Opi_MeGusta, op.Opi_Estrellas, op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), " +
                "IFNULL(op.Opi_Descargado, 0), op.Opi_Favorito, op.Opi_Comentarios, " +
                "op.Opi_Excluido, op.Id_OTi, op.Opi_Tono, op.Opi_Desplazamiento, op.Opi_Acorde, " +
                "a.Id_Aut, a.Aut_Nombre," +
                "com.Id_Com, com.Com_Nombre, r.Id_Rit, r.Rit_Nombre ";
        // The opinion join is LEFT, so contents without an opinion still appear. It keeps only
        // opinions with Id_OTi = 1, joined on the content id. The INNER joins drop any content
        // whose album, classification, category, equivalence, author, composer or rhythm row is
        // missing.
        String sTabla = "Contenido c " +
                "INNER JOIN Album al ON c.Id_Alb = al.Id_Alb " +
                "INNER JOIN Clasificacion cc ON c.Id_Cla = cc.Id_Cla " +
                "INNER JOIN Categoria cd ON c.Id_Cat = cd.Id_Cat " +
                "INNER JOIN Equivalencia e ON c.Id_Equ = e.Id_Equ " +
                "INNER JOIN Autor a ON c.Id_Aut = a.Id_Aut " +
                "INNER JOIN Compositor com ON c.Id_Com = com.Id_Com " +
                "INNER JOIN Ritmo r ON c.Id_Rit = r.Id_Rit " +
                "LEFT JOIN Opinion op ON c.Id_Con = op.Id_Opi AND op.Id_OTi = 1";

        // The id is turned into a string and bound to the ? in the condition. mObtenerContenido
        // then reads the cursor this call leaves on sqlLite.
        sqlLite.setCursorIgual(iIdCancion + "", sCampos, sTabla, "c.Id_Con = ? ", "c.Con_Nombre");

        // Only the first matching row is used. An id with no match yields an empty ObjContenido
        // rather than null.
        return mObtenerContenido();
    }

    public void mConsultarContenidos(String sBuscado) {
        // Accents are stripped from the search text here, while the condition strips them from the
        // columns, so both sides are compared in the same form.
        String sBuscadoSinAcentos = mQuitarAcentos(sBuscado);
        String sCampos = "c.Id_Con, c.Con_Nombre, c.Con_Comentario, c.Con_Descripcion, c.Con_Midi, c.Con_Mp3, " +
                "c.Con_Voz, c.Con_Video, c.Con_Youtube, c.Con_Karaoke, c.Con_Partitura, " +
                "c.Id_Usu, c.Id_Pro, c.Con_Modificado, al.Id_Alb, al.Alb_Nombre, al.Alb_Descripcion, " +
                "al.Alb_Imagen, cc.Id_Cla, cc.Cla_Nombre, cc.Cla_Imagen, cd.Id_Cat, cd.Cat_Nombre, " +
                "cd.Cat_Imagen, e.Id_Equ, e.Equ_Llave, op.Opi_MeGusta, op.Opi_Estrellas, " +
                "op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0), op.Opi_Favorito, " +
                "op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi, op.Opi_Tono, " +
                "op.Opi_Desplazamiento, op.Opi_Acorde, a.Id_Aut, a.Aut_Nombre," +
                "com.Id_Com, com.Com_Nombre, r.Id_Rit, r.Rit_Nombre ";
        String sTablas = "Contenido c " +
                "INNER JOIN Album al ON c.Id_Alb = al.Id_Alb " +
                "INNER JOIN Clasificacion cc ON c.Id_Cla = cc.Id_Cla " +
                "INNER JOIN Categoria cd ON c.Id_Cat = cd.Id_Cat " +
                "INNER JOIN Equivalencia e ON c.Id_Equ = e.Id_Equ " +
                "INNER JOIN Autor a ON c.Id_Aut = a.Id_Aut " +
                "INNER JOIN Compositor com ON c.Id_Com = com.Id_Com " +
                "INNER JOIN Ritmo r ON c.Id_Rit = r.Id_Rit " +
                "LEFT JOIN Opinion op ON c.Id_Con = op.Id_Opi AND op.Id_OTi = 1";
        // ?1 appears twice, so the single bound argument serves both the name and the description
        // test. Example: searching "cancion" matches the name "Canción", because LOWER gives
        // "canción", the REPLACE chain turns ó into o, and "cancion" is like '%cancion%'.
        String sCondicion =
                "(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(LOWER(c.Con_Nombre),'á','a'), 'é','e'), 'í','i'), 'ó','o'), 'ú','u')" +
                        " like LOWER('%' || ?1 || '%') " +
                        "OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(LOWER(c.Con_Descripcion),'á','a'), 'é','e'), 'í','i'), 'ó','o'), 'ú','u') " +
                        "like LOWER('%' || ?1 || '%')) ";

        // El texto buscado se pasa como parámetro para que no rompa la consulta
        sqlLite.setCursorIgual(sBuscadoSinAcentos, sCampos, sTablas, sCondicion, "c.Con_Nombre");

        // Nothing is returned: mLlenarContenidos stores the results in the session through
        // setLstCanciones, and callers read them from there.
        mLlenarContenidos();
    }

    public ArrayList<ObjContenido> mConsultarCancionesPorPropietario(int iIdPro) {
        String sCampos = "c.Id_Con, c.Con_Nombre, c.Con_Comentario, c.Con_Descripcion, c.Con_Midi, c.Con_Mp3, " +
                "c.Con_Voz, c.Con_Video, c.Con_Youtube, c.Con_Karaoke, c.Con_Partitura, " +
                "c.Id_Usu, c.Id_Pro, c.Con_Modificado, al.Id_Alb, al.Alb_Nombre, al.Alb_Descripcion, " +
                "al.Alb_Imagen, cc.Id_Cla, cc.Cla_Nombre, cc.Cla_Imagen, cd.Id_Cat, cd.Cat_Nombre, " +
                "cd.Cat_Imagen, e.Id_Equ, e.Equ_Llave, op.Opi_MeGusta, op.Opi_Estrellas, " +
                "op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0), op.Opi_Favorito, " +
                "op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi, op.Opi_Tono, " +
                "op.Opi_Desplazamiento, op.Opi_Acorde, a.Id_Aut, a.Aut_Nombre," +
                "com.Id_Com, com.Com_Nombre, r.Id_Rit, r.Rit_Nombre ";
        String sTablas = "Contenido c " +
                "INNER JOIN Album al ON c.Id_Alb = al.Id_Alb " +
                "INNER JOIN Clasificacion cc ON c.Id_Cla = cc.Id_Cla " +
                "INNER JOIN Categoria cd ON c.Id_Cat = cd.Id_Cat " +
                "INNER JOIN Equivalencia e ON c.Id_Equ = e.Id_Equ " +
                "INNER JOIN Autor a ON c.Id_Aut = a.Id_Aut " +
                "INNER JOIN Compositor com ON c.Id_Com = com.Id_Com " +
                "INNER JOIN Ritmo r ON c.Id_Rit = r.Id_Rit " +
                "LEFT JOIN Opinion op ON c.Id_Con = op.Id_Opi AND op.Id_OTi = 1";

        // The owner id is bound as a string parameter, whereas the category and composer queries
        // below put their int id straight into the condition.
        sqlLite.setCursorIgual(iIdPro + "", sCampos, sTablas, "c.Id_Pro = ? ", "c.Con_Nombre");

        // Returns the mapped list. It is empty when no row matches, and it holds only the rows
        // read so far if the read fails.
        return mLlenarListasContenidos();
    }

    /**
     * Consulta todos los contenidos pertenecientes a una categoria
     *
     * @param iIdCat el id de la categoria
     * @return la lista de contenidos
     */
    public ArrayList<ObjContenido> mConsultarCantosPorCategoria(int iIdCat) {
        String sCampos = "c.Id_Con, c.Con_Nombre, c.Con_Comentario, c.Con_Descripcion, c.Con_Midi, c.Con_Mp3, " +
                "c.Con_Voz, c.Con_Video, c.Con_Youtube, c.Con_Karaoke, c.Con_Partitura, " +
                "c.Id_Usu, c.Id_Pro, c.Con_Modificado, al.Id_Alb, al.Alb_Nombre, al.Alb_Descripcion, " +
                "al.Alb_Imagen, cc.Id_Cla, cc.Cla_Nombre, cc.Cla_Imagen, cd.Id_Cat, cd.Cat_Nombre, " +
                "cd.Cat_Imagen, e.Id_Equ, e.Equ_Llave, op.Opi_MeGusta, op.Opi_Estrellas, " +
                "op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0), op.Opi_Favorito, " +
                "op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi, op.Opi_Tono, " +
                "op.Opi_Desplazamiento, op.Opi_Acorde, a.Id_Aut, a.Aut_Nombre," +
                "com.Id_Com, com.Com_Nombre, r.Id_Rit, r.Rit_Nombre ";
        String sTabla = "Contenido c " +
                "INNER JOIN Album al ON c.Id_Alb = al.Id_Alb " +
                "INNER JOIN Clasificacion cc ON c.Id_Cla = cc.Id_Cla " +
                "INNER JOIN Categoria cd ON c.Id_Cat = cd.Id_Cat " +
                "INNER JOIN Equivalencia e ON c.Id_Equ = e.Id_Equ " +
                "INNER JOIN Autor a ON c.Id_Aut = a.Id_Aut " +
                "INNER JOIN Compositor com ON c.Id_Com = com.Id_Com " +
                "INNER JOIN Ritmo r ON c.Id_Rit = r.Id_Rit " +
                "LEFT JOIN Opinion op ON c.Id_Con = op.Id_Opi AND op.Id_OTi = 1";

        // The category id is concatenated into the condition. Because it is an int, it can only
        // add digits and a sign. Rows come back ordered by content name.
        sqlLite.setCursor(sCampos, sTabla, "c.Id_Cat = " + iIdCat, "c.Con_Nombre");

        return mLlenarListasContenidos();
    }

    public ArrayList<ObjContenido> mConsultarPorCompositor(int iIdCom) {
        String sCampos = "c.Id_Con, c.Con_Nombre, c.Con_Comentario, c.Con_Descripcion, c.Con_Midi, c.Con_Mp3, " +
                "c.Con_Voz, c.Con_Video, c.Con_Youtube, c.Con_Karaoke, c.Con_Partitura, " +
                "c.Id_Usu, c.Id_Pro, c.Con_Modificado, al.Id_Alb, al.Alb_Nombre, al.Alb_Descripcion, " +
                "al.Alb_Imagen, cc.Id_Cla, cc.Cla_Nombre, cc.Cla_Imagen, cd.Id_Cat, cd.Cat_Nombre, " +
                "cd.Cat_Imagen, e.Id_Equ, e.Equ_Llave, op.Opi_MeGusta, op.Opi_Estrellas, " +
                "op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0), op.Opi_Favorito, " +
                "op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi, op.Opi_Tono, " +
                "op.Opi_Desplazamiento, op.Opi_Acorde, a.Id_Aut, a.Aut_Nombre," +
                "com.Id_Com, com.Com_Nombre, r.Id_Rit, r.Rit_Nombre ";
        String sTabla = "Contenido c " +
                "INNER JOIN Album al ON c.Id_Alb = al.Id_Alb " +
                "INNER JOIN Clasificacion cc ON c.Id_Cla = cc.Id_Cla " +
                "INNER JOIN Categoria cd ON c.Id_Cat = cd.Id_Cat " +
                "INNER JOIN Equivalencia e ON c.Id_Equ = e.Id_Equ " +
                "INNER JOIN Autor a ON c.Id_Aut = a.Id_Aut " +
                "INNER JOIN Compositor com ON c.Id_Com = com.Id_Com " +
                "INNER JOIN Ritmo r ON c.Id_Rit = r.Id_Rit " +
                "LEFT JOIN Opinion op ON c.Id_Con = op.Id_Opi AND op.Id_OTi = 1";

        // Same select as the category query, filtered on the composer id and ordered by name.
        sqlLite.setCursor(sCampos, sTabla, "c.Id_Com = " + iIdCom, "c.Con_Nombre");

        return mLlenarListasContenidos();
    }

    /**
     * Consulta todos los contenidos pertenecientes a una lista
     *
     * @param sIds la lista de los ids en texto separados por comas
     * @return la lista de contenidos
     */
    public ArrayList<ObjContenido> mConsultarPorLista(String sIds) {
        String sCampos = "c.Id_Con, c.Con_Nombre, c.Con_Comentario, c.Con_Descripcion, c.Con_Midi, c.Con_Mp3, " +
                "c.Con_Voz, c.Con_Video, c.Con_Youtube, c.Con_Karaoke, c.Con_Partitura, " +
                "c.Id_Usu, c.Id_Pro, c.Con_Modificado, al.Id_Alb, al.Alb_Nombre, al.Alb_Descripcion, " +
                "al.Alb_Imagen, cc.Id_Cla, cc.Cla_Nombre, cc.Cla_Imagen, cd.Id_Cat, cd.Cat_Nombre, " +
                "cd.Cat_Imagen, e.Id_Equ, e.Equ_Llave, op.Opi_MeGusta, op.Opi_Estrellas, " +
                "op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0), op.Opi_Favorito, " +
                "op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi, op.Opi_Tono, " +
                "op.Opi_Desplazamiento, op.Opi_Acorde, a.Id_Aut, a.Aut_Nombre," +
                "com.Id_Com, com.Com_Nombre, r.Id_Rit, r.Rit_Nombre ";
        String sTabla = "Contenido c " +
                "INNER JOIN Album al ON c.Id_Alb = al.Id_Alb " +
                "INNER JOIN Clasificacion cc ON c.Id_Cla = cc.Id_Cla " +
                "INNER JOIN Categoria cd ON c.Id_Cat = cd.Id_Cat " +
                "INNER JOIN Equivalencia e ON c.Id_Equ = e.Id_Equ " +
                "INNER JOIN Autor a ON c.Id_Aut = a.Id_Aut " +
                "INNER JOIN Compositor com ON c.Id_Com = com.Id_Com " +
                "INNER JOIN Ritmo r ON c.Id_Rit = r.Id_Rit " +
                "LEFT JOIN Opinion op ON c.Id_Con = op.Id_Opi AND op.Id_OTi = 1";

        // mListaIds rebuilds the input from its numeric entries only, so the IN list holds nothing
        // but numbers joined by ", ".
        sqlLite.setCursor(sCampos, sTabla, "c.Id_Con IN ( " + mListaIds(sIds) + " )", "c.Con_Nombre");

        // The rows come back by name; the list keeps its own order, the order of its ids.
        ArrayList<ObjContenido> lstContenidos = mLlenarListasContenidos();
        // The text is split on ", " because that is the exact separator mListaIds writes.
        // mListaIds runs a second time here, so every entry it rejects is logged twice.
        final List<String> lstIds = Arrays.asList(mListaIds(sIds).split(", "));
        // Each content is ranked by the position of its id in the cleaned list. Example: sIds "12,
        // 5,x, 007" becomes "12, 5, 7". Rows returned by name as 7, 12, 5 get positions 2, 0, 1
        // and end up ordered 12, 5, 7. The leading zeros still match because each id was reparsed.
        // A repeated id takes its first position. Positions are bounded by the list size, so
        // subtracting them cannot overflow.
        Collections.sort(lstContenidos, (a, b) -> lstIds.indexOf("" + a.getiId()) - lstIds.indexOf("" + b.getiId()));
        return lstContenidos;
    }

    /**
     * Reconstruye la lista de ids conservando solo los valores numéricos
     *
     * @param sIds la lista de los ids en texto separados por comas
     * @return la lista de ids numéricos separados por comas
     */
    private String mListaIds(String sIds) {
        // Stays empty for null input or when no entry parses, so the method returns "" in those
        // cases.
        StringBuilder sbIds = new StringBuilder();
        if (sIds != null) {
            // The split is on bare commas, so spaces around entries are left for trim below to
            // remove.
            for (String sId : sIds.split(",")) {
                try {
                    // Parsing to long lets only digits and a sign reach the SQL IN list. For
                    // example, "3" passes, while "3a" and "" throw and are skipped.
                    long lId = Long.parseLong(sId.trim());
                    // The separator is written only between entries, never before the first one.
                    if (sbIds.length() > 0) sbIds.append(", ");
                    sbIds.append(lId);
                } catch (NumberFormatException e) {
                    oSesion.getLibLog().mLog(TAG, e.getMessage());
                }
            }
        }
        return sbIds.toString();
    }

    //--------------------------------------------------------------------------------------------//
    // Conexión con el servidor
    //--------------------------------------------------------------------------------------------//

    /**
     * Elimina el contenido en el servidor
     *
     * @param iId    el id del contenido
     * @param iIdUsu el id del usuario
     */
    public void mContenidoEliminar(int iId, int iIdUsu) {
        // Only the content id and the user id are sent, as query-string values.
        String sParametro = "&Id=" + iId +
                "&IdUsu=" + iIdUsu;
        String sUrl = "http://www.servidor.example/php/coro/ws_contenido_eliminar.php?" + sParametro;
        // Starts as "" so the catch below can log whatever response, if any, had arrived before
        // the failure.
        String sRetorno = "";

        // Without connectivity nothing is sent and only the no-internet text is logged. The call
        // is neither queued nor retried.
        if (isInternet()) {
            try {
                sRetorno = getContenidoHTML(sUrl);
                // When the body parses, its message is logged together with the raw body. An empty
                // body makes Gson return null, so getsMensaje throws and the catch logs that
                // instead.
                ObjRespuestaWS oRespuesta = new Gson().fromJson(sRetorno, ObjRespuestaWS.class);
                oSesion.getLibLog().mLog(TAG,  "Mensaje: " + oRespuesta.getsMensaje(), sRetorno);

            } catch (Exception e) {
                oSesion.getLibLog().mLog(TAG,  "mContenidoEliminar: " + e.getMessage(), sRetorno);
            }
        } else {
            oSesion.getLibLog().mLog(TAG,  oLenguaje.getsSinInternet());
        }
    }

    /**
     * Guarda el nuevo contenido en el servidor
     *
     * @param oContenido contenido a guardar
     */
    public void mContenidoGuardar(ObjContenido oContenido) {
        // Only the ids, the category, the name and the description are sent. The name and
        // description pass through mBase64 before going into the URL, and the description travels
        // under the name Contenido. Album, author, media links and the other fields are not sent.
        String sParametro = "&Id=" + oContenido.getiId() +
                "&IdUsu=" + oContenido.getiIdUsu() +
                "&IdPro=" + oContenido.getiIdPro() +
                "&IdCat=" + oContenido.getoCategoria().getiId() +
                "&Nombre=" + mBase64(oContenido.getsNombre()) +
                "&Contenido=" + mBase64(oContenido.getsDescripcion());
        String sUrl = "http://www.servidor.example/php/coro/ws_contenido_guardar.php?" + sParametro;
        String sRetorno = "";

        if (isInternet()) {
            try {
                sRetorno = getContenidoHTML(sUrl);
                // Same response handling as the delete call. No result reaches the caller; the
                // outcome goes only to the log.
                ObjRespuestaWS oRespuesta = new Gson().fromJson(sRetorno, ObjRespuestaWS.class);
                oSesion.getLibLog().mLog(TAG,  "Mensaje: " + oRespuesta.getsMensaje(), sRetorno);

            } catch (Exception e) {
                oSesion.getLibLog().mLog(TAG,  "mContenidoGuardar: " + e.getMessage(), sRetorno);
            }
        } else {
            oSesion.getLibLog().mLog(TAG,  oLenguaje.getsSinInternet());
        }
    }

    //--------------------------------------------------------------------------------------------//
    // Métodos para llenar objetos
    //--------------------------------------------------------------------------------------------//

    /**
     * Obtiene todos los contenidos disponibles
     */
    private void mLlenarContenidos() {
        // Collects every row of the cursor left by the last query. Each row becomes a fresh
        // ObjContenido with its own album, classification, category, equivalence, opinion, author,
        // composer and rhythm objects.
        ArrayList<ObjContenido> lstContenidos = new ArrayList<>();
        ObjContenido oContenido;
        try {
            Cursor cCursor = sqlLite.getCursor();
            while (cCursor.moveToNext()) {
                oContenido = new ObjContenido();
                // Indexes follow the select order: 0 to 13 content fields, 14 to 17 album, 18 to
                // 20 classification, 21 to 23 category, 24 to 25 equivalence, 26 to 37 opinion, 38
                // to 39 author, 40 to 41 composer and 42 to 43 rhythm.
                oContenido.setiId(cCursor.getInt(0));
                oContenido.setsNombre(cCursor.getString(1));
                oContenido.setsComentarios(cCursor.getString(2));
                oContenido.setsDescripcion(cCursor.getString(3));
                // Unlike the other two mappers, this one stores mBuscarAudio's value only as the
                // raw audio value. iAudio is set further down, and only when that value is
                // positive.
                oContenido.setiAudioRaw(mBuscarAudio(oContenido.getiId()));
                oContenido.setsMidi(cCursor.getString(4));
                oContenido.setsMp3(cCursor.getString(5));
                oContenido.setsVoz(cCursor.getString(6));
                oContenido.setsVideo(cCursor.getString(7));
                oContenido.setsYoutube(cCursor.getString(8));
                oContenido.setsKaraoke(cCursor.getString(9));
                oContenido.setsPartitura(cCursor.getString(10));
                oContenido.setiIdUsu(cCursor.getInt(11));
                oContenido.setiIdPro(cCursor.getInt(12));
                oContenido.setiModificado(cCursor.getInt(13));

                ObjAlbum oAlbum = new ObjAlbum();
                oAlbum.setiId(cCursor.getInt(14));
                oAlbum.setsNombre(cCursor.getString(15));
                oAlbum.setsDescripcion(cCursor.getString(16));
                oAlbum.setsImagen(cCursor.getString(17));
                oContenido.setoAlbum(oAlbum);

                ObjClasificacion oClasificacion = new ObjClasificacion();
                oClasificacion.setiId(cCursor.getInt(18));
                oClasificacion.setsNombre(cCursor.getString(19));
                oClasificacion.setsImagen(cCursor.getString(20));
                oContenido.setoClasificacion(oClasificacion);

                ObjCategoria oCategoria = new ObjCategoria();
                oCategoria.setiId(cCursor.getInt(21));
                oCategoria.setsNombre(cCursor.getString(22));
                oCategoria.setsImagen(cCursor.getString(23));
                oContenido.setoCategoria(oCategoria);

                ObjEquivalencia oEquivalencia = new ObjEquivalencia();
                oEquivalencia.setiId(cCursor.getInt(24));
                oEquivalencia.setsLlave(cCursor.getString(25));
                oContenido.setoEquivalencia(oEquivalencia);

                ObjOpinion oOpinion = new ObjOpinion();
                // The opinion id is taken from the content id, matching the join on c.Id_Con =
                // op.Id_Opi, so it is set even when no opinion row exists.
                oOpinion.setiId(oContenido.getiId());
                oOpinion.setiMeGusta(cCursor.getInt(26));
                oOpinion.setiEstrellas(cCursor.getInt(27));
                oOpinion.setiCorregir(cCursor.getInt(28));
                oOpinion.setiVisto(cCursor.getInt(29));
                oOpinion.setiDescargado(cCursor.getInt(30));
                oOpinion.setiFavorito(cCursor.getInt(31));
                oOpinion.setsComentarios(cCursor.getString(32));
                oOpinion.setiExcluido(cCursor.getInt(33));
                oOpinion.setiIdOTi(cCursor.getInt(34));
                oOpinion.setiTono(cCursor.getInt(35));
                oOpinion.setiDesplazmiento(cCursor.getInt(36));
                oOpinion.setiAcorde(cCursor.getInt(37));
                oContenido.setoOpinion(oOpinion);

                ObjAutor oAutor = new ObjAutor();
                oAutor.setiId(cCursor.getInt(38));
                oAutor.setsNombre(cCursor.getString(39));
                oContenido.setoAutor(oAutor);

                ObjCompositor oCompositor = new ObjCompositor();
                oCompositor.setiId(cCursor.getInt(40));
                oCompositor.setsNombre(cCursor.getString(41));
                oContenido.setoCompositor(oCompositor);

                ObjRitmo oRitmo = new ObjRitmo();
                oRitmo.setiId(cCursor.getInt(42));
                oRitmo.setsNombre(cCursor.getString(43));
                oContenido.setoRitmo(oRitmo);

                // An excluded opinion overrides the stored Con_Modificado with 3, so in that case
                // the table's own value is never seen by callers.
                if (oOpinion.getiExcluido() > 0) oContenido.setiModificado(3);
                // Any positive raw audio value collapses to the flag 1. For example, raw 7 gives
                // iAudio 1 while iAudioRaw stays 7.
                if (oContenido.getiAudioRaw() > 0) oContenido.setiAudio(1);
                // A tone of 0 falls back to the equivalence id. For example, Opi_Tono 0 with
                // Id_Equ 5 gives tone 5, while a stored tone of 3 is kept.
                if (oContenido.getoOpinion().getiTono() == 0) oContenido.getoOpinion().setiTono(oEquivalencia.getiId());

                lstContenidos.add(oContenido);
            }

        } catch (Exception e) {
            // Rows read before the failure stay in the list. A placeholder with id -1, the
            // query-error text as its name and an empty category is then appended, so the failure
            // shows up as an entry.
            oSesion.getLibLog().mLog(TAG,  e.getMessage());
            oContenido = new ObjContenido();
            oContenido.setiId(-1);
            oContenido.setsNombre(oSesion.getoLenguaje().getsExcepcionConsulta());
            oContenido.setoCategoria(new ObjCategoria());
            lstContenidos.add(oContenido);
        }
        // Runs after success and after a caught failure, so the session list is replaced in both
        // cases, with an empty list when no rows matched.
        oSesion.setLstCanciones(lstContenidos);
    }

    /**
     * Obtiene un contenido desde BD
     *
     * @return el contenido
     */
    private ObjContenido mObtenerContenido() {
        // Created before the read, so the method never returns null. No matching row returns this
        // default object, and a failure midway returns it partly filled.
        ObjContenido oContenido = new ObjContenido();
        try {
            Cursor cCursor = sqlLite.getCursor();
            // moveToFirst reads only the first row, even if the query matched more than one.
            if (cCursor.moveToFirst()) {
                oContenido.setiId(cCursor.getInt(0));
                oContenido.setsNombre(cCursor.getString(1));
                oContenido.setsComentarios(cCursor.getString(2));
                oContenido.setsDescripcion(cCursor.getString(3));
                // Here iAudio first holds mBuscarAudio's value and iAudioRaw copies it. The check
                // further down then reduces any positive iAudio to 1.
                oContenido.setiAudio(mBuscarAudio(oContenido.getiId()));
                oContenido.setiAudioRaw(oContenido.getiAudio());
                oContenido.setsMidi(cCursor.getString(4));
                oContenido.setsMp3(cCursor.getString(5));
                oContenido.setsVoz(cCursor.getString(6));
                oContenido.setsVideo(cCursor.getString(7));
                oContenido.setsYoutube(cCursor.getString(8));
                oContenido.setsKaraoke(cCursor.getString(9));
                oContenido.setsPartitura(cCursor.getString(10));
                oContenido.setiIdUsu(cCursor.getInt(11));
                oContenido.setiIdPro(cCursor.getInt(12));
                oContenido.setiModificado(cCursor.getInt(13));

                ObjAlbum oAlbum = new ObjAlbum();
                oAlbum.setiId(cCursor.getInt(14));
                oAlbum.setsNombre(cCursor.getString(15));
                oAlbum.setsDescripcion(cCursor.getString(16));
                oAlbum.setsImagen(cCursor.getString(17));
                oContenido.setoAlbum(oAlbum);

                ObjClasificacion oClasificacion = new ObjClasificacion();
                oClasificacion.setiId(cCursor.getInt(18));
                oClasificacion.setsNombre(cCursor.getString(19));
                oClasificacion.setsImagen(cCursor.getString(20));
                oContenido.setoClasificacion(oClasificacion);

                ObjCategoria oCategoria = new ObjCategoria();
                oCategoria.setiId(cCursor.getInt(21));
                oCategoria.setsNombre(cCursor.getString(22));
                oCategoria.setsImagen(cCursor.getString(23));
                oContenido.setoCategoria(oCategoria);

                ObjEquivalencia oEquivalencia = new ObjEquivalencia();
                oEquivalencia.setiId(cCursor.getInt(24));
                oEquivalencia.setsLlave(cCursor.getString(25));
                oContenido.setoEquivalencia(oEquivalencia);

                ObjOpinion oOpinion = new ObjOpinion();
                oOpinion.setiId(oContenido.getiId());
                oOpinion.setiMeGusta(cCursor.getInt(26));
                oOpinion.setiEstrellas(cCursor.getInt(27));
                oOpinion.setiCorregir(cCursor.getInt(28));
                oOpinion.setiVisto(cCursor.getInt(29));
                oOpinion.setiDescargado(cCursor.getInt(30));
                oOpinion.setiFavorito(cCursor.getInt(31));
                oOpinion.setsComentarios(cCursor.getString(32));
                oOpinion.setiExcluido(cCursor.getInt(33));
                oOpinion.setiIdOTi(cCursor.getInt(34));
                oOpinion.setiTono(cCursor.getInt(35));
                oOpinion.setiDesplazmiento(cCursor.getInt(36));
                oOpinion.setiAcorde(cCursor.getInt(37));
                oContenido.setoOpinion(oOpinion);

                ObjAutor oAutor = new ObjAutor();
                oAutor.setiId(cCursor.getInt(38));
                oAutor.setsNombre(cCursor.getString(39));
                oContenido.setoAutor(oAutor);

                ObjCompositor oCompositor = new ObjCompositor();
                oCompositor.setiId(cCursor.getInt(40));
                oCompositor.setsNombre(cCursor.getString(41));
                oContenido.setoCompositor(oCompositor);

                ObjRitmo oRitmo = new ObjRitmo();
                oRitmo.setiId(cCursor.getInt(42));
                oRitmo.setsNombre(cCursor.getString(43));
                oContenido.setoRitmo(oRitmo);

                if (oOpinion.getiExcluido() > 0) oContenido.setiModificado(3);
                if (oContenido.getiAudioRaw() > 0) oContenido.setiAudio(1);
                if (oContenido.getoOpinion().getiTono() == 0) oContenido.getoOpinion().setiTono(oEquivalencia.getiId());
            }
        } catch (Exception e) {
            // The exception is only logged. The caller cannot tell a failed read from a missing id
            // except by the fields left unset.
            oSesion.getLibLog().mLog(TAG,  e.getMessage());
        }
        return oContenido;
    }

    /**
     * Obtiene todos los contenidos de la consulta y los retorna como lista
     *
     * @return la lista de contenidos
     */
    private ArrayList<ObjContenido> mLlenarListasContenidos() {
        // Same mapping and derived values as mObtenerContenido, repeated for every row. The list
        // is returned instead of stored in the session.
        ArrayList<ObjContenido> lstContenidos = new ArrayList<>();
        ObjContenido oContenido;
        try {
            Cursor cCursor = sqlLite.getCursor();
            while (cCursor.moveToNext()) {
                oContenido = new ObjContenido();
                oContenido.setiId(cCursor.getInt(0));
                oContenido.setsNombre(cCursor.getString(1));
                oContenido.setsComentarios(cCursor.getString(2));
                oContenido.setsDescripcion(cCursor.getString(3));
                oContenido.setiAudio(mBuscarAudio(oContenido.getiId()));
                oContenido.setiAudioRaw(oContenido.getiAudio());
                oContenido.setsMidi(cCursor.getString(4));
                oContenido.setsMp3(cCursor.getString(5));
                oContenido.setsVoz(cCursor.getString(6));
                oContenido.setsVideo(cCursor.getString(7));
                oContenido.setsYoutube(cCursor.getString(8));
                oContenido.setsKaraoke(cCursor.getString(9));
                oContenido.setsPartitura(cCursor.getString(10));
                oContenido.setiIdUsu(cCursor.getInt(11));
                oContenido.setiIdPro(cCursor.getInt(12));
                oContenido.setiModificado(cCursor.getInt(13));

                ObjAlbum oAlbum = new ObjAlbum();
                oAlbum.setiId(cCursor.getInt(14));
                oAlbum.setsNombre(cCursor.getString(15));
                oAlbum.setsDescripcion(cCursor.getString(16));
                oAlbum.setsImagen(cCursor.getString(17));
                oContenido.setoAlbum(oAlbum);

                ObjClasificacion oClasificacion = new ObjClasificacion();
                oClasificacion.setiId(cCursor.getInt(18));
                oClasificacion.setsNombre(cCursor.getString(19));
                oClasificacion.setsImagen(cCursor.getString(20));
                oContenido.setoClasificacion(oClasificacion);

                ObjCategoria oCategoria = new ObjCategoria();
                oCategoria.setiId(cCursor.getInt(21));
                oCategoria.setsNombre(cCursor.getString(22));
                oCategoria.setsImagen(cCursor.getString(23));
                oContenido.setoCategoria(oCategoria);

                ObjEquivalencia oEquivalencia = new ObjEquivalencia();
                oEquivalencia.setiId(cCursor.getInt(24));
                oEquivalencia.setsLlave(cCursor.getString(25));
                oContenido.setoEquivalencia(oEquivalencia);

                ObjOpinion oOpinion = new ObjOpinion();
                oOpinion.setiId(oContenido.getiId());
                oOpinion.setiMeGusta(cCursor.getInt(26));
                oOpinion.setiEstrellas(cCursor.getInt(27));
                oOpinion.setiCorregir(cCursor.getInt(28));
                oOpinion.setiVisto(cCursor.getInt(29));
                oOpinion.setiDescargado(cCursor.getInt(30));
                oOpinion.setiFavorito(cCursor.getInt(31));
                oOpinion.setsComentarios(cCursor.getString(32));
                oOpinion.setiExcluido(cCursor.getInt(33));
                oOpinion.setiIdOTi(cCursor.getInt(34));
                oOpinion.setiTono(cCursor.getInt(35));
                oOpinion.setiDesplazmiento(cCursor.getInt(36));
                oOpinion.setiAcorde(cCursor.getInt(37));
                oContenido.setoOpinion(oOpinion);

                ObjAutor oAutor = new ObjAutor();
                oAutor.setiId(cCursor.getInt(38));
                oAutor.setsNombre(cCursor.getString(39));
                oContenido.setoAutor(oAutor);

                ObjCompositor oCompositor = new ObjCompositor();
                oCompositor.setiId(cCursor.getInt(40));
                oCompositor.setsNombre(cCursor.getString(41));
                oContenido.setoCompositor(oCompositor);

                ObjRitmo oRitmo = new ObjRitmo();
                oRitmo.setiId(cCursor.getInt(42));
                oRitmo.setsNombre(cCursor.getString(43));
                oContenido.setoRitmo(oRitmo);

                if (oOpinion.getiExcluido() > 0) oContenido.setiModificado(3);
                if (oContenido.getiAudioRaw() > 0) oContenido.setiAudio(1);
                if (oContenido.getoOpinion().getiTono() == 0) oContenido.getoOpinion().setiTono(oEquivalencia.getiId());
                lstContenidos.add(oContenido);
            }
        } catch (Exception e) {
            // On failure, the rows mapped so far are returned without the placeholder entry that
            // mLlenarContenidos appends.
            oSesion.getLibLog().mLog(TAG,  e.getMessage());
        }
        return lstContenidos;
    }

}
