/*
 * Holds a number, a name and a description, with several constructors. The int form turns a
 * numeric description into text, and both text getters return "" when unset.
 */
package top.selvizo.corocatolico.objeto;

public class ObjPerfilContador {
    private int iNumero;
    private String sNombre;
    private String sDescripcion;
    public ObjPerfilContador(){}
    public ObjPerfilContador(String sNombre, String sDescripcion){
        this.sNombre = sNombre;
        this.sDescripcion = sDescripcion;
    }
    /**
     * Delegates to the two-text constructor, then sets the number, so all paths share one place
     * that assigns the text.
     */
    public ObjPerfilContador(int iNumero, String sNombre, String sDescripcion){
        this(sNombre,sDescripcion);
        this.iNumero = iNumero;
    }
    /**
     * The int description is stored as text by string concatenation, so 12 becomes "12" and -3
     * becomes "-3".
     */
    public ObjPerfilContador(int iNumero, String sNombre, int iDescripcion){
        this(sNombre,"" + iDescripcion);
        this.iNumero = iNumero;
    }

    public int getiNumero() {
        return iNumero;
    }

    /**
     * Both text getters return "" when the field is null, including after the no-argument
     * constructor.
     */
    public String getsNombre() {
        return sNombre != null ? sNombre : "";
    }

    public String getsDescripcion() {
        return sDescripcion != null ? sDescripcion : "";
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
