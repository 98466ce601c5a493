/*
 * Maps the Equivalencia table, where each row holds a key and six notes, to ObjEquivalencia
 * objects. Their note list carries the key at index 0 and the notes at indexes 1 to 6. Saves split
 * that seven-entry list into columns, either in bulk inside one transaction or singly through
 * mGuardarRegistro. Lookups by key pattern, exact key or id each set a cursor on sqlLite, which
 * one of two private readers then reads. mObtenerEquivalencia fills one object with its notes,
 * while mLlenarEquivalencia fills a list and resolves every note into an ObjAcorde through
 * DatAcorde.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjAcorde;
import top.selvizo.corocatolico.objeto.ObjEquivalencia;

public class DatEquivalencia extends Datos {
    private static final String TAG = "DatEquivalencia";

    public DatEquivalencia() {
    }

    // EQUIVALENCIA
    public void mGuardar (ArrayList<ObjEquivalencia> lst) {
        // Each note list needs at least seven entries. A shorter list throws on get; that
        // exception is caught here, so the transaction rolls back every row of the batch and the
        // error is logged.
        try {
            sqlLite.getDb().beginTransaction();
            for (ObjEquivalencia e: lst) {
                Object[] campos = new Object[] { e.getiId(), e.getLstNotas().get(0), e.getLstNotas().get(1),
                        e.getLstNotas().get(2), e.getLstNotas().get(3), e.getLstNotas().get(4), e.getLstNotas().get(5),
                        e.getLstNotas().get(6) };
                String sql = "INSERT INTO Equivalencia (Id_Equ, Equ_Llave, Equ_Nota1, Equ_Nota2, Equ_Nota3, " +
                        "Equ_Nota4, Equ_Nota5, Equ_Nota6) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
                sqlLite.getDb().execSQL(sql, campos);
            }
            sqlLite.getDb().setTransactionSuccessful();
            oSesion.getLibLog().mLog(TAG, oLenguaje.getsGuardarExito() + ": " + lst.size());
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        } finally {
            sqlLite.getDb().endTransaction();
        }
    }
    public long mGuardar(ObjEquivalencia oEquivalencia) {
        ContentValues registro = new ContentValues();
        // Index 0 of the note list goes into Equ_Llave, the key, and indexes 1 to 6 go into the
        // six note columns. A list with fewer than seven entries throws IndexOutOfBoundsException
        // out of this method, which has no catch.
        registro.put("Equ_Llave", oEquivalencia.getLstNotas().get(0));
        registro.put("Equ_Nota1", oEquivalencia.getLstNotas().get(1));
        registro.put("Equ_Nota2", oEquivalencia.getLstNotas().get(2));
        registro.put("Equ_Nota3", oEquivalencia.getLstNotas().get(3));
        registro.put("Equ_Nota4", oEquivalencia.getLstNotas().get(4));
        registro.put("Equ_Nota5", oEquivalencia.getLstNotas().get(5));
        registro.put("Equ_Nota6", oEquivalencia.getLstNotas().get(6));

        return mGuardarRegistro("Equivalencia", "Id_Equ", oEquivalencia.toString(), oEquivalencia.getiId(), registro);
    }

    public void mEliminarTodo(){
        try {
            int iEliminado = sqlLite.delete("Equivalencia", null, null);
            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iEliminado);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }


    public ArrayList<ObjEquivalencia> mConsultar(String sLlave) {
        String campos = "Id_Equ, Equ_Llave, Equ_Nota1, Equ_Nota2, Equ_Nota3, " +
                "Equ_Nota4, Equ_Nota5, Equ_Nota6";

        String tabla = "Equivalencia";

        // UPPER on both sides makes the match case-insensitive; setCursorLike binds the pattern
        // value in place of the question mark.
        String condicion = "UPPER(Equ_Llave) like UPPER( ? )";

        String orden = "Equ_Llave";

        sqlLite.setCursorLike(sLlave, campos, tabla, condicion, orden);
        return mLlenarEquivalencia();
    }

    public ObjEquivalencia mConsultarEquivalenciaPorClave(String sAcorde) {
        String campos = "Id_Equ, Equ_Llave, Equ_Nota1, Equ_Nota2, Equ_Nota3, " +
                "Equ_Nota4, Equ_Nota5, Equ_Nota6";

        String tabla = "Equivalencia";

        String condicion = "Equ_Llave = ?";

        String orden = "Equ_Llave";

        sqlLite.setCursorIgual(sAcorde, campos, tabla, condicion, orden);
        return mObtenerEquivalencia();
    }

    public ObjEquivalencia mConsultarEquivalenciaPorId(int iId) {
        String campos = "Id_Equ, Equ_Llave, Equ_Nota1, Equ_Nota2, Equ_Nota3, " +
                "Equ_Nota4, Equ_Nota5, Equ_Nota6";

        String tabla = "Equivalencia";

        String condicion = "Id_Equ = ?";

        String orden = "Id_Equ";

        // The id is concatenated with an empty string so it is passed to setCursorIgual as text,
        // like the key in the lookup above.
        sqlLite.setCursorIgual(iId+ "", campos, tabla, condicion, orden);
        return mObtenerEquivalencia();
    }

    /**
     * Never returns null: when no row matches, the object comes back without an id, key or note
     * list set by this method. On a hit, the note list is rebuilt in the same seven-entry layout
     * that mGuardar reads, so the result can be saved back as it is.
     */
    private ObjEquivalencia mObtenerEquivalencia() {
        ObjEquivalencia oEquivalencia = new ObjEquivalencia();

        Cursor cEquivalencia = sqlLite.getCursor();

        try {
            if (cEquivalencia.moveToNext()) {
                oEquivalencia.setiId(cEquivalencia.getInt(0));
                oEquivalencia.setsLlave(cEquivalencia.getString(1));

                oEquivalencia.setLstNotas(new ArrayList<String>());

                oEquivalencia.getLstNotas().add(cEquivalencia.getString(1)); // llave
                oEquivalencia.getLstNotas().add(cEquivalencia.getString(2));
                oEquivalencia.getLstNotas().add(cEquivalencia.getString(3));
                oEquivalencia.getLstNotas().add(cEquivalencia.getString(4));
                oEquivalencia.getLstNotas().add(cEquivalencia.getString(5));
                oEquivalencia.getLstNotas().add(cEquivalencia.getString(6));
                oEquivalencia.getLstNotas().add(cEquivalencia.getString(7));
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
        return oEquivalencia;
    }

    /**
     * Only the chord list is filled here, not the note list.
     */
    private ArrayList<ObjEquivalencia> mLlenarEquivalencia() {
        DatAcorde oDatAcorde = new DatAcorde();

        ArrayList<ObjEquivalencia> lstEquivalencias = new ArrayList<>();

        Cursor cEquivalencias = sqlLite.getCursor();

        while (cEquivalencias.moveToNext()) {
            ObjEquivalencia oEquivalencia = new ObjEquivalencia();
            oEquivalencia.setiId(cEquivalencias.getInt(0));
            oEquivalencia.setsLlave(cEquivalencias.getString(1));

            String[] sNotas = {cEquivalencias.getString(1), cEquivalencias.getString(2),
            cEquivalencias.getString(3), cEquivalencias.getString(4), cEquivalencias.getString(5),
            cEquivalencias.getString(6), cEquivalencias.getString(7)};

            ArrayList<ObjAcorde> lstAcordes = new ArrayList<>();
            // Looks up one ObjAcorde per name, the key included. A lookup that throws adds null,
            // so the chord list always has seven entries lined up with the seven names, and
            // callers must allow null items.
            for (int i = 0; i < sNotas.length; i++) {
                ObjAcorde oAcorde = null;
                try{
                     oAcorde = oDatAcorde.mConsultarAcordePorNotaIngles(sNotas[i]);
                } catch (Exception e) { }
                lstAcordes.add(oAcorde);
            }
            oEquivalencia.setLstAcordes(lstAcordes);
            lstEquivalencias.add(oEquivalencia);
        }
        return lstEquivalencias;
    }
}
