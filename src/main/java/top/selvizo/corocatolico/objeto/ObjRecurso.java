package top.selvizo.corocatolico.objeto;

import top.selvizo.corocatolico.R;

/**
 * Resource entry whose display name and icon come from its id, not from what was stored.
 */
public class ObjRecurso {

    private int iId;
    private String sNombre;
    private String sDescripcion;
    private String sURL;
    private int iImagenRecurso;

    public ObjRecurso(int _iId, String _sURL) {
        this.iId = _iId;
        this.sURL = _sURL;
    }

    public ObjRecurso(int _iId, String _sDescripcion, String _sURL) {
        this.iId = _iId;
        this.sDescripcion = _sDescripcion;
        this.sURL = _sURL;
    }

    /**
     * The name is stored as two lines joined by a newline, but getsNombre replaces it from the id,
     * so this text is only kept by getters when the id has no mapping... and even then it becomes
     * "".
     */
    public ObjRecurso(int _iId, String _sNombrePrimera, String _sNombreSegunda, String _sDescripcion, int _iImagenRecurso) {
        this.iId = _iId;
        this.sNombre = _sNombrePrimera + "\n" + _sNombreSegunda;
        this.sDescripcion = _sDescripcion;
        this.iImagenRecurso = _iImagenRecurso;
    }

    public int getiId() {
        return iId;
    }

    /**
     * Reassigns the field on every call: ids 1 to 7 and 11 to 17 give fixed labels, any other id
     * gives "", so a value passed to setsNombre or the constructor never survives a read.
     */
    public String getsNombre() {
        switch (this.iId)
        {
            case 1:
                this.sNombre = "MIDI";
                break;
            case 2:
                this.sNombre ="MP3";
                break;
            case 3:
                this.sNombre ="VOZ";
                break;
            case 4:
                this.sNombre ="VIDEO";
                break;
            case 5:
                this.sNombre ="YOUTUBE";
                break;
            case 6:
                this.sNombre ="KARAOKE";
                break;
            case 7:
                this.sNombre ="PARTITURA";
                break;
            case 11:
                this.sNombre ="PAGINA WEB";
                break;
            case 12:
                this.sNombre ="FACEBOOK";
                break;
            case 13:
                this.sNombre ="TWITTER";
                break;
            case 14:
                this.sNombre ="INSTAGRAM";
                break;
            case 15:
                this.sNombre ="GOOGLE PLAY";
                break;
            case 16:
                this.sNombre ="SPOTIFY";
                break;
            case 17:
                this.sNombre ="SOUNDGLOUD";
                break;
            default:
                this.sNombre = "";
                break;
        }
        return sNombre;
    }

    /**
     * Unlike the name, may return null when the constructor used did not set it.
     */
    public String getsDescripcion() {
        return sDescripcion;
    }

    public String getsURL() {
        return sURL;
    }

    /**
     * Ids 1 to 7 and 11 to 17 overwrite the stored icon; with no default branch, other ids keep
     * whatever was set, which is 0 when nothing was.
     */
    public int getiImagenRecurso() {
        switch (this.iId)
        {
            case 1:
                this.iImagenRecurso = R.drawable.midi;
                break;
            case 2:
                this.iImagenRecurso = R.drawable.mp3;
                break;
            case 3:
                this.iImagenRecurso = R.drawable.voz;
                break;
            case 4:
                this.iImagenRecurso = R.drawable.video;
                break;
            case 5:
                this.iImagenRecurso = R.drawable.youtube;
                break;
            case 6:
                this.iImagenRecurso = R.drawable.karaoke;
                break;
            case 7:
                this.iImagenRecurso = R.drawable.pdf;
                break;
            case 11:
                this.iImagenRecurso = R.drawable.pagina;
                break;
            case 12:
                this.iImagenRecurso = R.drawable.facebook;
                break;
            case 13:
                this.iImagenRecurso = R.drawable.twitter;
                break;
            case 14:
                this.iImagenRecurso = R.drawable.instagram;
                break;
            case 15:
                this.iImagenRecurso = R.drawable.google;
                break;
            case 16:
                this.iImagenRecurso = R.drawable.spotify;
                break;
            case 17:
                this.iImagenRecurso = R.drawable.soundcloud;
                break;
        }
        return iImagenRecurso;
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }

    public void setsURL(String sURL) {
        this.sURL = sURL;
    }

    public void setiImagenRecurso(int iImagenRecurso) {
        this.iImagenRecurso = iImagenRecurso;
    }

}
