/*
 * Keeps a rolling text log and a set of fixed UI resource ids and labels, all reached through one
 * shared instance. The log lives as a single string in the app's private SharedPreferences.
 * Records are separated by "$" and fields by "|". mAgregarLog puts a timestamped record in front,
 * trims the log to LIMITE_LOG records and writes it back. mLogs and getLstLog read the string back
 * and split it into records and then into ObjLog objects.
 */
package top.selvizo.corocatolico.libreria.log;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.StringTokenizer;

import top.selvizo.corocatolico.R;

public class ObjConfiguracion
{
    public static final String LOG = "log";
    /**
     * Maximum number of "$"-separated records kept. Once mAgregarLog has added the 51st record,
     * the oldest one is dropped.
     */
    public static final int LIMITE_LOG = 50;   //aqui marcamos cada cuantos registros borrara el log

    private static ObjConfiguracion instance = null;
    private Context context;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * The first call creates the instance with its Context, and later calls return that instance
     * without looking at their argument.
     */
    public static ObjConfiguracion getInstance(Context context) {
        if(instance == null) {
            setInstance(new ObjConfiguracion(context));
        }
        return instance;
    }

    private static void setInstance(ObjConfiguracion instance) {
        ObjConfiguracion.instance = instance;
    }

    private ObjConfiguracion(Context context) {
        this.context = context;
        // The preferences file is named after the app_name string resource, so any code that opens
        // that name reads the same log.
        this.prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public String getsLog() {
        return prefs.getString(LOG, "");
    }

    public void setsLog(String texto) {
        this.editor.putString(LOG, texto);
        // commit writes synchronously, so the new log is on disk when setsLog returns.
        this.editor.commit();
    }

    /**
     * Calendar months are zero-based, hence the +1. No parts are zero-padded, so the fifth day of
     * the third month comes out with "-3-5" after the year.
     */
    public String mFecha(){
        Calendar objFecha = Calendar.getInstance();
        return objFecha.get(Calendar.YEAR) + "-"
                + (objFecha.get(Calendar.MONTH) + 1) + "-"
                + objFecha.get(Calendar.DAY_OF_MONTH);
    }

    public void mAgregarLog(String sComentario, String sNombre, String sDescripcion){
        // The three parts are joined with "|". A "|" or "$" inside any part adds field or record
        // breaks when the log is read back.
        mAgregarLog(sComentario + "|" + sNombre + "|" + sDescripcion);
    }

    public void mAgregarLog(String sComentario, String sNombre){
        // The trailing " " keeps a third field present, so the record still splits into four
        // tokens later.
        mAgregarLog(sComentario + "|" + sNombre + "| ");
    }

    public void mAgregarLog(String sCadena){
        Calendar objHora = Calendar.getInstance();
        // The new record goes in front of the stored log. The stored log therefore runs newest
        // first, and the counting below keeps the newest records.
        String sLog = mFecha() + " " + objHora.get(Calendar.HOUR_OF_DAY) + ":" + objHora.get(Calendar.MINUTE) + ":" + objHora.get(Calendar.SECOND) + "|" + sCadena + "$" + getsLog();
        //ahora eliminamos el exceso de registros
        StringTokenizer registros = new StringTokenizer(sLog,"$");
        sLog = "";
        int limite = LIMITE_LOG;
        // Copies at most LIMITE_LOG records, each followed by "$". With 50 already stored plus the
        // new one, the last and oldest record is not copied.
        while (registros.hasMoreTokens() && limite != 0) {
            sLog += registros.nextElement() + "$";
            limite--;
        }
        // Only surrounding whitespace is trimmed; the final "$" stays.
        setsLog(sLog.trim());
    }

    public String[] mLogs(){
        // StringTokenizer skips empty tokens, so an empty log gives a zero-length array and a
        // trailing "$" adds no empty record.
        StringTokenizer registros = new StringTokenizer(getsLog(), "$");
        String[] logs = new String[registros.countTokens()];
        for(int i = 0; i < logs.length; i++) {
            logs[i] = registros.nextToken();
        }
        return logs;
    }

    public ArrayList<ObjLog> getLstLog(){
        ArrayList<ObjLog> lst = new ArrayList<ObjLog>();
        try{
            // Calls mLogs on every pass, which re-reads and re-splits the stored log each time.
            for(int i = 0; i < mLogs().length; i++){
                // Empty fields vanish here too. With an empty comment, "t||n|d" gives three
                // tokens, so the later fields shift one place left.
                StringTokenizer campos = new StringTokenizer(mLogs()[i], "|");
                ObjLog dato = new ObjLog();
                try{
                    // The first token is the timestamp, stored as comentario. The caller's three
                    // parts follow in nombre, descripcion and contenido.
                    dato.setsComentario(campos.nextToken());
                    dato.setsNombre(campos.nextToken());
                    dato.setsDescripcion(campos.nextToken());
                    dato.setsContenido(campos.nextToken());
                }catch (Exception exc){}
                lst.add(dato);
            }
        }catch (Exception exc){}
        return lst;
    }

    /*
     Objetos de la interfaz de usuario.
    */
    public int getIdBtnFlotante() {
        // The getters below return fixed resource ids and texts for the screens that show the log.
        return R.id.btnFlotante;
    }
    public int getIdHerramientas() {
        return R.id.tbHerramientas;
    }
    public int getIdImaObjeto() {
        return R.id.imaObjeto;
    }
    public int getIdLayoutActivity() {
        return R.layout.a_log;
    }
    public int getIdLayoutDialogo() {
        return R.layout.d_log;
    }
    public int getIdLayoutItem() {
        return R.layout.i_log;
    }
    public int getIdLayoutLista() {
        return R.layout.lista_item;
    }
    public int getIdLblComentario() {
        return R.id.lblComentario;
    }
    public int getIdLblDescripcion() {
        return R.id.lblDescripcion;
    }
    public int getIdLblNombre() {
        return R.id.lblNombre;
    }
    public int getIdPagina() {
        return R.id.vpPagina;
    }
    public int getIdPestanas() {
        return R.id.tlPestanas;
    }
    public int getIdProgreso() {
        return R.id.pbProgreso;
    }
    public int getIdSvContenido() {
        return R.id.svContenido;
    }
    public int getIdWvContenido() {
        return R.id.wvContenido;
    }

    /*
    Imagenes
    */
    public int getImaBorrarLog(){
        // These two images come from the Android platform resources, not from the app.
        return android.R.drawable.ic_menu_delete;
    }
    public int getImaLog(){
        return android.R.drawable.ic_dialog_alert;
    }

    /*
    Recursos
    */
    public String getsTituloLog(){
        return "Log";
    }

    /*
    Cadenas
    */
    public String getsAceptar(){
        return "Aceptar";
    }
    public String getsBorrarLog(){
        return "¿Borrar Log?";
    }
    public String getsCompartir(){
        return "Compartir";
    }
    public String getsCompartirCon(){
        return "Compartir con";
    }
    public String getsNo(){
        return "NO";
    }
    public String getsSi(){
        return "SI";
    }

}
