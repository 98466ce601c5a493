/*
 * Mutable record of one user's view of an item: rating, like, correction, seen, downloaded,
 * favourite and excluded flags, tone, offset and chord settings, and comment text.
 * ObjLista.isFavorito reads the favourite flag from it. Only the comment getter replaces null with
 * "".
 */
package top.selvizo.corocatolico.objeto;

public class ObjOpinion {
    private int iId;
    private int iIdUsu;
    private int iIdOTi;
    /**
     * Stored as plain ints, like the flags below it; the class checks no range.
     */
    private int iMeGusta;
    /**
     * A float despite the i prefix, so fractional ratings such as 3.5 survive the setter and the
     * getter.
     */
    private float iEstrellas;
    private int iCorregir;
    private int iVisto;
    private int iDescargado;
    private int iFavorito; // 0 => No Favorito - 1 => Favorito
    /**
     * Like the favourite flag, this is an int flag with no range check here.
     */
    private int iExcluido;
    private int iTono;
    private int iDesplazmiento;
    private int iAcorde;
    private String sComentarios;

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setiIdUsu(int iIdUsu) {
        this.iIdUsu = iIdUsu;
    }

    public void setiIdOTi(int iIdOTi) {
        this.iIdOTi = iIdOTi;
    }

    public void setiMeGusta(int iMeGusta) {
        this.iMeGusta = iMeGusta;
    }

    public void setiEstrellas(float iEstrellas) {
        this.iEstrellas = iEstrellas;
    }

    public void setiCorregir(int iCorregir) {
        this.iCorregir = iCorregir;
    }

    public void setiVisto(int iVisto) {
        this.iVisto = iVisto;
    }

    public void setiDescargado(int iDescargado) {
        this.iDescargado = iDescargado;
    }

    public void setiFavorito(int iFavorito) {
        this.iFavorito = iFavorito;
    }

    public void setiExcluido(int iExcluido) {
        this.iExcluido = iExcluido;
    }

    public void setiTono(int iTono) {
        this.iTono = iTono;
    }

    public void setiDesplazmiento(int iDesplazmiento) {
        this.iDesplazmiento = iDesplazmiento;
    }

    public void setiAcorde(int iAcorde) {
        this.iAcorde = iAcorde;
    }

    public void setsComentarios(String sComentarios) {
        this.sComentarios = sComentarios;
    }

    public int getiId() {
        return iId;
    }

    public int getiIdUsu() {
        return iIdUsu;
    }

    public int getiIdOTi() {
        return iIdOTi;
    }

    public int getiMeGusta() {
        return iMeGusta;
    }

    public float getiEstrellas() {
        return iEstrellas;
    }

    public int getiCorregir() {
        return iCorregir;
    }

    public int getiVisto() {
        return iVisto;
    }

    public int getiDescargado() {
        return iDescargado;
    }

    public int getiFavorito() {
        return iFavorito;
    }

    public int getiExcluido() {
        return iExcluido;
    }

    public int getiTono() {
        return iTono;
    }

    public int getiDesplazmiento() {
        return iDesplazmiento;
    }

    public int getiAcorde() {
        return iAcorde;
    }

    /**
     * The only getter with a null fallback; it returns "" when no comment was set.
     */
    public String getsComentarios() {
        return sComentarios != null ? sComentarios : "";
    }

    @Override
    public String toString() {
        // Prints every field except iAcorde, with the comments read through the getter.
        return "ObjOpinion{" +
                "iId=" + iId +
                ", iIdUsu=" + iIdUsu +
                ", iIdOTi=" + iIdOTi +
                ", iMeGusta=" + iMeGusta +
                ", iEstrellas=" + iEstrellas +
                ", iCorregir=" + iCorregir +
                ", iVisto=" + iVisto +
                ", iDescargado=" + iDescargado +
                ", iFavorito=" + iFavorito +
                ", iExcluido=" + iExcluido +
                ", iTono=" + iTono +
                ", iDesplazmiento=" + iDesplazmiento +
                ", sComentarios='" + getsComentarios() + '\'' +
                '}';
    }
}
