/*
 * Base data layer for the app: on construction it opens a SQLite connection that all instances
 * share, and its helpers read and save rows, convert text and colors, and fetch JSON from a web
 * service. Saves go through the mGuardarRegistro overloads, which update an existing key and fall
 * back to insert, or draw a new key from a counter in ObjConfiguracion. Web calls first check
 * connectivity with isInternet, read the body with getContenidoHTML, then parse it with Gson into
 * ObjRespuestaWS. State is shared through the static sqlLite and the ObjSesion singleton, so the
 * constructor must have opened the database before any method that uses sqlLite runs.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Locale;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjLenguaje;
import top.selvizo.corocatolico.objeto.ObjRespuestaWS;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class Datos {

    private static final String TAG = "Datos";

    /**
     * Static, so every Datos instance and subclass uses the same connection object, and each new
     * instance reassigns and reopens it.
     */
    protected static ConeccionSQLite sqlLite;

    /**
     * Field initializers run before the constructor body, so oConfiguracion and oLenguaje are read
     * from the session once per instance; later swaps in the session are not seen through these
     * two fields.
     */
    protected ObjSesion                oSesion = ObjSesion.getInstance();
    protected ObjConfiguracion   oConfiguracion =  oSesion.getoConfiguracion();
    protected ObjLenguaje             oLenguaje = oSesion.getoLenguaje();

    /**
     * Gets the connection singleton from the activity's base context and opens the database at the
     * URI from the language object with the configured schema version.
     */
    public Datos() {
        try{ //inicializa clase guarda y consulta de sqlite
            sqlLite = ConeccionSQLite.getInstance( oSesion.getoActivity().getBaseContext() );
            sqlLite.mAbrir(oLenguaje.getsUriBD(),oConfiguracion.getiVersionBD());

        }catch (Exception e){
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }//FIN catch
    }

    /**
     * Collects column 0 of every remaining row from the cursor that sqlLite currently holds, so a
     * query must have set that cursor just before the call.
     */
    protected ArrayList<Integer> mLlenarId() {

        ArrayList<Integer> arrayId = new ArrayList<Integer>();
        Cursor cursor = sqlLite.getCursor();
        // Iterates from the cursor's current position and neither rewinds nor closes it, so a
        // second call on the same cursor returns an empty list.
        while (cursor.moveToNext()) {
            arrayId.add(cursor.getInt(0));
        }
        return arrayId;
    }

    /**
     * Turns a color name into an Android color int by finding its position in the R.array.colores
     * resource and mapping that position to a Color constant.
     */
    protected int mColor(String sColor) {

        int iColor, iX;
        iColor = Color.WHITE;
        Resources res = oSesion.getoActivity().getResources();
        String colores[] = res.getStringArray(R.array.colores);
        // iX stays 0 when no entry matches, so an unknown name falls to the default branch and
        // gives white; position 0 gives white as well.
        iX = 0;
        for (int k = 0; k < colores.length; k++) {
            if ( colores[k].equals(sColor) ) {
                iX = k;
                break;
            }
        }
        // For example, a name found at position 4 of the array returns Color.RED, and any position
        // of 10 or more returns white.
        switch (iX) {
            case 1: iColor = Color.BLACK;
                break;
            case 2: iColor = Color.BLUE;
                break;
            case 3: iColor = Color.GREEN;
                break;
            case 4: iColor = Color.RED;
                break;
            case 5: iColor = Color.GRAY;
                break;
            case 6: iColor = Color.CYAN;
                break;
            case 7: iColor = Color.YELLOW;
                break;
            case 8: iColor = Color.MAGENTA;
                break;
            case 9: iColor = Color.LTGRAY;
                break;
            default:
        }
        return iColor;
    }

    /**
     * Lowercases first so that only the five lowercase accented vowels need replacing, which makes
     * the result usable for accent- and case-insensitive comparison.
     */
    protected String mQuitarAcentos(String sCadena) {

        // Uses the device's default locale, so the lowercasing rules can differ by locale; a null
        // argument throws here.
        sCadena = sCadena.toLowerCase(Locale.getDefault());

        // Only these five vowels are replaced; other marked letters such as ñ or ü pass through
        // unchanged.
        sCadena = sCadena.replace("á", "a");
        sCadena = sCadena.replace("é", "e");
        sCadena = sCadena.replace("í", "i");
        sCadena = sCadena.replace("ó", "o");
        sCadena = sCadena.replace("ú", "u");

        return sCadena;
    }

    /**
     * Takes the value returned by mGuardarRegistro: any positive number logs the success text,
     * while 0 or -1 logs the error text.
     */
    protected void mMensajeLog(long lExito) {
        if (lExito > 0) {
            oSesion.getLibLog().mLog( TAG , oSesion.getoLenguaje().getsGuardarExito() );
        } else {
            oSesion.getLibLog().mLog( TAG , oSesion.getoLenguaje().getsGuardarError() );
        }
    }

    /**
     * Saves one row keyed by a single integer column: a positive iID is an upsert on that key, and
     * zero or a negative iID creates a row with a new key.
     */
    long mGuardarRegistro(String sTabla, String sPk, String sTag, int iID, ContentValues values) {

        long iExito;
        try {
            if (iID > 0) {
                // The key value is quoted and concatenated into the where clause, e.g. sPk "Id"
                // with iID 12 gives Id = '12'.
                iExito = sqlLite.update(sTabla, values, sPk +" = '"+ iID +"'", null);
                // No row was updated, so the key is added to values and the row is inserted with
                // that same id.
                if (iExito == 0) {
                    values.put(sPk, iID);
                    iExito = sqlLite.insert(sTabla, null, values);
                }
            }else{
                // The content counter in ObjConfiguracion is advanced before the insert, and the
                // new value becomes the key, e.g. a counter of 40 yields key 41.
                oConfiguracion.setiUsuSecContenido( 1 + oConfiguracion.getiUsuSecContenido());
                values.put(sPk, oConfiguracion.getiUsuSecContenido() );
                iExito = sqlLite.insert(sTabla, null, values);
            }
        } catch (Exception e) {
            // Any exception is logged with sTag and reported as -1, which mMensajeLog treats as an
            // error.
            iExito = -1;
            oSesion.getLibLog().mLog(TAG, e.getMessage(), sTag);
        }
        return iExito;
    }

    /**
     * Composite-key version: sPk and iID are matched by index, so iID needs at least as many
     * elements as sPk; iID[0] alone decides between update and new row.
     */
    long mGuardarRegistro(String sTabla, String sPk[], String sTag, int iID[], ContentValues values) {

        long iExito;
        try {
            if(iID[0] > 0){
                String  sCondicion = "";
                for (int k = 0; k < sPk.length; k++) {
                    // Joins one equality per key with AND, e.g. sPk {"A","B"} and iID {7,3} give A
                    // = '7' AND B = '3'.
                    sCondicion += k == 0 ? sPk[k] + " = '"+ iID[k] +"'" : " AND " + sPk[k] + " = '"+ iID[k] +"'" ;
                }
                iExito = sqlLite.update(sTabla, values, sCondicion, null);
                if (iExito == 0) {
                    for (int k = 0; k < sPk.length; k++) {
                        values.put(sPk[k], iID[k]);
                    }
                    iExito = sqlLite.insert(sTabla, null, values);
                }
            }else{
                // A new row gets only its first key from the list counter; the remaining keys keep
                // the values the caller passed in iID.
                oConfiguracion.setiUsuSecLista( 1 + oConfiguracion.getiUsuSecLista());
                for (int k = 0; k < sPk.length; k++) {
                    values.put(sPk[k], k == 0 ? oConfiguracion.getiUsuSecLista() : iID[k]);
                }
                iExito = sqlLite.insert(sTabla, null, values);
            }
        } catch (Exception e) {
            iExito = -1;
            oSesion.getLibLog().mLog(TAG, e.getMessage(), sTag);
        }
        return iExito;
    }

    /**
     * Same as the integer composite version but with string keys; an empty string or "0" in ID[0]
     * means a new row, and a null ID[0] throws inside the try and returns -1.
     */
    long mGuardarRegistro(String sTabla, String sPk[], String sTag, String ID[], ContentValues values) {

        long iExito;
        try {
            if(!ID[0].equals("") && !ID[0].equals("0") ){
                String  sCondicion = "";
                for (int k = 0; k < sPk.length; k++) {
                    // Builds the same AND condition as above, with each ID[k] quoted verbatim into
                    // the clause.
                    sCondicion += k == 0 ? sPk[k] + " = '"+ ID[k] +"'" : " AND " + sPk[k] + " = '"+ ID[k] +"'" ;
                }
                iExito = sqlLite.update(sTabla, values, sCondicion, null);
                if (iExito == 0) {
                    for (int k = 0; k < sPk.length; k++) {
                        values.put(sPk[k], ID[k]);
                    }
                    iExito = sqlLite.insert(sTabla, null, values);
                }
            }else{
                // This uses the same list counter as the integer composite version, so both
                // overloads draw new first keys from one sequence.
                oConfiguracion.setiUsuSecLista( 1 + oConfiguracion.getiUsuSecLista() );
                for (int k = 0; k < sPk.length; k++) {
                    // The counter is stored as a string here, matching the string type of the
                    // other key values.
                    values.put(sPk[k], k == 0 ?  String.valueOf ( oConfiguracion.getiUsuSecLista() ): ID[k]);
                }
                iExito = sqlLite.insert(sTabla, null, values);
            }
        } catch (Exception e) {
            iExito = -1;
            oSesion.getLibLog().mLog(TAG, e.getMessage(), sTag);
        }
        return iExito;
    }

    /**
     * Encodes the string's bytes in the platform default charset; NO_WRAP keeps the output on one
     * line, and any failure, such as a null input, is logged and returns null.
     */
    protected String mBase64(String sCadena) {

        String base64 = null;
        try{
            base64 = Base64.encodeToString( sCadena.getBytes() , Base64.NO_WRAP );
        }catch(Exception e){
            oSesion.getLibLog().mLog(TAG, "mBase64: "+sCadena+ " = " + e.getMessage());
        }
        return base64;
    }

    /**
     * Downloads the whole body at the given URL as text, appending a newline after every line
     * read, so a non-empty result always ends with a newline.
     */
    protected String getContenidoHTML(String UrlJS){

        String cadena;
        URL url;
        StringBuilder buf = new StringBuilder();
        URLConnection conexion;
        BufferedReader reader;
        try {
            url = new URL ( UrlJS );
            conexion = url.openConnection();
            conexion.connect();
            reader = new BufferedReader( new InputStreamReader( conexion.getInputStream()) );
            // readLine drops the original line endings, which is why each line is rejoined with
            // "\n".
            while ((cadena = reader.readLine()) != null) {
                buf.append(cadena).append("\n");
            }
            reader.close();
        }catch (IOException e){
            oSesion.getLibLog().mLog(TAG, "getContenidoHTML: "+e.getMessage(), UrlJS);
        }catch (Exception e){
            oSesion.getLibLog().mLog(TAG, "getContenidoHTML: "+e.getMessage(), UrlJS);
        }
        return buf.toString();
    }

    /**
     * Asks the model whether the device is online and records the answer in the configuration as
     * SI or NO, so every web-service call also refreshes that flag.
     */
    protected boolean isInternet() {
        boolean bInternet = oSesion.getModelo().isOnline();
        oSesion.getoConfiguracion().setiInternet( bInternet ? ObjConstante.SI : ObjConstante.NO );
        return bInternet;
    }

    /**
    WebService --------------------------------------------------------------------------------------------------------------------------------------------
     */
    public ObjRespuestaWS mCrearAppWS() {

        // Returns null when offline; when the fetch or parse throws, it returns an empty
        // ObjRespuestaWS instead.
        Gson objGson;
        ObjRespuestaWS objRespuesta = null;
        String sContenido = "";
        String sFecha = "20190901";
        int iLicenciaDia = 5;

        // fecha2 is the integer obtained by parsing sFecha plus iLicenciaDia, added as plain
        // numbers and inserted as text into the query string.
        String sUrlWS = "http://www.appcoro.example/php/coro/ws_crear_app.php?" +
                "&IdApl=1&fecha="+ sFecha +
                "&fecha2="+
                (Integer.parseInt(sFecha) +iLicenciaDia) ;

        if (isInternet()) {
            try {
                sContenido = getContenidoHTML(sUrlWS);
                objGson = new Gson();
                // Gson returns null for an empty body, so the toString call below then throws and
                // the catch returns an empty response object.
                objRespuesta = objGson.fromJson(sContenido, ObjRespuestaWS.class);
                oSesion.getLibLog().mLog(TAG, "ObjRespuestaWS: " + objRespuesta.toString(), sContenido);
            } catch (Exception error) {
                objRespuesta = new ObjRespuestaWS();
                oSesion.getLibLog().mLog(TAG, "mActualizarAppWS: " + error.getMessage(), sContenido);
            }
        }else{
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsSinInternet() );
        }
        return objRespuesta;
    }

    public ObjRespuestaWS mActualizarAppWS() {

        Gson objGson;
        // Starts as an empty object, so when offline the caller gets an empty response rather than
        // null.
        ObjRespuestaWS objRespuesta = new ObjRespuestaWS();
        String sContenido = "";
        // The query sends the last update date stored in the configuration and the value from
        // oConfiguracion.mFecha() as the range bounds.
        String sUrlWS = "http://www.appcoro.example/php/coro/ws_actualizar_app.php?" +
            "IdApl=1&fecha="+ oConfiguracion.getsFechaActualizado() +
            "&fecha2="+ oConfiguracion.mFecha();

        if (isInternet()) {
            try {
                sContenido = getContenidoHTML(sUrlWS);
                objGson = new Gson();
                // If the body is empty, Gson assigns null here and the toString below throws; the
                // catch only logs, so null is returned in that case.
                objRespuesta = objGson.fromJson(sContenido, ObjRespuestaWS.class);
                oSesion.getLibLog().mLog(TAG, "ObjRespuestaWS: " + objRespuesta.toString(), sContenido);
            } catch (Exception error) {
                oSesion.getLibLog().mLog(TAG, "mActualizarAppWS: " + error.getMessage(), sContenido);
            }
        }else{
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsSinInternet() );
        }
        return objRespuesta;
    }

    // Metodo que descarga un contenido desde el webservice
    public ObjRespuestaWS mDescargarContenidoWS( int iIdCon ){

        Gson objGson;
        ObjRespuestaWS objRespuesta = null;
        String sContenido = "";
        String sUrlWS = "http://www.appcoro.example/php/coro/ws_contenido_compositor.php?&IdCon=";

        // The id is appended directly after the IdCon= parameter, e.g. 125 gives IdCon=125.
        sUrlWS += iIdCon;
        if (isInternet()) {
            try{
                sContenido = getContenidoHTML(sUrlWS);
                objGson = new Gson();
                objRespuesta = objGson.fromJson(sContenido, ObjRespuestaWS.class);
                // On success the log records the request URL together with the raw body, so a log
                // entry can be matched to the item that was requested.
                oSesion.getLibLog().mLog(TAG, sUrlWS, sContenido);
            }catch (Exception error){
                objRespuesta = new ObjRespuestaWS();
                oSesion.getLibLog().mLog(TAG, "mDescargarContenidoWS: " + sUrlWS + "\n" +  error.getMessage(), sContenido);
            }
        }else{
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsSinInternet() );
        }
        return objRespuesta;
    }

    /**
     * Maps a content id to the raw audio resource bundled for it; any id without a case returns 0,
     * which is not a valid resource id, so callers must check for 0 before playing.
     */
    public int mBuscarAudio(int iIdAudio) {

        int iRaw = 0;
        // Each case pairs an id with the raw file of the same number, e.g. 49 gives R.raw.a49; a
        // new bundled audio needs both the resource and a matching case here.
        switch (iIdAudio){
            case 10: iRaw = R.raw.a10;
                     break;
            case 34:  iRaw = R.raw.a34;
                     break;
            case 49:  iRaw = R.raw.a49;
                     break;
            case 51:  iRaw = R.raw.a51;
                     break;
            case 56:  iRaw = R.raw.a56;
                     break;
            case 60:  iRaw = R.raw.a60;
                     break;
            case 65:  iRaw = R.raw.a65;
                     break;
            case 73:  iRaw = R.raw.a73;
                     break;
            case 77:  iRaw = R.raw.a77;
                     break;
            case 79:  iRaw = R.raw.a79;
                     break;
            case 92:  iRaw = R.raw.a92;
                     break;
            case 103:  iRaw = R.raw.a103;
                     break;
            case 120:  iRaw = R.raw.a120;
                     break;
            case 129:  iRaw = R.raw.a129;
                     break;
            case 131:  iRaw = R.raw.a131;
                     break;
            case 141:  iRaw = R.raw.a141;
                     break;
            case 146:  iRaw = R.raw.a146;
                     break;
            case 150:  iRaw = R.raw.a150;
                     break;
            case 169:  iRaw = R.raw.a169;
                     break;
            case 180:  iRaw = R.raw.a180;
                     break;
            case 198:  iRaw = R.raw.a198;
                     break;
            case 219:  iRaw = R.raw.a219;
                     break;
            case 226:  iRaw = R.raw.a226;
                     break;
            case 245:  iRaw = R.raw.a245;
                     break;
            case 262:  iRaw = R.raw.a262;
                     break;
            case 264:  iRaw = R.raw.a264;
                     break;
            case 274:  iRaw = R.raw.a274;
                     break;
            case 277:  iRaw = R.raw.a277;
                     break;
            case 283:  iRaw = R.raw.a283;
                     break;
            case 284:  iRaw = R.raw.a284;
                     break;
            case 287:  iRaw = R.raw.a287;
                     break;
            case 298:  iRaw = R.raw.a298;
                     break;
            case 320:  iRaw = R.raw.a320;
                     break;
            case 341:  iRaw = R.raw.a341;
                     break;
            case 350:  iRaw = R.raw.a350;
                     break;
            case 351:  iRaw = R.raw.a351;
                     break;
            case 355:  iRaw = R.raw.a355;
                     break;
            case 362:  iRaw = R.raw.a362;
                     break;
            case 368:  iRaw = R.raw.a368;
                     break;
            case 370:  iRaw = R.raw.a370;
                     break;
            case 373:  iRaw = R.raw.a373;
                     break;
            case 376:  iRaw = R.raw.a376;
                     break;
            case 380:  iRaw = R.raw.a380;
                     break;
            case 382:  iRaw = R.raw.a382;
                     break;
            case 387:  iRaw = R.raw.a387;
                     break;
            case 393:  iRaw = R.raw.a393;
                     break;
            case 406:  iRaw = R.raw.a406;
                     break;
            case 411:  iRaw = R.raw.a411;
                     break;
            case 418:  iRaw = R.raw.a418;
                     break;
            case 423:  iRaw = R.raw.a423;
                     break;
            case 437:  iRaw = R.raw.a437;
                     break;
            case 448:  iRaw = R.raw.a448;
                     break;
            case 457:  iRaw = R.raw.a457;
                     break;
            case 464:  iRaw = R.raw.a464;
                     break;
            case 479:  iRaw = R.raw.a479;
                     break;
            case 481:  iRaw = R.raw.a481;
                     break;
            case 482:  iRaw = R.raw.a482;
                     break;
            case 483:  iRaw = R.raw.a483;
                     break;
            case 485:  iRaw = R.raw.a485;
                     break;
            case 488:  iRaw = R.raw.a488;
                     break;
            case 490:  iRaw = R.raw.a490;
                     break;
            case 491:  iRaw = R.raw.a491;
                     break;
            case 495:  iRaw = R.raw.a495;
                     break;
            case 508:  iRaw = R.raw.a508;
                     break;
            case 510:  iRaw = R.raw.a510;
                     break;
            case 521:  iRaw = R.raw.a521;
                     break;
            case 531:  iRaw = R.raw.a531;
                     break;
            case 559:  iRaw = R.raw.a559;
                     break;
            case 572:  iRaw = R.raw.a572;
                     break;
            case 573:  iRaw = R.raw.a573;
                     break;
            case 578:  iRaw = R.raw.a578;
                     break;
            case 588:  iRaw = R.raw.a588;
                     break;
            case 591:  iRaw = R.raw.a591;
                     break;
            case 593:  iRaw = R.raw.a593;
                     break;
            case 596:  iRaw = R.raw.a596;
                     break;
            case 619:  iRaw = R.raw.a619;
                     break;
            case 621:  iRaw = R.raw.a621;
                     break;
            case 623:  iRaw = R.raw.a623;
                     break;
            case 626:  iRaw = R.raw.a626;
                     break;
            case 628:  iRaw = R.raw.a628;
                     break;
            case 662:  iRaw = R.raw.a662;
                     break;
            case 682:  iRaw = R.raw.a682;
                     break;
            case 684:  iRaw = R.raw.a684;
                     break;
            case 690:  iRaw = R.raw.a690;
                     break;
            case 1039: iRaw = R.raw.a1039;
                    break;
            case 1048: iRaw = R.raw.a1048;
                    break;
            case 1059: iRaw = R.raw.a1059;
                    break;
            case 1091: iRaw = R.raw.a1091;
                    break;
            case 1095: iRaw = R.raw.a1095;
                    break;
            case 1203: iRaw = R.raw.a1203;
                    break;
            case 1205: iRaw = R.raw.a1205;
                    break;
            case 1219: iRaw = R.raw.a1219;
                    break;
            case 1221: iRaw = R.raw.a1221;
                    break;
            case 1223: iRaw = R.raw.a1223;
                    break;
            case 1225: iRaw = R.raw.a1225;
                    break;
            case 1226: iRaw = R.raw.a1226;
                    break;
            case 1228: iRaw = R.raw.a1228;
                    break;
            case 1231: iRaw = R.raw.a1231;
                    break;

            // The ids run in ascending order down the switch; keeping that order makes it easy to
            // see whether an id already has a case.
            case 1232: iRaw = R.raw.a1232;
                        break;
            case 1233: iRaw = R.raw.a1233;
                        break;
            case 1234: iRaw = R.raw.a1234;
                        break;
            case 1235: iRaw = R.raw.a1235;
                        break;
            case 1236: iRaw = R.raw.a1236;
                        break;
            case 1237: iRaw = R.raw.a1237;
                        break;
            case 1238: iRaw = R.raw.a1238;
                        break;
            case 1239: iRaw = R.raw.a1239;
                        break;
            case 1240: iRaw = R.raw.a1240;
                        break;
            case 1241: iRaw = R.raw.a1241;
                        break;
            case 1242: iRaw = R.raw.a1242;
                        break;
            case 1292: iRaw = R.raw.a1292;
                        break;
            case 1293: iRaw = R.raw.a1293;
                        break;
            case 1294: iRaw = R.raw.a1294;
                        break;
            case 1295: iRaw = R.raw.a1295;
                        break;
            case 1296: iRaw = R.raw.a1296;
                        break;



            // Ids from this point on are larger and spread out, but each one is still matched
            // exactly, with no ranges.
            case 1338: iRaw = R.raw.a1338;
                    break;
            case 1365: iRaw = R.raw.a1365;
                    break;
            case 1366: iRaw = R.raw.a1366;
                    break;
            case 1399: iRaw = R.raw.a1399;
                    break;
            case 1401: iRaw = R.raw.a1401;
                    break;
            case 1409: iRaw = R.raw.a1409;
                    break;
            case 1411: iRaw = R.raw.a1411;
                    break;
            case 1412: iRaw = R.raw.a1412;
                    break;
            case 1417: iRaw = R.raw.a1417;
                    break;
            case 1441: iRaw = R.raw.a1441;
                    break;
            case 1443: iRaw = R.raw.a1443;
                    break;
            case 1451: iRaw = R.raw.a1451;
                    break;
            case 1458: iRaw = R.raw.a1458;
                    break;
            case 1462: iRaw = R.raw.a1462;
                    break;
            case 1464: iRaw = R.raw.a1464;
                    break;
            // The last cases use five-digit ids and follow the same exact pattern, returning the
            // raw resource whose name matches the id.
            case 9001: iRaw = R.raw.a9001;
                    break;
            case 9004: iRaw = R.raw.a9004;
                    break;
            case 10084: iRaw = R.raw.a10084;
                    break;
            case 10085: iRaw = R.raw.a10085;
                    break;
            case 10086: iRaw = R.raw.a10086;
                    break;
            case 11002: iRaw = R.raw.a11002;
                    break;
            case 16019: iRaw = R.raw.a16019;
                    break;
        }
        // Returns the resource id chosen by the switch, or 0 when iIdAudio has no case.
        return iRaw;
    }

}
