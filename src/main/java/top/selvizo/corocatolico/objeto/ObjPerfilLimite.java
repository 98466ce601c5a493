/*
 * Same shape as the counter holder: a number, a name and a description, with the same
 * constructors. Its getters return the raw fields, so the text can be null after the no-argument
 * constructor.
 */
package top.selvizo.corocatolico.objeto;

public class ObjPerfilLimite {
    private int iNumero;
    private String sNombre;
    private String sDescripcion;
    public ObjPerfilLimite(){}
    public ObjPerfilLimite(String sNombre, String sDescripcion){
        this.sNombre = sNombre;
        this.sDescripcion = sDescripcion;
    }
    public ObjPerfilLimite(int iNumero, String sNombre, String sDescripcion){
        this(sNombre,sDescripcion);
        this.iNumero = iNumero;
    }
    /**
     * The int description is turned into its decimal text, for example 40 becomes "40".
     */
    public ObjPerfilLimite(int iNumero, String sNombre, int iDescripcion){
        this(sNombre,"" + iDescripcion);
        this.iNumero = iNumero;
    }

    public int getiNumero() {
        return iNumero;
    }

    /**
     * No fallback here: this returns null if no name was given, and so does getsDescripcion.
     */
    public String getsNombre() {
        return sNombre;
    }

    public String getsDescripcion() {
        return sDescripcion;
    }

    public void setiNumero(int iNumero) {
        this.iNumero = iNumero;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }
}
