/*
 * Mutable data holder for one achievement row: ids, level, target, points, an active flag, and
 * name, description and image text. Text getters return "" when the value is unset, while the
 * numeric fields default to 0.
 */
package top.selvizo.corocatolico.objeto;

public class ObjLogro {

    /**
     * Only these setters and getters read or write the fields; no field is checked or derived.
     */
    private int iId;
    private int iIdLTi;
    private int iNivel;
    private int iObjetivo;
    private int iPuntos;
    private int iActivo;
    private String sNombre;
    private String sDescripcion;
    private String sImagen;

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setiIdLTi(int iIdLTi) {
        this.iIdLTi = iIdLTi;
    }

    public void setiNivel(int iNivel) {
        this.iNivel = iNivel;
    }

    public void setiPuntos(int iPuntos) {
        this.iPuntos = iPuntos;
    }

    public void setiObjetivo(int iObjetivo) {
        this.iObjetivo = iObjetivo;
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

    public int getiIdLTi() {
        return iIdLTi;
    }

    public int getiNivel() {
        return iNivel;
    }

    public int getiPuntos() {
        return iPuntos;
    }

    public int getiObjetivo() {
        return iObjetivo;
    }

    public int getiActivo() {
        return iActivo;
    }

    /**
     * All three text getters fall back to "" so callers can show or compare them without null
     * checks.
     */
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
        // Lists every field, reading the text through the getters, so unset text prints as ''
        // rather than null.
        return "ObjLogro{" +
                "iId=" + iId +
                ", iIdLTi=" + iIdLTi +
                ", iNivel=" + iNivel +
                ", iPuntos=" + iPuntos +
                ", iObjetivo=" + iObjetivo +
                ", iActivo=" + iActivo +
                ", sNombre='" + getsNombre() + '\'' +
                ", sDescripcion='" + getsDescripcion() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                '}';
    }

}
