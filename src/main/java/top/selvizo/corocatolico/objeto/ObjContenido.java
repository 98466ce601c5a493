/*
 * Holds one song or content entry together with its related catalogue objects, media links and
 * parsed lyrics. Calling setsDescripcion splits the text into numbered chord/lyric line pairs in
 * lstContenido, and then collects the unique chord names from those pairs. Three mCrearRecursos
 * variants rebuild lstRecursos, either from the media string fields or from a newline-separated
 * string. getiResImagen picks an icon from the description, the type and the classification name.
 * mInsert writes the entry as one SQL INSERT statement. Most object and string getters return an
 * empty object or "" when the field is null, so callers can chain calls without null checks.
 */
package top.selvizo.corocatolico.objeto;

import java.util.ArrayList;
import java.util.StringTokenizer;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.enumerado.ETipoObjeto;

public class ObjContenido
{
    /**
     * One ObjLineaContenido per chord/lyric pair, rebuilt from scratch by setLstContenido;
     * setLstNomAcordes reads it, so it must be filled first.
     */
    private ArrayList<ObjLineaContenido> lstContenido;
    /**
     * Distinct chord names in first-seen order, derived from lstContenido by setLstNomAcordes.
     */
    private ArrayList<String> lstNomAcordes;
    private boolean desencriptado;
    /**
     * getiResImagen recomputes iResImagen on every call, so a value stored with setiImagenRecurso
     * is overwritten in each case that method handles.
     */
    private int iId, iIdPro, iIdUsu, iModificado, iResImagen, iAudioRaw;
    private String sNombre, sComentarios, sDescripcion, sMidi, sMp3, sVoz, sVideo, sYoutube, sKaraoke, sPartitura;
    private ObjAutor oAutor;
    private ObjCompositor oCompositor;
    private ObjAlbum oAlbum;
    private ObjRitmo oRitmo;
    private ObjEquivalencia oEquivalencia;
    private ObjClasificacion oClasificacion;
    private ObjCategoria oCategoria;
    private ETipoObjeto eTipoObjeto;
    private ObjOpinion oOpinion;
    private ArrayList<ObjAcorde> lstAcordes;
    private ArrayList<ObjRecurso> lstRecursos;
    /**
     * mCrearRecursos() uses this number as the MIDI resource when sMidi is empty and the number is
     * above zero.
     */
    private int iAudio; // Indica el numero interno del audio asociado

    /**
     * Only the lists and the type are set here; every related object and string stays null until
     * set, and the null-safe getters cover reads.
     */
    public ObjContenido()
    {
        lstContenido = new ArrayList<>();
        lstNomAcordes = new ArrayList<>();
        lstAcordes = new ArrayList<>();
        lstRecursos = new ArrayList<>();
        eTipoObjeto = ETipoObjeto.NORMAL;
    }

    /**
     * Author, album, classification, category and equivalence are given id 1, but oCompositor and
     * oRitmo stay null. mInsert then takes their ids from the fresh objects the getters return.
     */
    public ObjContenido(int iId, String sNombre, ETipoObjeto eTipoObjeto)
    {
        lstContenido = new ArrayList<>();
        lstNomAcordes = new ArrayList<>();
        lstAcordes = new ArrayList<>();
        lstRecursos = new ArrayList<>();

        this.iId = iId;
        this.sNombre = sNombre;
        oAutor = new ObjAutor();    oAutor.setiId(1);
        oAlbum = new ObjAlbum();    oAlbum.setiId(1);
        oClasificacion = new ObjClasificacion();    oClasificacion.setiId(1);    oClasificacion.setsNombre("");
        oCategoria = new ObjCategoria();    oCategoria.setiId(1);   oCategoria.setsNombre("");
        oEquivalencia = new ObjEquivalencia();  oEquivalencia.setiId(1);
        sComentarios = "";
        sDescripcion = "";
        iAudio = 0;
        this.eTipoObjeto = eTipoObjeto;
    }

