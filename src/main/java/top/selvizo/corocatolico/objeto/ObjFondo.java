package top.selvizo.corocatolico.objeto;

/**
 * Postcard background (table Fondo). Its colour pair comes from the id, through the same table as
 * the categories. String getters return "" instead of null.
 */
public class ObjFondo {

    private int iId;
    private String sNombre;
    private String sImagen;

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }

    public int getiId() {
        return iId;
    }

    public String getsNombre() {
        // An empty string in place of null keeps views and toString free of null text.
        return sNombre != null ? sNombre : "";
    }

    public String getsImagen() {
        return sImagen != null ? sImagen : "";
    }

    /**
     * The colours of the category with this id (ObjCategoria.getoColorFondo); id 0 gets its
     * fallback pair. A new object on every call.
     */
    public ObjColorFondo getoColorFondo() {
        // The id is read as a category id, so background ids share their numbering with the
        // categories.
        return new ObjCategoria(iId, sNombre).getoColorFondo();
    }

    @Override
    public String toString() {
        // toString uses the getters, so a null name or image prints as ''.
        return "ObjFondo{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                '}';
    }
}
