/*
 * Saves, deletes and searches rows of the Autor table through the shared SQLite connection
 * inherited from Datos. The list save inserts every author with its own id inside one transaction,
 * while the single save builds the columns without the id and passes the table, key column and id
 * to mGuardarRegistro. The search first leaves a cursor in the connection through setCursor, and
 * mLlenarAutores then reads that same cursor, so the query must always run before the read.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjAutor;

/**
 * Clase acceso a datos de <b>autor</b>, que permite guardar, eliminar y buscar autores por texto.
 *
 * @see ObjAutor
 */

public class DatAutor extends Datos {
    /**
     * Atributo etiqueta de logger
     */
    private static final String TAG = "DatAutor";

    /**
     * Método guardar autor en base de datos
     * @param lista autores a guardar
     */
    public void mGuardar(ArrayList<ObjAutor> lista) {
        // The insert of every author is wrapped in a single transaction, so a failure on any one
        // skips setTransactionSuccessful and the endTransaction in finally rolls back the whole
        // batch.
        try {

            //COMENZANDO A GUARDAR
            sqlLite.getDb().beginTransaction();

            //RECORRIENDO LA LISTA DELOS AUTORES
            for (ObjAutor objAutor : lista) {

                // The order of these ten values must match the ten columns and placeholders of the
                // INSERT below, for example getsPaginaWeb goes to Aut_Pagina.
                Object[] bindArgs = new Object[]{
                                                        objAutor.getiId(),
                                                        objAutor.getsNombre(),
                                                        objAutor.getsDescripcion(),
                                                        objAutor.getsImagen(),
                                                        objAutor.getsPaginaWeb(),
                                                        objAutor.getsYoutube(),
                                                        objAutor.getsFacebook(),
                                                        objAutor.getsTwitter(),
                                                        objAutor.getsInstagram(),
                                                        objAutor.getsGoogle()
                                                        };

                final String INSERT_AUTOR_SQL = "INSERT INTO Autor (Id_Aut, " +
                                                                            "Aut_Nombre, " +
                                                                            "Aut_Descripcion, " +
                                                                            "Aut_Imagen, " +
                                                                            "Aut_Pagina, " +
                                                                            "Aut_Youtube, " +
                                                                            "Aut_Facebook, " +
                                                                            "Aut_Twitter, " +
                                                                            "Aut_Instagram, " +
                                                                            "Aut_Google) " +
                                                                            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

                // Values are bound as parameters, so quotes inside names or descriptions need no
                // escaping here, unlike the search.
                sqlLite.getDb().execSQL(INSERT_AUTOR_SQL,
                        bindArgs);

            }

            // Only reached when every insert succeeded; the logged count is the list size.
            sqlLite.getDb().setTransactionSuccessful();
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + lista.size());
        } catch (Exception ex) {
            // The error is only logged and not rethrown, so the caller gets no sign that the batch
            // was rolled back.
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        } finally {
            //guardando cambios
            sqlLite.getDb().endTransaction();
        }
    }

    /**
     * Método usado para guardar autor
     * @param objAutor objAutor a guardar en base de datos
     */
    public void mGuardar(ObjAutor objAutor) {
        // Id_Aut is left out of these values and passed separately to mGuardarRegistro as the id.
        ContentValues oInsertar = new ContentValues();
        oInsertar.put("Aut_Nombre", objAutor.getsNombre());
        oInsertar.put("Aut_Descripcion", objAutor.getsDescripcion());
        oInsertar.put("Aut_Imagen", objAutor.getsImagen());
        oInsertar.put("Aut_Pagina", objAutor.getsPaginaWeb());
        oInsertar.put("Aut_Youtube", objAutor.getsYoutube());
        oInsertar.put("Aut_Facebook", objAutor.getsFacebook());
        oInsertar.put("Aut_Twitter", objAutor.getsTwitter());
        oInsertar.put("Aut_Instagram", objAutor.getsInstagram());
        oInsertar.put("Aut_Google", objAutor.getsGoogle());

        long iMensaje = mGuardarRegistro("Autor", "Id_Aut",
                objAutor.toString(),
                objAutor.getiId(),
                oInsertar);

        // Only a result of 0 is logged as a save failure; any other value passes silently.
        if (iMensaje == 0) {
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarError());
        }
    }

    /**
     * Método usado para eliminar todo autor de la base de datos
     */
    public void mEliminarTodo() {
        try {
            // A null where clause removes every row of Autor, and the result is the number
            // removed.
            int iRespuesta = sqlLite.delete("Autor", null, null);

            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iRespuesta);

        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }
    }

    /**
     * Método usado para consultar autores en la base de datos por nombre o descripción
     * @param sNombre texto a buscar
     * @return lista
     */
    public ArrayList<ObjAutor> mConsultar(String sNombre) {

        //CORRIGIENDO LOS ACENTOS
        String sConsultaLocal = mQuitarAcentos(sNombre);
        //DUPLICANDO LAS COMILLAS SIMPLES PARA EL LITERAL SQL
        if (sConsultaLocal != null) {
            // The text is concatenated into a SQL literal, so each quote is doubled, for example
            // d'or becomes d''or; a null value is left as is.
            sConsultaLocal = sConsultaLocal.replace("'", "''");
        }

        // Both name and description are lowered and their five lowercase accented vowels replaced,
        // then matched with LIKE '%text%'; for example a search for maria matches María, since it
        // becomes maría and then maria. Rows with Id_Aut 0 or 1 are never returned.
        sqlLite.setCursor("c.Id_Aut, c.Aut_Nombre, " +
                "c.Aut_Descripcion, " +
                "c.Aut_Imagen, c.Aut_Pagina, c.Aut_Youtube, "
                + " c.Aut_Facebook, "
                + "c.Aut_Twitter, "
                + "c.Aut_Instagram, "
                + "c.Aut_Google",
                "Autor c",
                "(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(LOWER(c.Aut_Nombre),'á','a'), 'é','e'), 'í','i'), 'ó','o'), 'ú','u')" +
                        " like LOWER('%"  + sConsultaLocal + "%')" +
                 " OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(LOWER(c.Aut_Descripcion),'á','a'), 'é','e'), 'í','i'), 'ó','o'), 'ú','u')" +
                        " like LOWER('%" + sConsultaLocal + "%')) AND c.Id_Aut > 1",
                "c.Aut_Nombre");

        // Reads the cursor that setCursor just stored in the connection.
        return mLlenarAutores();
    }

    /**
     * Método usado para construir la lista de autores por medio del cursor
     * @return lista
     */
    private ArrayList<ObjAutor> mLlenarAutores() {

        ArrayList<ObjAutor> lista = new ArrayList<>();
        ObjAutor objAutor;

        // If reading fails partway, the error is logged and the authors read so far are returned;
        // with no cursor the list stays empty.
        try {
            //construyendo la lista de autores
            Cursor jsCursor = sqlLite.getCursor();
            while (jsCursor.moveToNext()) {

                objAutor = new ObjAutor();
                // These column positions follow the order of the SELECT fields in mConsultar, so
                // both must change together.
                objAutor.setiId(jsCursor.getInt(0)); //0 = Id
                objAutor.setsNombre(jsCursor.getString(1)); //1 = Aut_Nombre
                objAutor.setsDescripcion(jsCursor.getString(2)); //2 = Aut_Descripcion
                objAutor.setsImagen(jsCursor.getString(3)); //3 = Aut_Imagen
                objAutor.setsPaginaWeb(jsCursor.getString(4)); //4 = Aut_Pagina
                objAutor.setsYoutube(jsCursor.getString(5)); //5 = Aut_Youtube
                objAutor.setsFacebook(jsCursor.getString(6)); //6 = Aut_Facebook
                objAutor.setsTwitter(jsCursor.getString(7)); //7 = Aut_Twitter
                objAutor.setsInstagram(jsCursor.getString(8)); //8 = Aut_Instagram
                objAutor.setsGoogle(jsCursor.getString(9)); //9 = Aut_Google

                lista.add(objAutor);
            }

        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }

        return lista;
    }
}
