/*
 * Describes one media or link resource, keyed by an id that the ObjConstante RECURSO_ values
 * select. The three constructors fill different subsets: id and URL; id, description and URL; or
 * id, a two-line name, description and an image resource. The name and image getters do not simply
 * return the stored fields. They recompute them from the id on each call and write the result
 * back, so the id decides what callers see.
 */
package top.selvizo.corocatolico.objeto;

import top.selvizo.corocatolico.R;

public class ObjRecurso {

    private int iId;
    private String sNombre;
    private String sDescripcion;
    private String sURL;
    /**
     * Android drawable id, which stays 0 unless the last constructor, setiImagenRecurso or a known
     * id in getiImagenRecurso sets it.
     */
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
     * Joins the two name parts with a newline, so "Misa" and "Final" give a two-line label.
     * getsNombre later replaces this text with the label for the id.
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
     * Always replaces the stored name with the fixed label for the id and returns it, so a name
     * from the constructor or setsNombre survives only until the next call. An id outside the
     * listed constants yields an empty string, never null.
     */
    public String getsNombre() {
        switch (this.iId)
        {
            case ObjConstante.RECURSO_MIDI:
                this.sNombre = "MIDI";
                break;
            case ObjConstante.RECURSO_MP3:
                this.sNombre ="MP3";
                break;
            case ObjConstante.RECURSO_VOZ:
                this.sNombre ="VOZ";
                break;
            case ObjConstante.RECURSO_VIDEO:
                this.sNombre ="VIDEO";
                break;
            case ObjConstante.RECURSO_YOUTUBE:
                this.sNombre ="YOUTUBE";
                break;
            case ObjConstante.RECURSO_KARAOKE:
                this.sNombre ="KARAOKE";
                break;
            case ObjConstante.RECURSO_PARTITURA:
                this.sNombre ="PARTITURA";
                break;
            case ObjConstante.RECURSO_WEB:
                this.sNombre ="PAGINA WEB";
                break;
            case ObjConstante.RECURSO_FACEBOOK:
                this.sNombre ="FACEBOOK";
                break;
            case ObjConstante.RECURSO_TWITTER:
                this.sNombre ="TWITTER";
                break;
            case ObjConstante.RECURSO_INSTAGRAM:
                this.sNombre ="INSTAGRAM";
                break;
            case ObjConstante.RECURSO_GOOGLE:
                this.sNombre ="GOOGLE PLAY";
                break;
            case ObjConstante.RECURSO_SPOTIFY:
                this.sNombre ="SPOTIFY";
                break;
            case ObjConstante.RECURSO_SOUNDGLOUD:
                this.sNombre ="SOUNDGLOUD";
                break;
            default:
                this.sNombre = "";
                break;
        }
        return sNombre;
    }

    /**
     * Returns null, not an empty string, when the constructor used did not set a description;
     * getsURL behaves the same way after the last constructor.
     */
    public String getsDescripcion() {
        return sDescripcion;
    }

    public String getsURL() {
        return sURL;
    }

    /**
     * Maps the id to its drawable and stores it. Unlike getsNombre there is no default branch, so
     * for an unknown id the value from the constructor or setiImagenRecurso is kept and returned,
     * or 0 if none was set.
     */
    public int getiImagenRecurso() {
        switch (this.iId)
        {
            case ObjConstante.RECURSO_MIDI:
                this.iImagenRecurso = R.drawable.midi;
                break;
            case ObjConstante.RECURSO_MP3:
                this.iImagenRecurso = R.drawable.mp3;
                break;
            case ObjConstante.RECURSO_VOZ:
                this.iImagenRecurso = R.drawable.voz;
                break;
            case ObjConstante.RECURSO_VIDEO:
                this.iImagenRecurso = R.drawable.video;
                break;
            case ObjConstante.RECURSO_YOUTUBE:
                this.iImagenRecurso = R.drawable.youtube;
                break;
            case ObjConstante.RECURSO_KARAOKE:
                this.iImagenRecurso = R.drawable.karaoke;
                break;
            case ObjConstante.RECURSO_PARTITURA:
                this.iImagenRecurso = R.drawable.pdf;
                break;
            case ObjConstante.RECURSO_WEB:
                this.iImagenRecurso = R.drawable.pagina;
                break;
            case ObjConstante.RECURSO_FACEBOOK:
                this.iImagenRecurso = R.drawable.facebook;
                break;
            case ObjConstante.RECURSO_TWITTER:
                this.iImagenRecurso = R.drawable.twitter;
                break;
            case ObjConstante.RECURSO_INSTAGRAM:
                this.iImagenRecurso = R.drawable.instagram;
                break;
            case ObjConstante.RECURSO_GOOGLE:
                this.iImagenRecurso = R.drawable.google;
                break;
            case ObjConstante.RECURSO_SPOTIFY:
                this.iImagenRecurso = R.drawable.spotify;
                break;
            case ObjConstante.RECURSO_SOUNDGLOUD:
                this.iImagenRecurso = R.drawable.soundcloud;
                break;
        }
        return iImagenRecurso;
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    /**
     * Any value set here is overwritten by the next getsNombre call before it is returned.
     */
    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }

    public void setsURL(String sURL) {
        this.sURL = sURL;
    }

    /**
     * getiImagenRecurso keeps this value only for ids it does not map.
     */
    public void setiImagenRecurso(int iImagenRecurso) {
        this.iImagenRecurso = iImagenRecurso;
    }

}
