/*
 * Sends the user's profile, read from the shared configuration, to a remote service, and fetches
 * user data for a phone number. Both methods build a query string, check isInternet, call
 * getContenidoHTML and parse the reply with Gson into ObjRespuestaWS. Saving only logs the
 * outcome, while fetching returns the parsed object, an empty one, or null depending on how the
 * request went.
 */
package top.selvizo.corocatolico.modelo.dato;

import com.google.gson.Gson;

import top.selvizo.corocatolico.objeto.ObjRespuestaWS;

/**
 * Perfil de usuario
 */
public class DatPerfil extends Datos {
    private static final String TAG = "DatPerfil";

    public DatPerfil() {
        super();
    }

    /**
     * Guardar el perfil del usuario en el servidor
     */
    public void mPerfilGuardar() {
        // Every value is read from oConfiguracion at the moment of the call; IdApl is fixed at 1,
        // and Logros and Tienda are inserted as the stored strings, Tienda being the '#'-separated
        // list kept by DatTienda.
        String sParametro = "&IdUsu=" + oConfiguracion.getiUsuId() +
                "&IdApl=1" +
                "&Letra=" + oConfiguracion.getiLetra() +
                "&Sec1=" + oConfiguracion.getiUsuSecContenido() +
                "&Sec2=" + oConfiguracion.getiUsuSecLista() +
                "&Nivel=" + oConfiguracion.getiUsuNivel() +
                "&Puntos=" + oConfiguracion.getiUsuPuntos() +
                "&Monedas=" + oConfiguracion.getiUsuMonedas() +
                "&Logros=" + oConfiguracion.getsUsuLogros() +
                "&Tienda=" + oConfiguracion.getsUsuTienda() +
                "&Grupo=" + oConfiguracion.getiUsuIdGrupo();
        String sURLMetodo = "http://www.servidor.example/php/general/ws_perfil_guardar.php?" + sParametro;
        // Offline, no request is made and only the no-internet message is logged.
        if (isInternet()) {
            String sRespuesta = "";
            try {
                //Obtener informacion del servidor
                sRespuesta = getContenidoHTML(sURLMetodo);
                ObjRespuestaWS oRespuesta = new Gson().fromJson(sRespuesta, ObjRespuestaWS.class);
                oSesion.getLibLog().mLog(TAG,
                        "Mensaje: " + oRespuesta.getsMensaje(),
                        sRespuesta);
            } catch (Exception ex) {
                oSesion.getLibLog().mLog(TAG,
                        "mPerfilGuardar: " + ex.getMessage(),
                        sRespuesta);
            }
        } else {
            //No se puede conectar a internet
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsSinInternet());
        }

    }

    /**
     * Obtener oDatosUsuario
     */
    public ObjRespuestaWS mDatosUsuario(String psTelefono) {
        // The phone number is appended as given, with the application id fixed at 1.
        String sParametro = "&id=" + psTelefono +
                        "&IdApp=1";
        String sURLMetodo = "http://www.servidor.example/php/coro/ws_datos_usuario.php?" + sParametro;
        ObjRespuestaWS oRespuesta;
        // Three results are possible: null when there is no connection, an empty ObjRespuestaWS
        // when anything in the try throws, and the parsed reply otherwise, so callers must treat
        // null and empty differently.
        if(isInternet()) {
            String sRespuesta = "";
            try {
                //Obtener informacion del servidor
                sRespuesta = getContenidoHTML(sURLMetodo);
                oRespuesta = new Gson().fromJson(sRespuesta, ObjRespuestaWS.class);
                // The list size is read inside the try, so if that call throws, the catch replaces
                // the parsed reply with an empty object and the received data is dropped.
                oSesion.getLibLog().mLog(TAG,
                        "Listas optenidas: " + oRespuesta.getLstListas().size(),
                        sRespuesta);
            } catch (Exception ex) {
                //Generar oRespuesta sin dato
                oRespuesta = new ObjRespuestaWS();
                oSesion.getLibLog().mLog(TAG,
                        "mLista: " + ex.getMessage(),
                        sRespuesta);
            }
        }else {
            //Sin conexion no hay respuesta
            oRespuesta = null;
            //No se puede conectar a internet
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsSinInternet());
        }
        // May be null only on the offline branch.
        return oRespuesta;
    }

}
