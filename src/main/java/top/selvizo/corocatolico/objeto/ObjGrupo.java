/*
 * Plain data holder for a choir group: an id, open and active flags kept as ints, and name,
 * description and image texts. Each field has a setter and a getter, with no other logic.
 */
package top.selvizo.corocatolico.objeto;

/**
 * Choir group; also read by Gson from the web service (ObjRespuestaWS.lstGrupos), so the field
 * names are the JSON keys. String getters return "" instead of null.
 */
public class ObjGrupo {

    /**
     * Gson fills these fields directly by name, so a JSON key that is absent leaves an int at 0
     * and a string null, which the getters turn into an empty string.
     */
    private int iId;
    private int iAbierto; // 1 => abierto, 0 => cerrado
    private int iActivo;
    private String sNombre;
    private String sDescripcion;
    private String sImagen;

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setiAbierto(int iAbierto) {
        this.iAbierto = iAbierto;
    }

    public void setiActivo(int iActivo) {
        this.iActivo = iActivo;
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

    public int getiId() {
        return iId;
    }

    public int getiAbierto() {
        return iAbierto;
    }

    public int getiActivo() {
        return iActivo;
    }

    public String getsNombre() {
        return sNombre != null ? sNombre : "";
    }

    public String getsDescripcion() {
        return sDescripcion != null ? sDescripcion : "";
    }

    public String getsImagen() {
        return sImagen != null ? sImagen : "";
    }

    @Override
    public String toString() {
        // Built from the getters, so null texts print as empty quotes.
        return "ObjGrupo{" +
                "iId=" + iId +
                ", iAbierto=" + iAbierto +
                ", iActivo=" + iActivo +
                ", sNombre='" + getsNombre() + '\'' +
                ", sDescripcion='" + getsDescripcion() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                '}';
    }
}
