/*
 * Calls the user web services over HTTP GET for a new user, login and registration, and turns each
 * JSON reply into an ObjRespuestaWS with Gson. Each method builds a query URL, checks connectivity
 * with the inherited isInternet, fetches the body with getContenidoHTML, parses it and logs the
 * user count. A failed fetch or parse yields an empty response object, while no connection yields
 * null, so callers must handle both.
 */
package top.selvizo.corocatolico.modelo.dato;

import com.google.gson.Gson;

import top.selvizo.corocatolico.objeto.ObjRespuestaWS;
import top.selvizo.corocatolico.objeto.ObjUsuario;

public class DatUsuario extends Datos {

    /**
     * Log tag passed as the first argument to every mLog call in this class.
     */
    private static final String TAG = "DatUsuario";

    public ObjRespuestaWS mNuevoUsuario(String IdUsuario) {
        // IdUsuario goes into the query as given, unlike the Base64 fields in the other methods;
        // the app id and version are fixed values.
        String sURL = "http://www.coro-app.example/php/general/ws_usu_nuevo.php?&id=" + IdUsuario + "&IdApp=1&Version=1.0.2";

        ObjRespuestaWS oRespuesta;
        // Starts empty so the catch block logs an empty string when the fetch itself throws.
        String sContenidoHTML = "";
        if (isInternet()) {
            try {
                sContenidoHTML = getContenidoHTML(sURL);
                Gson gson = new Gson();
                oRespuesta = gson.fromJson(sContenidoHTML, ObjRespuestaWS.class);
                // The size() call also acts as a check: if Gson returns null, as it does for an
                // empty body, or the list is null, the exception lands in the catch.
                oSesion.getLibLog().mLog(TAG, "Usuarios: " + oRespuesta.getLstUsuarios().size(), sContenidoHTML);
            } catch (Exception exc) {
                // Any exception from fetching, parsing or logging turns into an empty response
                // rather than null.
                oRespuesta = new ObjRespuestaWS();
                oSesion.getLibLog().mLog(TAG, "mOracion: " + exc.getMessage(), sContenidoHTML);

            }
        } else {
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsSinInternet());
            // Null marks the offline case and differs from the empty object returned on failure.
            oRespuesta = null;
        }
        return oRespuesta;
    }


    public ObjRespuestaWS mLogin(ObjUsuario oUsuario) {
        // Text fields pass through mBase64 and the numeric id is appended as is; the leading "&"
        // gives a query like "?&Id=5&Nombre=...".
        String sParametros = "&Id=" + oUsuario.getiId()
                + "&Nombre=" + mBase64(oUsuario.getsNombre())
                + "&Clave=" + mBase64(oUsuario.getsClave())
                + "&Correo=" + mBase64(oUsuario.getsCorreo())
                + "&Fecha=" + mBase64(oUsuario.getsFecha())
                + "&Dispositivo=" + mBase64(oUsuario.getsDispositivo());
        String sURL = "http://www.coro-app.example/php/general/ws_login.php?" + sParametros;

        ObjRespuestaWS oRespuesta;
        String sContenidoHTML = "";
        if (isInternet()) {
            try {
                sContenidoHTML = getContenidoHTML(sURL);
                Gson gson = new Gson();
                oRespuesta = gson.fromJson(sContenidoHTML, ObjRespuestaWS.class);
                oSesion.getLibLog().mLog(TAG, "Usuarios: " + oRespuesta.getLstUsuarios().size(), sContenidoHTML);
            } catch (Exception exc) {
                oRespuesta = new ObjRespuestaWS();
                oSesion.getLibLog().mLog(TAG, "mOracion: " + exc.getMessage(), sContenidoHTML);

            }
        } else {
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsSinInternet());
            oRespuesta = null;
        }
        return oRespuesta;
    }

    /**
     * Sends the same parameters as mLogin; only the endpoint differs.
     */
    public ObjRespuestaWS mRegistro(ObjUsuario oUsuario) {
        String sParametros = "&Id=" + oUsuario.getiId()
                + "&Nombre=" + mBase64(oUsuario.getsNombre())
                + "&Clave=" + mBase64(oUsuario.getsClave())
                + "&Correo=" + mBase64(oUsuario.getsCorreo())
                + "&Fecha=" + mBase64(oUsuario.getsFecha())
                + "&Dispositivo=" + mBase64(oUsuario.getsDispositivo());
        String sURL = "http://www.coro-app.example/php/general/ws_registro.php?" + sParametros;

        ObjRespuestaWS oRespuesta;
        String sContenidoHTML = "";
        if (isInternet()) {
            try {
                sContenidoHTML = getContenidoHTML(sURL);
                Gson gson = new Gson();
                oRespuesta = gson.fromJson(sContenidoHTML, ObjRespuestaWS.class);
                oSesion.getLibLog().mLog(TAG, "Usuarios: " + oRespuesta.getLstUsuarios().size(), sContenidoHTML);
            } catch (Exception exc) {
                oRespuesta = new ObjRespuestaWS();
                oSesion.getLibLog().mLog(TAG, "mOracion: " + exc.getMessage(), sContenidoHTML);

            }
        } else {
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsSinInternet());
            oRespuesta = null;
        }
        return oRespuesta;
    }

}