    /**
     * Only the lists and a category with id 0 and the given name are set; the id, name and
     * eTipoObjeto are left unset.
     */
    public ObjContenido(String sCategoria)
    {
        lstContenido = new ArrayList<>();
        lstNomAcordes = new ArrayList<>();
        lstAcordes = new ArrayList<>();
        lstRecursos = new ArrayList<>();

        this.oCategoria = new ObjCategoria();
        this.oCategoria.setiId(0);
        this.oCategoria.setsNombre(sCategoria);
    }

    /**
     * The classification gets id -1 and only a name. getiResImagen compares names, not ids, so
     * icon choice still works for these entries.
     */
    public ObjContenido(int iId, int iIdPro, String sNombre, String sClasificacion, ETipoObjeto eTipoObjeto)
    {
        lstContenido = new ArrayList<>();
        lstNomAcordes = new ArrayList<>();
        lstAcordes = new ArrayList<>();
        lstRecursos = new ArrayList<>();

        this.iId = iId;
        this.iIdPro = iIdPro;
        this.sNombre = sNombre;
        oClasificacion = new ObjClasificacion();
        oClasificacion.setiId(-1);
        oClasificacion.setsNombre(sClasificacion);
        oEquivalencia = new ObjEquivalencia();  oEquivalencia.setiId(1);
        sComentarios = "";
        sDescripcion = "";
        iAudio = 0;
        this.eTipoObjeto = eTipoObjeto;
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setiIdUsu(int iIdUsu) {
        this.iIdUsu = iIdUsu;
    }

    public void setiIdPro(int iIdPro) {
        this.iIdPro = iIdPro;
    }

    public void setiModificado(int iModificado) {
        this.iModificado = iModificado;
    }

    public void setiImagenRecurso(int iResImagen) {
        this.iResImagen = iResImagen;
    }

    public void setoAutor(ObjAutor oAutor) {
        this.oAutor = oAutor;
    }

    public void setoCompositor(ObjCompositor oCompositor) {
        this.oCompositor = oCompositor;
    }

    public void setoAlbum(ObjAlbum oAlbum) {
        this.oAlbum = oAlbum;
    }

    public void setoRitmo(ObjRitmo oRitmo) {
        this.oRitmo = oRitmo;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsComentarios(String sComentarios) {
        this.sComentarios = sComentarios;
    }

    /**
     * Order matters: lstContenido must be rebuilt before setLstNomAcordes reads it. The text must
     * not be null, because setLstContenido calls replace on it.
     */
    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
        this.setLstContenido(this.sDescripcion);
        this.setLstNomAcordes(lstContenido);
    }

    public void setoEquivalencia(ObjEquivalencia oEquivalencia) {
        this.oEquivalencia = oEquivalencia;
    }

    public void setiAudio(int iAudio) {
        this.iAudio = iAudio;
    }

    public void setoClasificacion(ObjClasificacion oClasificacion) {
        this.oClasificacion = oClasificacion;
    }

    public void seteTipoObjeto(ETipoObjeto eTipoObjeto) {
        this.eTipoObjeto = eTipoObjeto;
    }

    public void setoCategoria(ObjCategoria oCategoria) {
        this.oCategoria = oCategoria;
    }

//  Método que organiza el contenido de la canción con los números delante (para mostrarlo)
    public void setLstContenido(String sContenido)
    {
        // StringTokenizer merges consecutive delimiters, so a blank line would vanish and break
        // the chord/lyric pairing. Turning each \n into \r\n keeps blank lines as "\r" tokens. For
        // example, "C\n\nG" becomes the tokens "C\r", "\r", "G". Every token keeps its trailing
        // \r.
        sContenido = sContenido.replace("\n", "\r\n");
        StringTokenizer st = new StringTokenizer(sContenido, "\n");
        String sLinea, sTexto, sNumLinea;
        int iNumLinea = 0;

        // Cleared so that repeated calls replace the lines instead of appending to them.
        lstContenido.clear();

        while (st.hasMoreTokens())
        {
            try
            {
                // Tokens are read two at a time. With an odd count, the second nextToken of the
                // last round throws, the empty catch swallows it, and the unpaired final chord
                // line is dropped; hasMoreTokens is then false, so the loop ends.
                sLinea = st.nextToken();    // Leo la línea de acordes
                sTexto = st.nextToken();    // Leo la línea de letra

                // A lyric line that is blank after trimming, such as the "\r" token, gets no
                // number and does not advance the counter. Numbering therefore counts only lines
                // with text.
                if (!sTexto.trim().equals(""))
                {
                    iNumLinea++;

                    // Pads to three digits: 7 gives "007", 42 gives "042", 123 gives "123". From
                    // 1000 upward the number is simply wider.
                    if (iNumLinea < 10)
                    {
                        sNumLinea = "00" + iNumLinea;
                    }
                    else if (iNumLinea < 100)
                    {
                        sNumLinea = "0" + iNumLinea;
                    }
                    else
                    {
                        sNumLinea = "" + iNumLinea;
                    }
                }
                else
                {
//                  Solo se muestran los acordes, sin número de línea
                    sNumLinea = "";
                }

                // Both lines are passed with their trailing \r; chord extraction is left to
                // ObjLineaContenido.getLstAcordes.
                ObjLineaContenido linea = new ObjLineaContenido(sLinea, sTexto);
                linea.setsNumLinea(sNumLinea);
                lstContenido.add(linea);
            }
            catch (Exception e)
            {

            }
        }
    }

//    Extrae los nombres de los acordes de las líneas, sin repetirlos
    public void setLstNomAcordes(ArrayList<ObjLineaContenido> lstLineas)
    {
        boolean bNuevo;

        // Cleared first so the result reflects only the given lines. The list keeps the first
        // appearance of each name.
        lstNomAcordes.clear();

        for (ObjLineaContenido linea : lstLineas)
        {
            for (String nomAcorde : linea.getLstAcordes())
            {
                bNuevo = true;

                // Duplicate check by linear scan with exact, case-sensitive equals, so "Am" and
                // "am" count as different chords.
                for (String chord : lstNomAcordes)
                {
                    if (nomAcorde.equals(chord))
                    {
                        bNuevo = false;
                        break;
                    }
                }

                if (bNuevo)
                {
                    lstNomAcordes.add(nomAcorde);
                }
            }
        }
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setLstAcordes(ArrayList<ObjAcorde> lstAcordes) {
        this.lstAcordes = lstAcordes;
    }

    public void setsMidi(String sMidi) {
        this.sMidi = sMidi;
    }

    public void setsMp3(String sMp3) {
        this.sMp3 = sMp3;
    }

    public void setsVoz(String sVoz) {
        this.sVoz = sVoz;
    }

    public void setsVideo(String sVideo) {
        this.sVideo = sVideo;
    }

    public void setsYoutube(String sYoutube) {
        this.sYoutube = sYoutube;
    }

    public void setsKaraoke(String sKaraoke) {
        this.sKaraoke = sKaraoke;
    }

    public void setsPartitura(String sPartitura) {
        this.sPartitura = sPartitura;
    }

    public void setLstRecursos(ArrayList<ObjRecurso> lstRecursos) {
        this.lstRecursos = lstRecursos;
    }

    public void setoOpinion(ObjOpinion oOpinion) {
        this.oOpinion = oOpinion;
    }

    public void setDesencriptado(boolean desencriptado) {
        this.desencriptado = desencriptado;
    }

    public int getiId() {
        return iId;
    }

    public int getiIdUsu() {
        return iIdUsu;
    }

    public int getiIdPro() {
        return iIdPro;
    }

    public int getiModificado() {
        return iModificado;
    }

    /**
     * The fresh object returned for a null field is not stored, so changes made to it are lost;
     * use setoAutor to attach one. The same holds for the other object getters below.
     */
    public ObjAutor getoAutor() {
        if (oAutor == null)
        {
            return new ObjAutor();
        }

        return oAutor;
    }

    public ObjCompositor getoCompositor()
    {
        if (oCompositor == null)
        {
            return new ObjCompositor();
        }

        return oCompositor;
    }

    public ObjAlbum getoAlbum() {
        if (oAlbum == null)
        {
            return new ObjAlbum();
        }

        return oAlbum;
    }

    public ObjRitmo getoRitmo() {
        if (oRitmo == null)
        {
            return new ObjRitmo();
        }

        return oRitmo;
    }

    public String getsNombre() {
        if (sNombre == null)
        {
            return "";
        }

        return sNombre;
    }

    public String getsComentarios() {
        if (sComentarios == null)
        {
            return "";
        }

        return sComentarios;
    }

    public String getsDescripcion() {
        if (sDescripcion == null)
        {
            return "";
        }

        return sDescripcion;
    }

    public ObjEquivalencia getoEquivalencia() {
        if (oEquivalencia == null)
        {
            return new ObjEquivalencia();
        }

        return oEquivalencia;
    }

    public int getiAudio() {
        return iAudio;
    }

    public ObjClasificacion getoClasificacion() {
        if (oClasificacion == null)
        {
            return new ObjClasificacion();
        }

        return oClasificacion;
    }

    public ETipoObjeto geteTipoObjeto() {
        return eTipoObjeto;
    }

    public ObjCategoria getoCategoria() {
        if (oCategoria == null)
        {
            return new ObjCategoria();
        }

        return oCategoria;
    }

    /**
     * No null guard: the constructors always create this list, and only setLstContenido fills it.
     */
    public ArrayList<ObjLineaContenido> getLstContenido() {
        return lstContenido;
    }

    public ArrayList<String> getLstNomAcordes() {
        return lstNomAcordes;
    }

    /**
     * As with the object getters, a new empty list returned for null is not kept in the field.
     */
    public ArrayList<ObjAcorde> getLstAcordes() {
        if (lstAcordes == null)
        {
            return new ArrayList<ObjAcorde>();
        }

        return lstAcordes;
    }

    public String getsMidi() {
        if (sMidi == null)
        {
            return "";
        }

        return sMidi;
    }

    public String getsMp3() {
        if (sMp3 == null)
        {
            return "";
        }

        return sMp3;
    }

    public String getsVoz() {
        if (sVoz == null)
        {
            return "";
        }

        return sVoz;
    }

    public String getsVideo() {
        if (sVideo == null)
        {
            return "";
        }

        return sVideo;
    }

    public String getsYoutube() {
        if (sYoutube == null)
        {
            return "";
        }

        return sYoutube;
    }

    public String getsKaraoke() {
        if (sKaraoke == null)
        {
            return "";
        }

        return sKaraoke;
    }

    public String getsPartitura() {
        if (sPartitura == null)
        {
            return "";
        }

        return sPartitura;
    }

    public ArrayList<ObjRecurso> getLstRecursos() {
        return lstRecursos;
    }

    public boolean isDesencriptado() {
        return desencriptado;
    }

    /**
     * An empty description always gives the download icon, whatever the type. Otherwise the switch
     * picks by type, and a type outside the four cases returns whatever iResImagen already held.
     */
    public int getiResImagen()
    {
        if (getsDescripcion().equals(""))
        {
            iResImagen =  R.drawable.descargar;
        }
        else
        {
            switch (eTipoObjeto)
            {
                case NORMAL:
                    // Exact, case-sensitive comparisons against fixed classification names; three
                    // of them share the alert icon, and any unmatched name, including "", falls
                    // through to the generic song icon.
                    if (getoClasificacion().getsNombre().equals("Autor no cat\u00f3lico") || getoClasificacion().getsNombre().equals("Parodia o profana") || getoClasificacion().getsNombre().equals("No lit\u00fargica"))
                        iResImagen = R.drawable.alerta;
                    else if (getoClasificacion().getsNombre().equals("Esp\u00edritu"))
                        iResImagen = R.drawable.espiritu;
                    else if (getoClasificacion().getsNombre().equals("Jes\u00fas"))
                        iResImagen = R.drawable.jesus;
                    else if (getoClasificacion().getsNombre().equals("Mar\u00eda"))
                        iResImagen = R.drawable.maria;
                    else if (getoClasificacion().getsNombre().equals("Padre"))
                        iResImagen = R.drawable.padre;
                    else
                        iResImagen = R.drawable.cancion;

                    break;
                case PROPIO:
                    iResImagen = R.drawable.propio;
                    break;
                case GRUPO:
                    iResImagen = R.drawable.grupo_canto;
                    break;
                case CREAR:
                    iResImagen = R.drawable.crear;
                    break;
            }
        }

        return iResImagen;
    }

    public ObjOpinion getoOpinion() {
        if (oOpinion == null)
        {
            return new ObjOpinion();
        }

        return oOpinion;
    }

//    CREAR RECURSOS
    public void mCrearRecursos()
    {
        // Rebuilds the list in a fixed order: MIDI, MP3, voice, video, YouTube, karaoke, score.
        // Only non-empty fields are added, so the list has from zero to seven entries.
        lstRecursos.clear();

        if (!getsMidi().equals(""))
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_MIDI, getsMidi()));
        }
        else
        {
//            Uso de iAudio
            if (iAudio > 0)
            {
                // The number is stored as text in place of a MIDI path; for example, iAudio = 12
                // adds a MIDI resource with value "12".
                lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_MIDI, "" + iAudio));
            }
        }
        if (!getsMp3().equals("")) lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_MP3, getsMp3()));
        if (!getsVoz().equals(""))
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_VOZ, getsVoz()));
        }
        if (!getsVideo().equals("")) lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_VIDEO, getsVideo()));
        if (!getsYoutube().equals("")) lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_YOUTUBE, getsYoutube()));
        if (!getsKaraoke().equals("")) lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_KARAOKE, getsKaraoke()));
        if (!getsPartitura().equals("")) lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_PARTITURA, getsPartitura()));
    }

    public void mCrearRecursos(String sRecursos)
    {
        // Expects seven newline-separated values in the order MIDI, MP3, voice, video, YouTube,
        // karaoke, score. Because the tokenizer merges consecutive newlines, an empty line takes
        // no position and later values move up.
        lstRecursos.clear();
        StringTokenizer sTokenizer = new StringTokenizer(sRecursos, "\n");

        try
        {
            // Each token overwrites its field even when it is too short to be listed. A value is
            // added as a resource only when it is longer than 15 characters.
            sMidi = sTokenizer.nextToken();
            if (sMidi.length() > 15)
                lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_MIDI, getsMidi()));

            sMp3 = sTokenizer.nextToken();
            if (sMp3.length() > 15)
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_MP3, getsMp3()));

            sVoz = sTokenizer.nextToken();
            if (sVoz.length() > 15)
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_VOZ, getsVoz()));

            sVideo = sTokenizer.nextToken();
            if (sVideo.length() > 15)
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_VIDEO, getsVideo()));

            sYoutube = sTokenizer.nextToken();
            if (sYoutube.length() > 15)
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_YOUTUBE, getsYoutube()));

            sKaraoke = sTokenizer.nextToken();
            if (sKaraoke.length() > 15)
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_KARAOKE, getsKaraoke()));

            // If the string runs out of tokens earlier, nextToken throws and the empty catch ends
            // parsing. The fields not yet reached keep their previous values, and the list keeps
            // the resources added so far.
            sPartitura = sTokenizer.nextToken();
            if (sPartitura.length() > 15)
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_PARTITURA, getsPartitura()));
        }
        catch (Exception ex)
        {

        }
    }

