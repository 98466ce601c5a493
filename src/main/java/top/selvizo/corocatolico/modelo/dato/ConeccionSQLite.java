package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjConsultaSQL;
import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Clase encargada de conectar la base de datos SQLite incorporada en la App de forma nativa
 */

class ConeccionSQLite extends SQLiteOpenHelper {

    private static final String TAG = "ConeccionSQLite";
    //ENTIDADES PRIVADA
    private static ConeccionSQLite instance;
    private final Context oContext; //NO MODIFICABLE
    private SQLiteDatabase db;
    private Cursor cursor;

    /**
     * Método que permite obtener singleton SQLite
     * @param context Contexto de conexión
     * @return <b>ConeccionSQLite</b> instancia de la conexión
     */
    public static ConeccionSQLite getInstance(Context context) {
        // The singleton is created lazily on first use and is not synchronized, so two threads
        // calling this together can build two helpers; every data class is meant to share the one
        // instance.
        if (instance == null) {
            instance = new ConeccionSQLite(context);
        }
        return instance;
    }

    /**
     * Constructor por defecto. Dejando privado para que no puede ser modificado ni obtenido
     */
    private ConeccionSQLite(Context context) {
        // The helper is tied to the database name "bd" at version 1. Because onCreate and
        // onUpgrade are empty, the schema has to come from the copied asset file and not from this
        // helper.
        super(context, "bd", null, 1);
        oContext = context;
    }

    /**
     * Método que obtiene la consulta de {@link #setCursor} <br>
     * NOTA: Especificar el cursor o colocarlo en "null" despues de usarlo
     *
     * @return Cursor consulta realizada
     */
    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Método que permite obtener la base de datos consultada
     * @return instancia de base de datos
     */
    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * Método que carga la base de datos nativa de la carpeta databases de la App (Context.getDatabasePath)
     *
     * @param sNombre  Ruta del archivo de base de datos<br>
     * @param iVersion Versión actual de base de datos cargada en nativo; si es menor a 1 se copia la base de datos
     * @throws Exception .
     */
    public void mAbrir(String sNombre, int iVersion) throws Exception {
        File dbFile = new File(sNombre);

        // A version below 1 means there is no native copy yet. In that case the asset database is
        // copied over the file at sNombre, and any existing data there is overwritten.
        if (iVersion < 1) {

            //VERIFICA LA EXISTENCIA DEL DIRECTORIO
            if (!dbFile.exists()) {

                // The databases directory is the one that holds the file, wherever the system
                // puts the app's data.
                String dir = dbFile.getParent();
                File directorio = new File(dir);

                boolean isFileCreated = directorio.exists();

                if (!isFileCreated) {
                    // mkdir creates only the last directory level, so the parent app data
                    // directory must already exist. If creation fails, the failure is only logged
                    // and the copy is still attempted.
                    isFileCreated = directorio.mkdir();
                }

                if (!isFileCreated) {
                    ObjSesion.getInstance().getLibLog().mLog(TAG, ObjSesion.getInstance().getoLenguaje().getsError());
                }
            }

            //OBTENIENDO LA NUEVA BASE DE DATOS
            mCopiarBaseDatos(dbFile);
            // The copy is recorded, so later opens keep the live database.
            ObjSesion.getInstance().getoConfiguracion().setiVersionBD(ObjConstante.VERSION_BD);
        }

        //COLOCANDO EN MODO ESCRITURA
        db = getWritableDatabase();
    }


