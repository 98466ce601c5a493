/*
 * Plain album record with id, name, description and image text. String getters return an empty
 * string for any null field, and toString reads through them, so it never prints null.
 */
package top.selvizo.corocatolico.objeto;

public class ObjAlbum {

    //  Atributos.
    private int    iId;
    private String sNombre;
    private String sDescripcion;
    private String sImagen;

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

    //  Get.
    public int getiId() {
        // Defaults to 0 until setiId is called.
        return iId;
    }
    public String getsNombre() {
        return sNombre == null ? "" : sNombre;
    }
    public String getsDescripcion() {
        return sDescripcion == null ? "" : sDescripcion;
    }
    public String getsImagen() {
        // The image value is returned as stored text; nothing here loads or checks it.
        return sImagen == null ? "" : sImagen;
    }

    @Override public String toString() {
        return "ObjAlbum{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sDescripcion='" + getsDescripcion() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                '}';
    }
}