//    Este método es para la corrección de errores
//    Si falta una línea en la cadena se usa el recurso actual
    public void mCrearRecursosCorreccion(String sRecursos)
    {
//        Limpiando
        lstRecursos.clear();

//        Estableciendo StringTokenizer
        StringTokenizer sTokenizer = new StringTokenizer(sRecursos, "\n");

//        Analizando la cadena
        try
        {
            // Unlike mCrearRecursos(String), every one of the seven steps adds an entry, so the
            // list always ends with seven resources in fixed order. The fields themselves are
            // never changed here.
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_MIDI, sTokenizer.nextToken()));
        }
        catch (Exception ex)
        {
            // Once the tokens run out, this and every later step throw, so each missing position
            // falls back to the current field value, which may be "".
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_MIDI, getsMidi()));
        }

        try
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_MP3, sTokenizer.nextToken()));
        }
        catch (Exception ex)
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_MP3, getsMp3()));
        }

        try
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_VOZ, sTokenizer.nextToken()));
        }
        catch (Exception ex)
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_VOZ, getsVoz()));
        }

        try
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_VIDEO, sTokenizer.nextToken()));
        }
        catch (Exception ex)
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_VIDEO, getsVideo()));
        }

        try
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_YOUTUBE, sTokenizer.nextToken()));
        }
        catch (Exception ex)
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_YOUTUBE, getsYoutube()));
        }

        try
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_KARAOKE, sTokenizer.nextToken()));
        }
        catch (Exception ex)
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_KARAOKE, getsKaraoke()));
        }

        try
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_PARTITURA, sTokenizer.nextToken()));
        }
        catch (Exception ex)
        {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_PARTITURA, getsPartitura()));
        }
    }

    public int getiAudioRaw()
    {
        return iAudioRaw;
    }

    public void setiAudioRaw(int iAudioRaw)
    {
        this.iAudioRaw = iAudioRaw;
    }

