/*
 * Holds one limit record, made up of an id, a type, a value, a name and a description, each read
 * and written through its own accessor with no checks.
 */
package top.selvizo.corocatolico.objeto;

public class ObjLimite {
    /**
     * The ints start at 0 and the Strings at null until their setters run.
     */
    private int iId, iTipo, iValor;
    private String sNombre, sDescripcion;

    public int getiTipo() {
        return iTipo;
    }

    public int getiValor() {
        return iValor;
    }

    public int getiId() {
        return iId;
    }

    public String getsNombre() {
        return sNombre;
    }

    public String getsDescripcion() {
        return sDescripcion;
    }

    public void setiTipo(int iTipo) {
        this.iTipo = iTipo;
    }

    public void setiValor(int iValor) {
        this.iValor = iValor;
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }
}
