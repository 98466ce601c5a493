/*
 * Carries one user's account and progress values as a mutable bean that ObjSesion can hold as the
 * session's current user. These cover name, credentials, email, device, level, points, coins,
 * spaces, group, letter, sequence counters, and achievement and store strings. Setters store
 * values as given, the string getters turn null into an empty string, and the int fields read 0
 * until set.
 */
package top.selvizo.corocatolico.objeto;

public class ObjUsuario {
    private int iId;
    private String sNombre;
    private String sClave;
    private String sCorreo;
    private String sFecha;
    private String sDispositivo;
    private int iNivel;
    private int iPuntos;
    private int iMonedas;
    private int iEspacios;
    private int iGrupo;
    private int iLetra;
    private int iSecContenido;
    private int iSecLista;
    /**
     * Stored and returned as single strings; nothing in this class splits or parses them.
     */
    private String sLogros;
    private String sTienda;

    /**
     * No validation is done: any value, including 0 or a negative, is stored as is.
     */
    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsClave(String sClave) {
        this.sClave = sClave;
    }

    public void setsDispositivo(String sDispositivo) {
        this.sDispositivo = sDispositivo;
    }

    public void setsCorreo(String sCorreo) {
        this.sCorreo = sCorreo;
    }

    public void setsFecha(String sFecha) {
        this.sFecha = sFecha;
    }

    public void setiNivel(int iNivel) {
        this.iNivel = iNivel;
    }

    public void setiPuntos(int iPuntos) {
        this.iPuntos = iPuntos;
    }

    public void setiMonedas(int iMonedas) {
        this.iMonedas = iMonedas;
    }

    public void setiEspacios(int iEspacios) {
        this.iEspacios = iEspacios;
    }

    public void setiLetra(int iLetra) {
        this.iLetra = iLetra;
    }

    public void setiSecContenido(int iSecContenido) {
        this.iSecContenido = iSecContenido;
    }

    public void setiSecLista(int iSecLista) {
        this.iSecLista = iSecLista;
    }

    public void setiGrupo(int iGrupo) {
        this.iGrupo = iGrupo;
    }

    public void setsLogros(String sLogros) {
        this.sLogros = sLogros;
    }

    public void setsTienda(String sTienda) {
        this.sTienda = sTienda;
    }

    public int getiId() {
        return iId;
    }

    /**
     * Like the other string getters, this one substitutes an empty string for null, so it never
     * returns null, even on a freshly created object.
     */
    public String getsNombre() {
        return this.sNombre == null ? "" : this.sNombre;
    }

    public String getsClave() {
        return this.sClave == null ? "" : this.sClave;
    }

    public String getsDispositivo() {
        return this.sDispositivo == null ? "" : this.sDispositivo;
    }

    public String getsCorreo() {
        return this.sCorreo == null ? "" : this.sCorreo;
    }

    public String getsFecha() {
        return this.sFecha == null ? "" : this.sFecha;
    }

    public int getiNivel() {
        return iNivel;
    }

    public int getiPuntos() {
        return iPuntos;
    }

    public int getiMonedas() {
        return iMonedas;
    }

    public int getiEspacios() {
        return iEspacios;
    }

    public int getiLetra() {
        return iLetra;
    }

    public int getiSecContenido() {
        return iSecContenido;
    }

    public int getiSecLista() {
        return iSecLista;
    }

    public int getiGrupo() {
        return iGrupo;
    }

    public String getsLogros() {
        return this.sLogros == null ? "" : this.sLogros;
    }

    public String getsTienda() {
        return this.sTienda == null ? "" : this.sTienda;
    }

    @Override
    public String toString() {
        // Builds the text from the getters rather than the fields, so unset strings print as empty
        // quotes instead of null. All sixteen fields appear, and the iSecContenido value is
        // labelled iSecOracion in the output.
        return "ObjUsuario{" +
                "iId=" + this.getiId() +
                ", sNombre='" + this.getsNombre() + '\'' +
                ", sClave='" + this.getsClave() + '\'' +
                ", sCorreo='" + this.getsCorreo() + '\'' +
                ", sFecha='" + this.getsFecha() + '\'' +
                ", sDispositivo='" + this.getsDispositivo() + '\'' +
                ", iNivel=" + this.getiNivel() +
                ", iPuntos=" + this.getiPuntos() +
                ", iMonedas=" + this.getiMonedas() +
                ", iEspacios=" + this.getiEspacios() +
                ", iGrupo=" + this.getiGrupo() +
                ", iLetra=" + this.getiLetra() +
                ", iSecOracion=" + this.getiSecContenido() +
                ", iSecLista=" + this.getiSecLista() +
                ", sLogros='" + this.getsLogros() + '\'' +
                ", sTienda='" + this.getsTienda() +'\'' +
                '}';
    }
}