    /**
     * Método que copia la base de datos desde el asset "bd" hacia el archivo indicado.
     * @param dbFile archivo destino
     * @throws Exception .
     */
    private void mCopiarBaseDatos(File dbFile) throws Exception {
        //OBTENIENDO LA RUTA DE LA BASE DE DATOS OFICIAL
        InputStream mInput = oContext.getAssets().open("bd");
        //LLENANDO LA BASE DE DATOS NUEVA
        OutputStream mOutput = new FileOutputStream(dbFile);

        // Copying in 1024-byte chunks keeps memory use flat whatever the asset size. With a
        // 2500-byte asset the loop writes 1024, 1024 and then 452 bytes.
        byte[] mBuffer = new byte[1024];
        int iLongitud;

        // The loop stops once read returns -1 at end of stream. The streams are closed only on
        // success, so an exception in the loop leaves them open.
        while ((iLongitud = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, iLongitud);
        }

        // Flush before close so the whole file is on disk before getWritableDatabase opens it.
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /**
     * Left empty because the schema comes from the bundled "bd" asset and not from SQL run by the
     * helper.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    /**
     * Left empty, so raising the helper version changes no tables; schema updates depend on
     * copying the asset again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    /**
     * <b>setCursor</b>Método que realiza las consultas completas sin parámetros<br>
     *
     * @param sCampos Cadena de los campos a consultar (ejem: Id, Nombre o Obj.Id, Obj.Nombre)<br>
     * @param sTabla  Cadena de tablas a consultar (ejem: Objeto o Especializacion e).
     * @param sWhere  Condición de la consulta (ejem: Id = 2).<br>
     * @param sOrden  Cadena de ordenamiento (ejem: Id Desc).
     */
    public void setCursor(String sCampos, String sTabla, String sWhere, String sOrden) {

        try {
            ObjConsultaSQL oConsulta = new ObjConsultaSQL(sCampos, sTabla, sWhere, sOrden);
            // On failure the exception is only logged and the field still holds the previous
            // cursor. Callers can then read stale rows from an earlier query.
            cursor = db.rawQuery(oConsulta.getConsulta(), null);
        } catch (Exception ex) {
            ObjSesion.getInstance().getLibLog().mLog(TAG, ex.getMessage());
        }

    }

    /**
     * <b>setCursorLike Método que realiza las consultas completas</b><br>
     * El valor se pasa como parámetro rodeado de "%" para usarse con LIKE.
     *
     * @param sValor Valor buscado<br>
     * @param sCampos    Cadena de los campos a consultar (ejem: Id, Nombre o Obj.Id, Obj.Nombre)<br>
     * @param sTabla     Cadena de tablas a consultar (ejem: Objeto o Especializacion e).
     * @param sWhere     Condición de la consulta con un "?" (ejem: Nombre LIKE ?).<br>
     * @param sOrden     Cadena de ordenamiento (ejem: Id Desc).
     */
    public void setCursorLike(String sValor, String sCampos, String sTabla, String sWhere, String sOrden) {

        ObjConsultaSQL oConsulta = new ObjConsultaSQL(sCampos, sTabla, sWhere, sOrden);
        // The % wildcards are added here, so callers pass only the bare value and sWhere must
        // contain exactly one "?". For example, "Do" is bound as "%Do%".
        String[] args = new String[]{"%" + sValor + "%"};

        // Unlike the other setCursor methods, this one does not catch exceptions, so SQL errors
        // reach the caller.
        cursor = db.rawQuery(oConsulta.getConsulta(), args);

    }

    /**
     * <b>setCursorIgual Método que realiza las consultas completas</b><br>
     * El valor se pasa como parámetro de la consulta.
     *
     * @param sValor Valor buscado<br>
     * @param sCampos    Cadena de los campos a consultar (ejem: Id, Nombre o Obj.Id, Obj.Nombre)<br>
     * @param sTabla     Cadena de tablas a consultar (ejem: Objeto o Especializacion e).
     * @param sWhere     Condición de la consulta con un "?" (ejem: Id = ?).<br>
     * @param sOrden     Cadena de ordenamiento (ejem: Id Desc).
     */
    public void setCursorIgual(String sValor, String sCampos, String sTabla, String sWhere, String sOrden) {

        try {
            ObjConsultaSQL oConsulta = new ObjConsultaSQL(sCampos, sTabla, sWhere, sOrden);
            String[] args = new String[]{sValor};
            cursor = db.rawQuery(oConsulta.getConsulta(), args);
        } catch (Exception ex) {
            ObjSesion.getInstance().getLibLog().mLog(TAG, ex.getMessage());
        }

    }

    /**
     * <b>setCursorArgs Método que realiza las consultas completas</b><br>
     * Los valores se pasan como parámetros de la consulta.
     *
     * @param sCampos     Cadena de los campos a consultar (ejem: Id, Nombre o Obj.Id, Obj.Nombre)<br>
     * @param sTabla      Cadena de tablas a consultar (ejem: Objeto o Especializacion e).
     * @param sWhere      Condición de la consulta con un "?" por valor (ejem: Id IN (?, ?)).<br>
     * @param sOrden      Cadena de ordenamiento (ejem: Id Desc).
     * @param sArgumentos Valores buscados
     */
    public void setCursorArgs(String sCampos, String sTabla, String sWhere, String sOrden, String[] sArgumentos) {

        try {
            ObjConsultaSQL oConsulta = new ObjConsultaSQL(sCampos, sTabla, sWhere, sOrden);
            // The number of "?" marks in sWhere must match sArgumentos.length, or rawQuery fails
            // and the error is only logged.
            cursor = db.rawQuery(oConsulta.getConsulta(), sArgumentos);
        } catch (Exception ex) {
            ObjSesion.getInstance().getLibLog().mLog(TAG, ex.getMessage());
        }

    }

    /** Método que realiza la consulta sobre la base de datos indicada */
    public void setCursor(String sCampos, String sTabla, String sWhere, String sOrden, SQLiteDatabase localDB) {
        ObjConsultaSQL oConsulta = new ObjConsultaSQL(sCampos, sTabla, sWhere, sOrden);
        // This runs against the database passed in and not the shared db, but the result still
        // replaces the shared cursor.
        cursor = localDB.rawQuery(oConsulta.getConsulta(), null);

    }

    /** Método que realiza las consultas sql ingresado de forma individual */
    public void setCursor(String sSql) {
        // The SQL runs exactly as given, with no parameters and no exception handling.
        cursor = db.rawQuery(sSql, null);
    }

    /**
     * Actualiza los registros de la tabla que cumplen la condición.
     *
     * @param sTabla
     * @param oActualizar
     * @param sWhere
     * @param sArgumentos
     * @return cantidad de registros actualizados
     */
    public int update(String sTabla, ContentValues oActualizar, String sWhere, String[] sArgumentos) {
        return db.update(sTabla, oActualizar, sWhere, sArgumentos);
    }

    /**
     * Inserta un registro en la tabla.
     *
     * @param sTabla
     * @param nullColumnHack
     * @param oInsertar
     * @return id del registro insertado
     */
    public long insert(String sTabla, String nullColumnHack, ContentValues oInsertar) {
        return db.insert(sTabla, nullColumnHack, oInsertar);
    }

    /**
     * Elimina los registros de la tabla que cumplen la condición.
     * @param sTabla
     * @param sWhere
     * @param sArgormentos
     * @return cantidad de registros eliminados
     */
    public int delete(String sTabla, String sWhere, String[] sArgormentos) {
        return db.delete(sTabla, sWhere, sArgormentos);
    }

}
