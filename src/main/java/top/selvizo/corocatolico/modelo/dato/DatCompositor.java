/*
 * Saves composers in the Compositor table, each with a name, description, nationality, image and a
 * set of web and social links, and runs an accent-insensitive text search over them. A list is
 * saved in one transaction, and one record goes through mGuardarRegistro, whose id is returned.
 * The search joins each composer with its Opinion row and builds an ObjCompositor with an attached
 * ObjOpinion. It stores the resulting list in oSesion instead of returning it.
 */
package top.selvizo.corocatolico.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.corocatolico.objeto.ObjCompositor;
import top.selvizo.corocatolico.objeto.ObjOpinion;

public class DatCompositor extends Datos {
    private static final String TAG = "DatCompositor";

    public DatCompositor() {
    }

    // COMPOSITOR
    public void mGuardar (ArrayList<ObjCompositor> lst) {
        // The list is written in one transaction. Any failed insert leaves
        // setTransactionSuccessful unreached, so endTransaction rolls back the whole batch and the
        // error is only logged.
        try {
            sqlLite.getDb().beginTransaction();
            for (ObjCompositor c: lst) {
                // The array order must match the column list of the INSERT below: one value per
                // placeholder, thirteen in all.
                Object[] campos = new Object[] { c.getiId(),
                        c.getsNombre(),
                        c.getsDescripcion(),
                        c.getsNacionalidad(),
                        c.getsImagen(),
                        c.getsPaginaWeb(),
                        c.getsYoutube(),
                        c.getsFacebook(),
                        c.getsTwitter(),
                        c.getsInstagram(),
                        c.getsGoogle(),
                        c.getsSpotify(),
                        c.getsSoundCloud()
                };
                String sql = "INSERT INTO Compositor (Id_Com, Com_Nombre, Com_Descripcion, Com_Nacionalidad, " +
                        "Com_Imagen, Com_Pagina, Com_Youtube, Com_Facebook, Com_Twitter, Com_Instagram, " +
                        "Com_Google, Com_Spotify, Com_SoundCloud) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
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
    public long mGuardar(ObjCompositor oCompositor) {
        ContentValues registro = new ContentValues();
        registro.put("Com_Nombre", oCompositor.getsNombre());
        registro.put("Com_Descripcion", oCompositor.getsDescripcion());
        registro.put("Com_Nacionalidad", oCompositor.getsNacionalidad());
        registro.put("Com_Imagen", oCompositor.getsImagen());
        registro.put("Com_Pagina", oCompositor.getsPaginaWeb());
        registro.put("Com_Youtube", oCompositor.getsYoutube());
        registro.put("Com_Facebook", oCompositor.getsFacebook());
        registro.put("Com_Twitter", oCompositor.getsTwitter());
        registro.put("Com_Instagram", oCompositor.getsInstagram());
        registro.put("Com_Google", oCompositor.getsGoogle());
        registro.put("Com_Spotify", oCompositor.getsSpotify());
        registro.put("Com_SoundCloud", oCompositor.getsSoundCloud());

        // The id from mGuardarRegistro is passed back unchanged so callers can check the outcome.
        return mGuardarRegistro("Compositor", "Id_Com", oCompositor.toString(), oCompositor.getiId(), registro);
    }

    public void mEliminarTodo(){
        try {
            int iEliminado = sqlLite.delete("Compositor", null, null);
            oSesion.getLibLog().mLog(TAG, "Eliminado: " + iEliminado);
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }


    public void mConsultarCompositores(String sBusquedaCompositor) {
        // The search text is stripped of accents first so it can match the accent-folded columns
        // in the condition below.
        sBusquedaCompositor = mQuitarAcentos(sBusquedaCompositor);
        // Escapa las comillas simples antes de insertar el texto en la consulta
        if (sBusquedaCompositor != null)
            sBusquedaCompositor = sBusquedaCompositor.replace("'", "''");

        // This column order fixes the indexes read in mLlenarCompositores. Com_Nacionalidad sits
        // at index 12, after the links, which differs from its place in the INSERT, and the
        // opinion columns run from 13 to 24.
        String campos = "c.Id_Com, c.Com_Nombre, c.Com_Descripcion, c.Com_Imagen, c.Com_Pagina, c.Com_Youtube, " +
                " c.Com_Facebook, c.Com_Twitter, c.Com_Instagram, c.Com_Google, Com_Spotify, Com_SoundCloud, Com_Nacionalidad, " +
                "op.Opi_MeGusta, op.Opi_Estrellas, op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), " +
                "IFNULL(op.Opi_Descargado, 0), op.Opi_Favorito, op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi, op.Opi_Tono, " +
                "op.Opi_Desplazamiento, op.Opi_Acorde ";

        // The LEFT JOIN keeps composers that have no opinion; it pairs Id_Opi with the composer id
        // and uses only Opinion rows with Id_OTi = 1. For unmatched composers the opinion columns
        // are NULL, and only Opi_Visto and Opi_Descargado are forced to 0 with IFNULL.
        String tabla = "Compositor c LEFT JOIN Opinion op ON c.Id_Com = op.Id_Opi AND op.Id_OTi = 1";

        // Name and description are lowercased, and á, é, í, ó, ú are replaced by plain vowels
        // before the LIKE '%text%' test. For example, searching "jose" against "José" gives
        // "josé", then "jose", which matches. The IN subquery limits results to composers
        // referenced by at least one Contenido row.
        String condicion = "(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(LOWER(c.Com_Nombre),'\u00E1','a'), '\u00E9','e'), " +
                "'\u00ED','i'), '\u00F3','o'), '\u00FA','u') like LOWER('%" +
                sBusquedaCompositor + "%') OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(LOWER(c.Com_Descripcion),'\u00E1','a'), " +
                "'\u00E9','e'), '\u00ED','i'), '\u00F3','o'), '\u00FA','u') like LOWER('%" + sBusquedaCompositor + "%')) AND " +
                "c.Id_Com IN (SELECT DISTINCT Id_Com FROM Contenido) ";

        String orden = "c.Com_Nombre";

        sqlLite.setCursor(campos, tabla, condicion, orden);
        mLlenarCompositores();
    }

    /**
     * On an exception the rows already read are kept, so the session may receive a partial list. A
     * search with no matches stores an empty list.
     */
    private void mLlenarCompositores() {
        ArrayList<ObjCompositor> lstCompositores = new ArrayList<>();
        try {
            Cursor cCompositores = sqlLite.getCursor();

            while (cCompositores.moveToNext()) {
                ObjCompositor oCompositor = new ObjCompositor();

                oCompositor.setiId(cCompositores.getInt(0));
                oCompositor.setsNombre(cCompositores.getString(1));
                oCompositor.setsDescripcion(cCompositores.getString(2));
                oCompositor.setsImagen(cCompositores.getString(3));
                oCompositor.setsPaginaWeb(cCompositores.getString(4));
                oCompositor.setsYoutube(cCompositores.getString(5));
                oCompositor.setsFacebook(cCompositores.getString(6));
                oCompositor.setsTwitter(cCompositores.getString(7));
                oCompositor.setsInstagram(cCompositores.getString(8));
                oCompositor.setsGoogle(cCompositores.getString(9));
                oCompositor.setsSpotify(cCompositores.getString(10));
                oCompositor.setsSoundCloud(cCompositores.getString(11));
                oCompositor.setsNacionalidad(cCompositores.getString(12));

                ObjOpinion oOpinion = new ObjOpinion();
                // The opinion takes the composer id because the join links Id_Opi to Id_Com.
                oOpinion.setiId(oCompositor.getiId());
                oOpinion.setiMeGusta(cCompositores.getInt(13));
                oOpinion.setiEstrellas(cCompositores.getInt(14));
                oOpinion.setiCorregir(cCompositores.getInt(15));
                oOpinion.setiVisto(cCompositores.getInt(16));
                oOpinion.setiDescargado(cCompositores.getInt(17));
                oOpinion.setiFavorito(cCompositores.getInt(18));
                oOpinion.setsComentarios(cCompositores.getString(19));
                oOpinion.setiExcluido(cCompositores.getInt(20));
                oOpinion.setiIdOTi(cCompositores.getInt(21));
                oOpinion.setiTono(cCompositores.getInt(22));
                oOpinion.setiDesplazmiento(cCompositores.getInt(23));
                oOpinion.setiAcorde(cCompositores.getInt(24));

                oCompositor.setoOpinion(oOpinion);

                lstCompositores.add(oCompositor);
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }

        oSesion.setLstCompositores(lstCompositores);
    }
}
