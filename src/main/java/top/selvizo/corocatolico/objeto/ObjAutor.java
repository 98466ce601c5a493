/*
 * Plain author record with id, name, description, image and five web or social profile strings.
 * Each string getter returns an empty string for a null field, so absent links read as empty text.
 */
package top.selvizo.corocatolico.objeto;

public class ObjAutor {

    //  Atributos.
    private int    iId;
    private String sNombre;
    private String sDescripcion;
    private String sImagen;
    /**
     * The link fields from here down are stored as given; nothing checks their format.
     */
    private String sPaginaWeb;
    private String sYoutube;
    private String sFacebook;
    private String sTwitter;
    private String sInstagram;
    private String sGoogle;

    //  Set.
    public void setiId(int iId) {
        this.iId = iId;
    }
    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }
    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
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

    //  Get.
    public int getiId() {
        // Returns 0 until setiId is called, since iId is a primitive.
        return iId;
    }
    public String getsNombre() {
        return sNombre == null ? "" : sNombre;
    }
    public String getsDescripcion() {
        return sDescripcion == null ? "" : sDescripcion;
    }
    public String getsImagen() {
        return sImagen == null ? "" : sImagen;
    }
    public String getsPaginaWeb() {
        // An unset page comes back empty rather than null, so an isEmpty test is enough to detect
        // a missing link.
        return sPaginaWeb == null ? "" : sPaginaWeb;
    }
    public String getsYoutube() {
        return sYoutube == null ? "" : sYoutube;
    }
    public String getsFacebook() {
        return sFacebook == null ? "" : sFacebook;
    }
    public String getsTwitter() {
        return sTwitter == null ? "" : sTwitter;
    }
    public String getsInstagram() {
        return sInstagram == null ? "" : sInstagram;
    }
    public String getsGoogle() {
        return sGoogle == null ? "" : sGoogle;
    }

    @Override public String toString() {
        // Only id, name, description and image appear in this text. The five link fields are left
        // out, so log output does not show them.
        return "ObjAutor{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sDescripcion='" + getsDescripcion() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                '}';
    }
}
