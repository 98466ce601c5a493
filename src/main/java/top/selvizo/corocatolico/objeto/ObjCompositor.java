/*
 * Holds a composer's profile: text details, an image string, eight link fields, a song list, an
 * opinion and a list of ObjRecurso rows. Every String getter turns null into "", and
 * mCrearRecursos relies on that when it tests for empty links. The setters only store values;
 * lstRecursos changes only when mCrearRecursos runs, so call it after the fields are set and again
 * after they change. The constructor creates both lists empty, and the getters return the lists
 * themselves, not copies.
 */
package top.selvizo.corocatolico.objeto;

import java.util.ArrayList;

import top.selvizo.corocatolico.R;

public class ObjCompositor {
    private int iId;
    private String sNombre;
    private String sDescripcion;
    private String sNacionalidad;
    private String sImagen;

    private String sPaginaWeb;
    private String sYoutube;
    private String sFacebook;
    private String sTwitter;
    private String sInstagram;
    private String sGoogle;
    private String sSpotify;
    private String sSoundCloud;

    /**
     * setLstCanciones replaces this list with whatever reference it is given, including null.
     */
    private ArrayList<ObjContenido> lstCanciones;
    private ObjOpinion oOpinion;
    /**
     * No setter exists for this list; its content comes only from mCrearRecursos.
     */
    private ArrayList<ObjRecurso> lstRecursos;

    public ObjCompositor(){
        this.lstCanciones=new ArrayList<>();
        this.lstRecursos=new ArrayList<>();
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

    public void setsNacionalidad(String sNacionalidad) {
        this.sNacionalidad = sNacionalidad;
    }

    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }

    public void setsPaginaWeb(String sPaginaWeb) {
        this.sPaginaWeb = sPaginaWeb;
    }

    public void setsYoutube(String sYoutube) {
        this.sYoutube = sYoutube;
    }

    public void setsFacebook(String sFacebook) {
        this.sFacebook = sFacebook;
    }

    public void setsTwitter(String sTwitter) {
        this.sTwitter = sTwitter;
    }

    public void setsInstagram(String sInstagram) {
        this.sInstagram = sInstagram;
    }

    public void setsGoogle(String sGoogle) {
        this.sGoogle = sGoogle;
    }

    public void setsSpotify(String sSpotify) {
        this.sSpotify = sSpotify;
    }

    public void setsSoundCloud(String sSoundCloud) {
        this.sSoundCloud = sSoundCloud;
    }

    public void setLstCanciones(ArrayList<ObjContenido> lstCanciones) {
        this.lstCanciones = lstCanciones;
    }

    public void setoOpinion(ObjOpinion oOpinion) {
        this.oOpinion = oOpinion;
    }


    public int getiId() {
        return iId;
    }

    public String getsNombre() {
        return sNombre==null?"":sNombre;
    }

    public String getsDescripcion() {
        return sDescripcion==null?"":sDescripcion;
    }

    public String getsNacionalidad() {
        return sNacionalidad==null?"":sNacionalidad;
    }
    public String getsImagen() {
        return sImagen==null?"":sImagen;
    }

    public String getsPaginaWeb() {
        return sPaginaWeb==null?"":sPaginaWeb;
    }

    public String getsYoutube() {
        return sYoutube==null?"":sYoutube;
    }

    public String getsFacebook() {
        return sFacebook==null?"":sFacebook;
    }

    public String getsTwitter() {
        return sTwitter==null?"":sTwitter;
    }

    public String getsInstagram() {
        return sInstagram==null?"":sInstagram;
    }

    public String getsGoogle() {
        return sGoogle==null?"":sGoogle;
    }

    public String getsSpotify() {
        return sSpotify==null?"":sSpotify;
    }

    public String getsSoundCloud() {
        return sSoundCloud==null?"":sSoundCloud;
    }

    public ArrayList<ObjContenido> getLstCanciones() {
        return lstCanciones;
    }

    public ArrayList<ObjRecurso> getLstRecursos() {
        return lstRecursos;
    }

    /**
     * With no opinion set, this returns a fresh ObjOpinion on each call without storing it, so
     * changes made to the returned object are not kept.
     */
    public ObjOpinion getoOpinion() {
        return oOpinion==null?new ObjOpinion():oOpinion;
    }


    /**
     * Clears the list first, so a repeated call rebuilds it instead of appending duplicates.
     */
    public void mCrearRecursos(){
        lstRecursos.clear();
        //Información del compositor
        lstRecursos.add(new ObjRecurso(0,getsNombre(),getsNacionalidad(),getsDescripcion(), R.drawable.persona));

        // The info row just added always comes first, with id 0 and the R.drawable.persona image,
        // even when every field is empty. Each link below is added only if it is non-empty, in
        // this fixed order, with the link text passed as both second and third arguments. For
        // example, with only YouTube and Spotify set, the list ends with three rows: info,
        // RECURSO_YOUTUBE, RECURSO_SPOTIFY.
        if(!getsPaginaWeb().equals("")) {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_WEB, getsPaginaWeb(), getsPaginaWeb()));
        }

        if(!getsYoutube().equals("")) {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_YOUTUBE, getsYoutube(), getsYoutube()));
        }
        if(!getsFacebook().equals("")) {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_FACEBOOK, getsFacebook(), getsFacebook()));
        }
        if(!getsTwitter().equals("")) {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_TWITTER, getsTwitter(), getsTwitter()));
        }
        if(!getsInstagram().equals("")) {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_INSTAGRAM, getsInstagram(), getsInstagram()));
        }
        if(!getsGoogle().equals("")) {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_GOOGLE, getsGoogle(), getsGoogle()));
        }
        if(!getsSpotify().equals("")) {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_SPOTIFY, getsSpotify(), getsSpotify()));
        }
        // A link made only of spaces is not equal to "", so it still gets a row, here as for every
        // link above.
        if(!getsSoundCloud().equals("")) {
            lstRecursos.add(new ObjRecurso(ObjConstante.RECURSO_SOUNDGLOUD, getsSoundCloud(), getsSoundCloud()));
        }
    }




}
