/*
 * Reads and writes rows of the local Opinion table and sends one opinion to a remote web service.
 * Local queries go through the shared sqlLite helper: setCursor prepares a cursor and
 * mLlenarOpiniones then walks it by column index, so the select list and the indexes read must
 * stay in the same order. Local saving hands the values and a three-part key to the inherited
 * mGuardarRegistro. The web call builds a query string from the same object, fetches it only when
 * isInternet reports a connection, parses the reply with Gson into ObjRespuestaWS and only logs
 * the result, so callers get no outcome back.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjOpinion;
import top.selvizo.corocatolico.objeto.ObjRespuestaWS;

/**
 * Opinion
 */
public class DatOpinion extends Datos {
    /**
     * Tag passed as the first argument to every log call in this class.
     */
    private static final String TAG = "DatOpinion";

    public DatOpinion() {
        super();
    }

    /**
     * Consultar las opiniones de un usuario
     * @param pIdUsuario identificador del usuario
     */
    public ArrayList<ObjOpinion> mConsultarOpiniones(int pIdUsuario) {
        // The user id is joined straight into the where text, so pIdUsuario 4 gives "Id_Usu = 4";
        // the eleven selected columns fix positions 0 to 10 read in mLlenarOpiniones.
        sqlLite.setCursor(
                "Id_Opi, Id_Usu, Id_OTi, Opi_MeGusta, Opi_Estrellas, Opi_Corregir, Opi_Visto, Opi_Descargado, Opi_Favorito, Opi_Comentarios, Opi_Excluido ",
                "Opinion ",
                "Id_Usu = " + pIdUsuario ,
                "Id_Ora, Id_OTi ");
        return mLlenarOpiniones();
    }

    /**
     * Guardar un registro
     * @param pObjeto el valor para guardar
     */
    public long mGuardarOpinion(ObjOpinion pObjeto) {

        // Opi_Tono, Opi_Desplazamiento and Opi_Acorde are stored here but are not in the column
        // list of mConsultarOpiniones, so objects it builds never get those three values filled
        // from the table.
        ContentValues mValor = new ContentValues();
        mValor.put("Id_Usu", pObjeto.getiIdUsu());
        mValor.put("Id_OTi", pObjeto.getiIdOTi());
        mValor.put("Opi_MeGusta", pObjeto.getiMeGusta());
        mValor.put("Opi_Estrellas", pObjeto.getiEstrellas());
        mValor.put("Opi_Corregir", pObjeto.getiCorregir());
        mValor.put("Opi_Visto", pObjeto.getiVisto());
        mValor.put("Opi_Descargado", pObjeto.getiDescargado());
        mValor.put("Opi_Favorito", pObjeto.getiFavorito());
        mValor.put("Opi_Comentarios", pObjeto.getsComentarios());
        mValor.put("Opi_Excluido", pObjeto.getiExcluido());
        mValor.put("Opi_Tono", pObjeto.getiTono());
        mValor.put("Opi_Desplazamiento", pObjeto.getiDesplazmiento());
        mValor.put("Opi_Acorde", pObjeto.getiAcorde());

        // The three key column names are paired by position with the three id values, so Id_Opi
        // goes with getiId, Id_Usu with getiIdUsu and Id_OTi with getiIdOTi; the result of
        // mGuardarRegistro is returned unchanged.
        return mGuardarRegistro(
                "Opinion",                           //Tabla
                new String[]{"Id_Opi", "Id_Usu", "Id_OTi"},  //Columna Id
                pObjeto.toString(),                  //Error
                new int[]{pObjeto.getiId(), pObjeto.getiIdUsu(), pObjeto.getiIdOTi()},    //Id
                mValor);                            //Valor
    }

    /**
     * Llenar la lista de opiniones con los registros del cursor
     * @return lista de objetos opinion
     */
    private ArrayList<ObjOpinion> mLlenarOpiniones() {
        ArrayList<ObjOpinion> oLstOpi = new ArrayList<>();
        Cursor cursor = sqlLite.getCursor();
        // moveToNext advances from the cursor's current position one row at a time, so a query
        // with no rows returns an empty list rather than null.
        while (cursor.moveToNext()) {
            ObjOpinion oOpi = new ObjOpinion();
            oOpi.setiId(cursor.getInt(0)); //Id_Opi
            oOpi.setiIdUsu(cursor.getInt(1)); //Id_Usu
            oOpi.setiIdOTi(cursor.getInt(2)); //Id_OTi
            oOpi.setiMeGusta(cursor.getInt(3)); //Opi_MeGusta
            oOpi.setiEstrellas(cursor.getInt(4)); //Opi_Estrellas
            oOpi.setiCorregir(cursor.getInt(5)); //Opi_Corregir
            oOpi.setiVisto(cursor.getInt(6)); //Opi_Visto
            oOpi.setiDescargado(cursor.getInt(7)); //Opi_Descargado
            oOpi.setiFavorito(cursor.getInt(8)); //Opi_Favorito
            // Opi_Comentarios is the only text column; every other field is read as an int.
            oOpi.setsComentarios(cursor.getString(9)); //Opi_Comentarios
            oOpi.setiExcluido(cursor.getInt(10)); //Opi_Excluido
            oLstOpi.add(oOpi);
        }
        return oLstOpi;
    }

    /**
     * Guardar informacion del objeto opinion en la base de datos externa.
     * @param pObjeto el valor para actualizar.
     */
    public void mOpinionGuardarWS(ObjOpinion pObjeto) {
        // Each field is appended as "&Name=value", so with Id 5 and IdUsu 2 the text starts
        // "&Id=5&IdUsu=2"; only the comments pass through mBase64, the numbers go as they are.
        String sWS = "&Id=" + pObjeto.getiId() +
                "&IdUsu=" + pObjeto.getiIdUsu() +
                "&IdOTi=" + pObjeto.getiIdOTi() +
                "&MeGusta=" + pObjeto.getiMeGusta() +
                "&Estrellas=" + pObjeto.getiEstrellas() +
                "&Corregir=" + pObjeto.getiCorregir() +
                "&Visto=" + pObjeto.getiVisto() +
                "&Descargado=" + pObjeto.getiDescargado() +
                "&Favorito=" + pObjeto.getiFavorito() +
                "&Excluido=" + pObjeto.getiExcluido() +
                "&Comentarios=" + mBase64(pObjeto.getsComentarios());
        String sURLMetodo = "http://www.servidor.example/php/coro/ws_opinion_guardar.php?" + sWS;
        String sRespuesta = "";

        // Without a connection nothing is sent and only the no-internet message is logged; the
        // method returns void, so the caller cannot tell this case from a successful send.
        if(isInternet()) {
            try {
                //Obtener informacion del servidor
                oSesion.getLibLog().mLog(TAG, pObjeto.toString());
                // sRespuesta is declared outside the try so the catch can log whatever text was
                // received; an empty reply makes Gson return null, and the getsMensaje call then
                // throws into the catch.
                sRespuesta = getContenidoHTML(sURLMetodo);
                ObjRespuestaWS oRespuesta = new Gson().fromJson(sRespuesta, ObjRespuestaWS.class);
                oSesion.getLibLog().mLog(TAG,
                        "Mensaje: " + oRespuesta.getsMensaje(),
                        sRespuesta);
            } catch (Exception ex) {
                // Network, parse and null failures all end here: the message and the raw reply are
                // logged and nothing is rethrown.
                oSesion.getLibLog().mLog(TAG,
                        "mContenidoGuardar: " + ex.getMessage(),
                        sRespuesta);
            }
        }else {
            //No se puede conectar a internet
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsSinInternet());
        }
    }
}
