package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjAcorde;

/**
 * Clase acceso a datos de <b>acorde</b>, que permite realizar consultas por Acorde
 * @see ObjAcorde
 * */

public class DatAcorde extends Datos{
    /**Atributo etiqueta de logger
     */
    private static final String TAG = "DatAcordes";

    /**Método guardar acordes en base de datos
     * @param lista acordes a guardar
     */
    public void mGuardar(ArrayList<ObjAcorde> lista) {
        try {
            // Comenzamos
            sqlLite.getDb().beginTransaction();
            
            // All rows go in one transaction, so the batch is written completely or not at all.
            // Any failure, such as a duplicate Id_Aco, rolls back the rows already inserted in
            // this call.
            for (ObjAcorde objAcorde : lista) {
                //CREAR UNA ENTRADA EN LA TABLA ACORDE
                Object[] bindArgs = new Object[]{
                                                    objAcorde.getiId(),
                                                    objAcorde.getsNombre(),
                                                    objAcorde.getsNotaLatina(),
                                                    objAcorde.getsNotaIngles(),
                                                    objAcorde.getsEquivaleLatina(),
                                                    objAcorde.getsEquivaleIngles(),
                                                    objAcorde.getsForma1(),
                                                    objAcorde.getsForma2(),
                                                    objAcorde.getsForma3(),
                                                    objAcorde.getsDedos1(),
                                                    objAcorde.getsDedos2(),
                                                    objAcorde.getsDedos3()
                                                };

                // The explicit Id_Aco keeps the ids sent in the list. The twelve "?" marks must
                // stay in the same order as bindArgs.
                final String INSERT_ACORDE_SQL = "INSERT INTO Acorde (Id_Aco, Aco_Nombre, " +
                                                                   "Aco_NotaLatina, Aco_NotaIngles, " +
                                                                   "Aco_EquivaleLatina, Aco_EquivaleIngles, " +
                                                                   "Aco_Forma1, Aco_Forma2, Aco_Forma3, " +
                                                                   "Aco_Dedos1, Aco_Dedos2, Aco_Dedos3) " +
                                                                   "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

                //ejecutando valores obtenidos en la lista de acordes
                sqlLite.getDb().execSQL(INSERT_ACORDE_SQL,
                                        bindArgs);
            }
            // This must be the last step in the try block. If an exception skips it,
            // endTransaction in finally rolls everything back.
            sqlLite.getDb().setTransactionSuccessful();

            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + lista.size());

        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        } finally {
            // endTransaction always runs, so the transaction is closed even after a failure.
            // Whether it commits depends on whether setTransactionSuccessful was reached.
            sqlLite.getDb().endTransaction();
        }

    }

    /**Método usado para guardar acordes
     * @param objAcorde acorde a guardar
     */
    public void mGuardar(ObjAcorde objAcorde) {
        
        ContentValues oInsertar = new ContentValues();
        oInsertar.put("Aco_Nombre", objAcorde.getsNombre());
        oInsertar.put("Aco_NotaLatina", objAcorde.getsNotaLatina());
        oInsertar.put("Aco_NotaIngles", objAcorde.getsNotaIngles());
        oInsertar.put("Aco_EquivaleLatina", objAcorde.getsEquivaleLatina());
        oInsertar.put("Aco_EquivaleIngles", objAcorde.getsEquivaleIngles());
        oInsertar.put("Aco_Forma1", objAcorde.getsForma1());
        oInsertar.put("Aco_Forma2", objAcorde.getsForma2());
        oInsertar.put("Aco_Forma3", objAcorde.getsForma3());
        oInsertar.put("Aco_Dedos1", objAcorde.getsDedos1());
        oInsertar.put("Aco_Dedos2", objAcorde.getsDedos2());
        oInsertar.put("Aco_Dedos3", objAcorde.getsDedos3());

        // The id goes to mGuardarRegistro separately from oInsertar. A result of 0 is treated as a
        // failed save and is only logged.
        long iMensaje = mGuardarRegistro("Acorde", "Id_Aco",
                objAcorde.toString(),
                objAcorde.getiId(),
                oInsertar);

        if (iMensaje == 0) {
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarError());
        }
    }

    /**Método usado para eliminar todo acordes de la base de datos
     */
    public void mEliminarTodo() {
        try {
            // Passing a null where clause deletes every row, and the returned count is logged.
            int iRespuesta = sqlLite.delete("Acorde", null, null);
            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iRespuesta);
        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }
    }

    /**Método usado para consultar acordes es la base de datos
     * @return lista
     */
    public ArrayList<ObjAcorde> mConsultarAcordes() {
        sqlLite.setCursor("Id_Aco, Aco_Nombre, " +
                                   "Aco_NotaLatina, Aco_NotaIngles, " +
                                   "Aco_EquivaleLatina, Aco_EquivaleIngles, " +
                                   "Aco_Forma1, Aco_Forma2, Aco_Forma3, " +
                                   "Aco_Dedos1, Aco_Dedos2, Aco_Dedos3",
                "Acorde",
                "Id_Aco > 0",
                "Aco_Nombre");

        return mLlenarAcorde();
    }

    /**Método usado para consultar acordes es la base de datos
     * por medio de una lista de notas latinas
     * @param sValores acordes a buscar
     * @return lista
     */
    public ArrayList<ObjAcorde> mConsultarAcordesLatino(String sValores) {
    	// The values are split into separate bound parameters, so the IN list gets one "?" per
    	// value. For example, "'Do', 'Re'" gives {"Do", "Re"} and "?, ?".
    	String[] sArgumentos = mSepararValores(sValores);
    	sqlLite.setCursorArgs("Id_Aco, Aco_Nombre, " +
	                   "Aco_NotaLatina, Aco_NotaIngles, " +
	                   "Aco_EquivaleLatina, Aco_EquivaleIngles, " +
	                   "Aco_Forma1, Aco_Forma2, Aco_Forma3, " +
	                   "Aco_Dedos1, Aco_Dedos2, Aco_Dedos3", 
     			"Acorde", 
     			"Aco_NotaLatina IN (" + mMarcadores(sArgumentos.length) + ")", 
     			"Aco_Nombre",
     			sArgumentos);
     	
     	return mLlenarAcorde();
	}

    /**Método usado para consultar acordes es la base de datos
     * por medio de una lista de notas en ingles
     * @param sValores acordes a buscar
     * @return lista
     */
    public ArrayList<ObjAcorde> mConsultarAcordesIngles(String sValores) {
    	String[] sArgumentos = mSepararValores(sValores);
    	sqlLite.setCursorArgs("Id_Aco, Aco_Nombre, " +
	                   "Aco_NotaLatina, Aco_NotaIngles, " +
	                   "Aco_EquivaleLatina, Aco_EquivaleIngles, " +
	                   "Aco_Forma1, Aco_Forma2, Aco_Forma3, " +
	                   "Aco_Dedos1, Aco_Dedos2, Aco_Dedos3", 
     			"Acorde", 
     			"Aco_NotaIngles IN (" + mMarcadores(sArgumentos.length) + ")", 
     			"Aco_Nombre",
     			sArgumentos);
     	
    	return mLlenarAcorde();
	}

    /**Método usado para consultar una acorde es la base de datos
     * cuyo parametro de busqueda es su nota en ingles o latina
     * @param sNombre acorde a buscar
     * @return objAcorde
     */
    public ObjAcorde mConsultarAcordePorNota(String sNombre) throws Exception {

        // The value goes inside a quoted SQL literal, so single quotes are doubled first. For
        // example, O'X becomes O''X.
        String sValor = mEscapar(sNombre);
        sqlLite.setCursor("Id_Aco, Aco_Nombre, " +
                "Aco_NotaLatina, Aco_NotaIngles, " +
                "Aco_EquivaleLatina, Aco_EquivaleIngles, " +
                "Aco_Forma1, Aco_Forma2, Aco_Forma3, " +
                "Aco_Dedos1, Aco_Dedos2, Aco_Dedos3",
                "Acorde",
                "(Aco_NotaIngles = '" + sValor + "' OR Aco_NotaLatina = '" + sValor + "')",
                "Aco_Nombre");

        // get(0) throws IndexOutOfBoundsException when no row matches, because mLlenarAcorde
        // returns an empty list and not null.
        return mLlenarAcorde().get(0);
    }

    /**Método usado para consultar una acorde es la base de datos
     * cuyo parametro de busqueda es su nombre en ingles
     * @param sNombre acorde a buscar
     * @return objAcorde
     */
	public ObjAcorde mConsultarAcordePorNotaIngles(String sNombre) throws Exception {

		sqlLite.setCursorIgual(sNombre,
            "Id_Aco, Aco_Nombre, " +
			   "Aco_NotaLatina, Aco_NotaIngles, " +
			   "Aco_EquivaleLatina, Aco_EquivaleIngles, " +
			   "Aco_Forma1, Aco_Forma2, Aco_Forma3, " +
			   "Aco_Dedos1, Aco_Dedos2, Aco_Dedos3",
			"Acorde",
            "Aco_NotaIngles = ? ",
			"Aco_Nombre");

		// This throws the same way when no chord has this English note.
		return mLlenarAcorde().get(0);
	}

    /**Duplica las comillas simples para usar el valor dentro de un literal SQL
     * @param sValor valor a escapar
     * @return valor escapado
     */
    private static String mEscapar(String sValor) {
        return sValor == null ? null : sValor.replace("'", "''");
    }

    /**Separa una lista de valores separados por comas (con o sin comillas simples)
     * @param sValores lista de valores
     * @return valores individuales
     */
    private static String[] mSepararValores(String sValores) {
        ArrayList<String> lista = new ArrayList<>();
        if (sValores == null) {
            return new String[0];
        }
        StringBuilder sb = new StringBuilder();
        boolean bComillas = false;
        boolean bHayValor = false;
        for (int i = 0; i < sValores.length(); i++) {
            char c = sValores.charAt(i);
            if (bComillas) {
                if (c == '\'') {
                    // Inside quotes, a doubled '' stands for a single quote character and the
                    // second one is skipped. For example, 'a''b' gives a'b.
                    if (i + 1 < sValores.length() && sValores.charAt(i + 1) == '\'') {
                        sb.append('\'');
                        i++;
                    } else {
                        bComillas = false;
                    }
                } else {
                    sb.append(c);
                }
            } else if (c == '\'') {
                bComillas = true;
                bHayValor = true;
            } else if (c == ',') {
                lista.add(sb.toString());
                sb.setLength(0);
                bHayValor = false;
            } else if (!Character.isWhitespace(c)) {
                sb.append(c);
                bHayValor = true;
            }
        }
        // Empty or null input gives zero values. A trailing comma still adds an empty final value,
        // so "A," gives {"A", ""}.
        if (bHayValor || !lista.isEmpty()) {
            lista.add(sb.toString());
        }
        return lista.toArray(new String[0]);
    }

    /**Construye la lista de marcadores "?" para una cláusula IN
     * @param iCantidad cantidad de valores
     * @return marcadores separados por comas
     */
    private static String mMarcadores(int iCantidad) {
        StringBuilder sb = new StringBuilder();
        // Zero produces an empty string, so "IN ()" is sent to SQLite when no values were given.
        for (int i = 0; i < iCantidad; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append('?');
        }
        return sb.toString();
    }

    /**Método usado construir acordes en base de datos por medio del cursor
     * @return lista
     */
    private ArrayList<ObjAcorde> mLlenarAcorde() {

    	ArrayList<ObjAcorde> lista = new ArrayList<>();
    	ObjAcorde objAcorde;
    	
        try {
        	Cursor jsCursor = sqlLite.getCursor();
            // Column positions must match the field order in each query's SELECT list.
            while (jsCursor.moveToNext()) {

                objAcorde = new ObjAcorde();
                objAcorde.setiId(jsCursor.getInt(0)); //0 = Id
                objAcorde.setsNombre(jsCursor.getString(1)); //1 = Aco_Nombre
                objAcorde.setsNotaLatina(jsCursor.getString(2)); //2  = Aco_NotaLatina
                objAcorde.setsNotaIngles(jsCursor.getString(3));  //3 = Aco_NotaIngles
                objAcorde.setsEquivaleLatina(jsCursor.getString(4)); //4 = Aco_EquivaleLatina
                objAcorde.setsEquivaleIngles(jsCursor.getString(5)); //5 = Aco_EquivaleIngles
                objAcorde.setsForma1(jsCursor.getString(6)); //6 = Aco_Forma1
                objAcorde.setsForma2(jsCursor.getString(7)); //7 = Aco_Forma2
                objAcorde.setsForma3(jsCursor.getString(8)); //8 = Aco_Forma3
                objAcorde.setsDedos1(jsCursor.getString(9));  //9 = Aco_Dedos1
                objAcorde.setsDedos2(jsCursor.getString(10)); //10 = Aco_Dedos2
                objAcorde.setsDedos3(jsCursor.getString(11)); //11 = Aco_Dedos3
                
                lista.add(objAcorde);
            }
            
        } catch (Exception ex) {
            oSesion.getLibLog().mLog(TAG, ex.getMessage());
        }

        return lista;
    }
}
