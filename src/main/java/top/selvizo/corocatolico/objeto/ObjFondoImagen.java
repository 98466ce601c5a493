package top.selvizo.corocatolico.objeto;

/**
 * Postcard image (table Imagen). Its drawable comes from the id, through the same table as the
 * categories. String getters return "" instead of null.
 */
public class ObjFondoImagen {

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
        return sNombre != null ? sNombre : "";
    }

    public String getsImagen() {
        // An empty string in place of null keeps views and toString free of null text.
        return sImagen != null ? sImagen : "";
    }

    /**
     * The drawable of the category with this id (ObjCategoria.getIdResImagen); id 0 gives
     * categoria_00.
     */
    public int getIdResImagen() {
        // A new ObjCategoria is built on every call. Image ids share their numbering with the
        // category ids.
        return new ObjCategoria(iId, sNombre).getIdResImagen();
    }

    @Override
    public String toString() {
        return "ObjFondoImagen{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                '}';
    }
}