//    Duplica las comillas simples para usar el texto dentro de un literal SQL
    private static String mEscapar(String sTexto)
    {
        // For example, O'Brien becomes O''Brien. The getters passed in here never return null, so
        // replace always has a string.
        return sTexto.replace("'", "''");
    }

    public String mInsert()
    {
        // The 21 columns and the 21 values must stay in the same order. Numeric ids are quoted
        // like text. Related objects come through the null-safe getters, so an unset one supplies
        // the id of a fresh object.
        return "INSERT INTO Contenido (Id_Con, Id_Usu, Id_Pro, Id_Aut, Id_Com, Id_Alb, Id_Rit, Id_Equ, Id_Cla, Id_Cat, Con_Nombre, Con_Descripcion, Con_Comentario, Con_Midi, Con_Mp3, Con_Voz, Con_Video, Con_Youtube, Con_Karaoke, Con_Partitura, Con_Modificado) VALUES ('" +
                getiId() + "', '" + getiIdUsu() + "', '" + getiIdPro() + "', '" + getoAutor().getiId() + "', '" + getoCompositor().getiId() + "', '" + getoAlbum().getiId() + "', '" + getoRitmo().getiId() + "', '" + getoEquivalencia().getiId() + "', '" +
                getoClasificacion().getiId() + "', '" + getoCategoria().getiId() + "', '" + mEscapar(getsNombre()) + "', '" + mEscapar(getsDescripcion()) + "', '" + mEscapar(getsComentarios()) + "', '" + mEscapar(getsMidi()) + "', '" + mEscapar(getsMp3()) + "', '" + mEscapar(getsVoz()) + "', '" + mEscapar(getsVideo()) + "', '" +
                mEscapar(getsYoutube()) + "', '" + mEscapar(getsKaraoke()) + "', '" + mEscapar(getsPartitura()) + "', '" + getiModificado() + "');";
    }

    @Override
    public String toString() {
        // Related objects are shown by id only. The lists, iResImagen, iAudioRaw and desencriptado
        // are left out.
        return "ObjContenido{" +
                "iId=" + iId +
                ", iIdUsu=" + iIdUsu +
                ", iIdPro=" + iIdPro +
                ", iModificado=" + iModificado +
                ", oAutor=" + getoAutor().getiId() +
                ", oCompositor=" + getoCompositor().getiId() +
                ", oAlbum=" + getoAlbum().getiId() +
                ", oRitmo=" + getoRitmo().getiId() +
                ", oEquivalencia=" + getoEquivalencia().getiId() +
                ", sNombre='" + getsNombre() + '\'' +
                ", sComentarios='" + getsComentarios() + '\'' +
                ", sDescripcion='" + getsDescripcion() + '\'' +
                ", sMidi='" + getsMidi() + '\'' +
                ", sMp3='" + getsMp3() + '\'' +
                ", sVoz='" + getsVoz() + '\'' +
                ", sVideo='" + getsVideo() + '\'' +
                ", sYoutube='" + getsYoutube() + '\'' +
                ", sKaraoke='" + getsKaraoke() + '\'' +
                ", sPartitura='" + getsPartitura() + '\'' +
                ", oClasificacion=" + getoClasificacion().getiId() +
                ", oCategoria=" + getoCategoria().getiId() +
                ", iAudio=" + iAudio +
                '}';
    }
}
