/*
 * Stand-in for the app's PHP web services (ws_*.php), used by the start command and the tests.
 * The app reaches it through http.proxyHost=127.0.0.1 / http.proxyPort=<puerto>, so every request
 * is answered by the last segment of its path, whatever the host. Answers are JSON in the shape of
 * objeto.ObjRespuestaWS. The catalogue comes from /servidor/catalogo.json; users, lists and opinions
 * sent by the app are kept in memory while the server runs.
 */
package servidor;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ServidorWS {

    private final HttpServer oServidor;
    private final JsonObject oCatalogo;
    /** Usuarios por iId; listas y opiniones por sus ids unidos con '#' */
    private final Map<Integer, JsonObject> mapUsuarios = new LinkedHashMap<>();
    private final Map<String, JsonObject> mapListas = new LinkedHashMap<>();
    private final Map<String, JsonObject> mapOpiniones = new HashMap<>();

    private ServidorWS(int iPuerto) throws IOException {
        oCatalogo = JsonParser.parseReader(new InputStreamReader(
                ServidorWS.class.getResourceAsStream("/servidor/catalogo.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        oServidor = HttpServer.create(new InetSocketAddress("127.0.0.1", iPuerto), 0);
        oServidor.createContext("/", this::mAtender);
    }

    /** Arranca el servidor en 127.0.0.1; puerto 0 = cualquiera libre */
    public static ServidorWS iniciar(int iPuerto) {
        try {
            ServidorWS oWS = new ServidorWS(iPuerto);
            oWS.oServidor.start();
            return oWS;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPuerto() {
        return oServidor.getAddress().getPort();
    }

    public void detener() {
        oServidor.stop(0);
    }

    private void mAtender(HttpExchange oIntercambio) throws IOException {
        String sRuta = oIntercambio.getRequestURI().getPath();
        Map<String, String> mapParam = mParametros(oIntercambio.getRequestURI().getRawQuery());
        JsonObject oRespuesta = mResponder(sRuta.substring(sRuta.lastIndexOf('/') + 1), mapParam);
        byte[] bCuerpo = oRespuesta == null ? new byte[0] : new GsonBuilder().disableHtmlEscaping().create().toJson(oRespuesta).getBytes(StandardCharsets.UTF_8);
        oIntercambio.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        oIntercambio.sendResponseHeaders(oRespuesta == null ? 404 : 200, oRespuesta == null ? -1 : bCuerpo.length);
        try (OutputStream oSalida = oIntercambio.getResponseBody()) {
            oSalida.write(bCuerpo);
        }
    }

    /** La respuesta de cada ws_*.php; null si no existe */
    private JsonObject mResponder(String sArchivo, Map<String, String> p) {
        JsonObject oR = new JsonObject();
        switch (sArchivo) {
            case "ws_crear_app.php":
                mCatalogo(oR, "", "99999999");
                oR.addProperty("sMensaje", mHoy());
                return oR;
            case "ws_actualizar_app.php":
                String sDesde = p.getOrDefault("fecha", "");
                mCatalogo(oR, sDesde.matches("\\d{8}") ? sDesde : "", p.getOrDefault("fecha2", mHoy()));
                oR.addProperty("sMensaje", mHoy());
                return oR;
            case "ws_contenido_compositor.php":
                oR.add("lstContenidos", mContenidosCompositor(mEntero(p.get("IdCon"))));
                oR.addProperty("sMensaje", oR.getAsJsonArray("lstContenidos").size() + " cantos");
                return oR;
            case "ws_usu_nuevo.php":
                return mUsuarios(oR, mUsuarioDispositivo(p.getOrDefault("id", "")));
            case "ws_perfil_guardar.php":
                JsonObject oUsuario = mapUsuarios.get(mEntero(p.get("IdUsu")));
                if (oUsuario != null) mGuardarPerfil(oUsuario, p);
                oR.addProperty("sMensaje", oUsuario != null ? "Perfil guardado" : "Usuario no existe");
                return oR;
            case "ws_lista_guardar.php":
                JsonObject oLista = mObjeto(p, "Id", "IdUsu", "IdPro");
                oLista.addProperty("sNombre", mTexto(p.get("Nombre")));
                oLista.addProperty("sDescripcion", mTexto(p.get("Descripcion")));
                oLista.addProperty("sContenido", mTexto(p.get("Contenido")));
                oLista.addProperty("iTipo", 1);
                return mGuardar(oR, mapListas, p.get("Id") + "#" + p.get("IdUsu"), oLista);
            case "ws_lista_eliminar.php":
                return mEliminar(oR, mapListas, p.get("Id") + "#" + p.get("IdUsu"));
            case "ws_opinion_guardar.php":
                JsonObject oOpinion = mObjeto(p, "Id", "IdUsu", "IdOTi", "MeGusta", "Corregir", "Visto", "Descargado", "Favorito", "Excluido");
                oOpinion.addProperty("iEstrellas", mEntero(p.get("Estrellas")));
                oOpinion.addProperty("sComentarios", mTexto(p.get("Comentarios")));
                return mGuardar(oR, mapOpiniones, p.get("Id") + "#" + p.get("IdUsu") + "#" + p.get("IdOTi"), oOpinion);
            default:
                return null;
        }
    }

    /**
     * Copia las listas del catálogo con los elementos fechados después de sDesde y hasta sHasta
     * (la fecha de cada elemento es su clave "fecha" o la del catálogo). Los cantos marcados
     * "tienda" solo se entregan al comprarlos (ws_contenido_compositor).
     */
    private void mCatalogo(JsonObject oR, String sDesde, String sHasta) {
        String sFechaCatalogo = oCatalogo.get("fecha").getAsString();
        for (Map.Entry<String, JsonElement> oLista : oCatalogo.entrySet()) {
            if (!oLista.getValue().isJsonArray()) continue;
            JsonArray lstElegidos = new JsonArray();
            for (JsonElement oElemento : oLista.getValue().getAsJsonArray()) {
                JsonObject oItem = oElemento.getAsJsonObject();
                String sFecha = oItem.has("fecha") ? oItem.get("fecha").getAsString() : sFechaCatalogo;
                if (!oItem.has("tienda") && sFecha.compareTo(sDesde) > 0 && sFecha.compareTo(sHasta) <= 0) lstElegidos.add(oItem);
            }
            oR.add(oLista.getKey(), lstElegidos);
        }
    }

    /** Los cantos del compositor iId; si no tiene, el canto con ese id */
    private JsonArray mContenidosCompositor(int iId) {
        JsonArray lstCantos = new JsonArray(), lstMismoId = new JsonArray();
        for (JsonElement oElemento : oCatalogo.getAsJsonArray("lstContenidos")) {
            JsonObject oCanto = oElemento.getAsJsonObject();
            if (oCanto.getAsJsonObject("oCompositor").get("iId").getAsInt() == iId) lstCantos.add(oCanto);
            if (oCanto.get("iId").getAsInt() == iId) lstMismoId.add(oCanto);
        }
        return lstCantos.size() > 0 ? lstCantos : lstMismoId;
    }

    /** El usuario del dispositivo; lo crea con los valores iniciales de la App la primera vez */
    private JsonObject mUsuarioDispositivo(String sDispositivo) {
        for (JsonObject oUsuario : mapUsuarios.values())
            if (oUsuario.get("sDispositivo").getAsString().equals(sDispositivo)) return oUsuario;
        return mNuevoUsuario(sDispositivo);
    }

    /** Mismos valores iniciales que ObjConfiguracion (ObjConstante.INICIO_*) */
    private JsonObject mNuevoUsuario(String sDispositivo) {
        int iId = mapUsuarios.size() + 1;
        JsonObject oUsuario = new JsonObject();
        oUsuario.addProperty("iId", iId);
        oUsuario.addProperty("sNombre", "Usuario " + iId);
        oUsuario.addProperty("sClave", "");
        oUsuario.addProperty("sCorreo", "");
        oUsuario.addProperty("sFecha", mHoy());
        oUsuario.addProperty("sDispositivo", sDispositivo);
        oUsuario.addProperty("iNivel", 1);
        oUsuario.addProperty("iPuntos", 500);
        oUsuario.addProperty("iMonedas", 10);
        oUsuario.addProperty("iEspacios", 0);
        oUsuario.addProperty("iGrupo", 0);
        oUsuario.addProperty("iLetra", 14);
        oUsuario.addProperty("iSecContenido", 10000001);
        oUsuario.addProperty("iSecLista", 10000001);
        oUsuario.addProperty("sLogros", "");
        oUsuario.addProperty("sTienda", "7017");
        mapUsuarios.put(iId, oUsuario);
        return oUsuario;
    }

    /** Solo cambia lo que llega: el '#' de Logros corta la URL en el cliente y lo que sigue no se envía */
    private void mGuardarPerfil(JsonObject oUsuario, Map<String, String> p) {
        String[][] ssCampos = {{"Letra", "iLetra"}, {"Sec1", "iSecContenido"}, {"Sec2", "iSecLista"}, {"Nivel", "iNivel"},
                {"Puntos", "iPuntos"}, {"Monedas", "iMonedas"}, {"Grupo", "iGrupo"}};
        for (String[] sCampo : ssCampos)
            if (p.containsKey(sCampo[0])) oUsuario.addProperty(sCampo[1], mEntero(p.get(sCampo[0])));
        if (p.containsKey("Logros")) oUsuario.addProperty("sLogros", p.get("Logros"));
        if (p.containsKey("Tienda")) oUsuario.addProperty("sTienda", p.get("Tienda"));
    }

    private JsonObject mUsuarios(JsonObject oR, JsonObject oUsuario) {
        JsonArray lstUsuarios = new JsonArray();
        lstUsuarios.add(oUsuario);
        oR.add("lstUsuarios", lstUsuarios);
        oR.addProperty("sMensaje", "OK");
        return oR;
    }

    private JsonObject mGuardar(JsonObject oR, Map<String, JsonObject> mapTabla, String sClave, JsonObject oItem) {
        oR.addProperty("sMensaje", mapTabla.put(sClave, oItem) == null ? "Guardado" : "Actualizado");
        return oR;
    }

    private JsonObject mEliminar(JsonObject oR, Map<String, JsonObject> mapTabla, String sClave) {
        oR.addProperty("sMensaje", mapTabla.remove(sClave) != null ? "Eliminado" : "No existe");
        return oR;
    }

    /** Objeto con los parámetros enteros dados, "Id" pasa a "iId", "IdUsu" a "iIdUsu", etc. */
    private static JsonObject mObjeto(Map<String, String> p, String... sNombres) {
        JsonObject oItem = new JsonObject();
        for (String sNombre : sNombres) oItem.addProperty("i" + sNombre, mEntero(p.get(sNombre)));
        return oItem;
    }

    /** Los parámetros de la URL; en "?&IdApl=1" se salta el vacío */
    private static Map<String, String> mParametros(String sConsulta) {
        Map<String, String> mapParam = new HashMap<>();
        if (sConsulta == null) return mapParam;
        for (String sPar : sConsulta.split("&")) {
            int iIgual = sPar.indexOf('=');
            if (iIgual > 0) mapParam.put(sPar.substring(0, iIgual), URLDecoder.decode(sPar.substring(iIgual + 1), StandardCharsets.UTF_8));
        }
        return mapParam;
    }

    /** Base64 de Datos.mBase64: '+' que llegan como espacios */
    private static String mTexto(String sBase64) {
        if (sBase64 == null) return "";
        try {
            String sLimpio = sBase64.replace(' ', '+');
            return new String(Base64.getDecoder().decode(sLimpio), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return sBase64;
        }
    }

    /** Entero de un parámetro; "4.0" (estrellas) da 4 y lo que no es número da 0 */
    private static int mEntero(String sValor) {
        try {
            return (int) Double.parseDouble(sValor);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String mHoy() {
        return LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
    }
}
