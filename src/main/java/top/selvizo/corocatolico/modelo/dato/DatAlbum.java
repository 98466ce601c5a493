package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjAlbum;

/**
 * Clase acceso a datos de <b>álbum</b>, que permite guardar, eliminar y consultar álbumes.
 *
 * @see ObjAlbum
 */

public class DatAlbum extends Datos {
    /**
     * Atributo etiqueta de logger
     */
    private static final String TAG = "DatAlbum";

    /**
     * Método guardar álbum en base de datos
     * @param lista lista de álbumes para guardar en base de datos
     */
    public void mGuardar(ArrayList<ObjAlbum> lista) {

        try {
            //COMENZANDO TRANSACCION
            sqlLite.getDb().beginTransaction();

            //RECORRIENDO LA LISTA DE ALBUM
            for (ObjAlbum objAlbum : lista) {

                // The four values must stay in the same order as the column list in
                // INSERT_ALBUM_SQL.
                Object[] bindArgs = new Object[]{
                                                            objAlbum.getiId(),
                                                            objAlbum.getsNombre(),
                                                            objAlbum.getsDescripcion(),
                                                            objAlbum.getsImagen()
                                                        };

                final String INSERT_ALBUM_SQL = "INSERT INTO Album (Id_Alb, " +
                                                                            "Alb_Nombre, " +
                                                                            "Alb_Descripcion, " +
                                                                            "Alb_Imagen) " +
                                                                    "VALUES (?, ?, ?, ?)";

                //GUARDANDO EL ÁLBUM EN LA BASE DE DATOS LOCAL
                sqlLite.getDb().execSQL(INSERT_ALBUM_SQL,
                        bindArgs);
            }

            // If any album fails, this is skipped and the whole batch rolls back when
            // endTransaction runs.
            sqlLite.getDb().setTransactionSuccessful();
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + lista.size());

        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        } finally {
            //GUARDANDO CAMBIOS
            sqlLite.getDb().endTransaction();
        }
    }

    /**
     * Método usado para guardar álbum
     * @param objAlbum objAlbum a guardar
     */
    public void mGuardar(ObjAlbum objAlbum) {

        ContentValues oInsertar = new ContentValues();
        oInsertar.put("Alb_Nombre", objAlbum.getsNombre());
        oInsertar.put("Alb_Descripcion", objAlbum.getsDescripcion());
        oInsertar.put("Alb_Imagen", objAlbum.getsImagen());

        // A result of 0 counts as a failed save and is only logged, not thrown.
        long iMensaje = mGuardarRegistro("Album", "Id_Alb",
                objAlbum.toString(),
                objAlbum.getiId(),
                oInsertar);

        if (iMensaje == 0) {
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarError());
        }
    }


    /**
     * Método usado para eliminar todo álbum de la base de datos
     */
    public void mEliminarTodo() {
        try {

            int iRespuesta = sqlLite.delete("Album", null, null);

            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iRespuesta);

        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }
    }

    /**
     * Método usado para consultar un álbum específico es la base de datos
     *
     * @param idAlbum albumn a buscar
     * @return objAlbum
     */
    public ObjAlbum mConsultar(int idAlbum) {

        sqlLite.setCursor("a.Id_Alb, a.Alb_Nombre, a.Alb_Descripcion, a.Alb_Imagen ",
                "Album a ",
                "a.Id_Alb = " + idAlbum,
                "a.Alb_Nombre");

        // Returns null when no album has this id.
        return mObtenerAlbum();
    }

    /**
     * Método usado para consultar todos los álbumes que contiene la base de datos.
     * @return lista
     */
    public ArrayList<ObjAlbum> mConsultar() {

        sqlLite.setCursor("a.Id_Alb, a.Alb_Nombre, a.Alb_Descripcion, a.Alb_Imagen ",
                "Album a ",
                "a.Id_Alb >= 0 ",
                "a.Alb_Nombre");

        return mLlenarAlbumnes();
    }

    /**
     * Método usado para construir un álbum en base de datos por medio del cursor
     * @return objAlbum
     */
    private ObjAlbum mObtenerAlbum() {

        ObjAlbum objAlbum = null;

        try {
            Cursor jsCursor = sqlLite.getCursor();

            // Only the first row is read; any others are ignored.
            if (jsCursor.moveToNext()) {

                objAlbum = new ObjAlbum();
                objAlbum.setiId(jsCursor.getInt(0)); //0 = Id
                objAlbum.setsNombre(jsCursor.getString(1)); //1 = Alb_Nombre
                objAlbum.setsDescripcion(jsCursor.getString(2)); //2 = Alb_Descripcion
                objAlbum.setsImagen(jsCursor.getString(3)); //3 = Alb_Imagen

            }
        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }

        return objAlbum;
    }

    /**
     * Método usado para construir la lista de álbumes por medio del cursor.
     * @return lista
     */
    private ArrayList<ObjAlbum> mLlenarAlbumnes() {

        ArrayList<ObjAlbum> lista = new ArrayList<>();

        // There is no try block here, so a missing cursor or a read error reaches the caller.
        Cursor jsCursor = sqlLite.getCursor();
        while (jsCursor.moveToNext()) {

            ObjAlbum objAlbum = new ObjAlbum();
            objAlbum.setiId(jsCursor.getInt(0)); //0 = Id
            objAlbum.setsNombre(jsCursor.getString(1)); //1 = Alb_Nombre
            objAlbum.setsDescripcion(jsCursor.getString(2)); //2 = Alb_Descripcion
            objAlbum.setsImagen(jsCursor.getString(3)); //3 = Alb_Imagen

            //AGREGANDO EL ÁLBUM CON LOS DATOS ENCONTRADOS
            lista.add(objAlbum);
        }

        return lista;
    }
}
