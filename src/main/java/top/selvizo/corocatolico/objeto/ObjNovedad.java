/*
 * Plain mutable holder for one news entry: an id, an active flag, and name, description, link and
 * image text. Unlike the other holders, its getters return the stored values as they are, with no
 * fallback.
 */
package top.selvizo.corocatolico.objeto;

public class ObjNovedad {

    private int iId;
    private int iActivo;
    private String sNombre;
    private String sDescripcion;
    private String sLink;
    private String sImagen;

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }

    public void setiActivo(int iActivo) {
        this.iActivo = iActivo;
    }

    public void setsLink(String sLink) {
        this.sLink = sLink;
    }

    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }

    public int getiId() {
        return iId;
    }

    /**
     * The text getters return null when their setter was never called, so callers must check
     * before using the value.
     */
    public String getsNombre() {
        return sNombre;
    }

    public String getsDescripcion() {
        return sDescripcion;
    }

    public int getiActivo() {
        return iActivo;
    }

    public String getsLink() {
        return sLink;
    }

    public String getsImagen() {
        return sImagen;
    }
}
