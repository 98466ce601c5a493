package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjAplicacion;

/**
 * Clase acceso a datos de <b>aplicación</b>, que permite guardar y eliminar aplicaciones.
 * @see ObjAplicacion
 */

public class DatAplicacion extends Datos {
    /**Atributo etiqueta de logger
     */
    private static final String TAG = "DatAplicacion";

    /**Método guardar aplicación en base de datos
     * @param lista lista de aplicaciones que deberan guardarse en base de datos
     */
    public void mGuardar(ArrayList<ObjAplicacion> lista){

        try {
            //COMENZANDO TRANSACCION
            sqlLite.getDb().beginTransaction();

            //RECORRIENDO LA LISTA DE APLICACIONES
            for (ObjAplicacion objAplicacion : lista) {

                // The five values must stay in the same order as the column list in
                // INSERT_APLICACION_SQL.
                Object[] bindArgs = new Object[] {
                                                        objAplicacion.getiId(),
                                                        objAplicacion.getsNombre(),
                                                        objAplicacion.getsDescripcion(),
                                                        objAplicacion.getsImagen(),
                                                        objAplicacion.getsLink()
                                                         };

                final String INSERT_APLICACION_SQL = "INSERT INTO Aplicacion (Id_Apl, " +
                                                                                    "Apl_Nombre, " +
                                                                                    "Apl_Descripcion, " +
                                                                                    "Apl_Imagen, " +
                                                                                    "Apl_Link) " +
                                                                    "VALUES (?, ?, ?, ?, ?)";
                //GUARDANDO LA APLICACION EN LA BASE DE DATOS LOCAL
                sqlLite.getDb().execSQL(INSERT_APLICACION_SQL,
                                                bindArgs);
            }

            // All applications are inserted in one transaction, so one failure rolls back the
            // whole list.
            sqlLite.getDb().setTransactionSuccessful();
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + lista.size());

        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        } finally {
            //GUARDANDO CAMBIOS
            sqlLite.getDb().endTransaction();
        }
    }


    /**Método usado para guardar aplicación
     * @param objAplicacion objAplicacion a guardar
     */
    public void mGuardar(ObjAplicacion objAplicacion){

        ContentValues oInsertar = new ContentValues();
        oInsertar.put("Apl_Nombre", objAplicacion.getsNombre());
        oInsertar.put("Apl_Descripcion", objAplicacion.getsDescripcion());
        oInsertar.put("Apl_Imagen", objAplicacion.getsImagen());
        oInsertar.put("Apl_Link", objAplicacion.getsLink());

        // A result of 0 counts as a failed save and is only logged.
        long iMensaje = mGuardarRegistro("Aplicacion", "Id_Apl", 
        										objAplicacion.toString(),
        										objAplicacion.getiId(), 
        										oInsertar);

        if (iMensaje == 0){
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarError());
        }
    }

    /**Método usado para eliminar todo aplicación de la base de datos
     */
    public void mEliminarTodo(){
        try {
            // A null where clause deletes every application row.
            int iRespuesta = sqlLite.delete("Aplicacion", null, null);
            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iRespuesta);

        }catch (Exception ex){
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }
    }
}
