/*
 * Holds one record with an id, name and description, filled through setters. The text getters and
 * toString turn null into empty strings.
 */
package top.selvizo.corocatolico.objeto;

public class ObjRitmo {

    /**
     * Stays 0 until setiId is called, since the class declares no constructor.
     */
    private int iId;
    private String sNombre;
    private String sDescripcion;

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }

    public int getiId() {
        return iId;
    }

    public String getsNombre() {
        return (sNombre == null) ? "" : sNombre;
    }

    public String getsDescripcion() {
        return (sDescripcion == null) ? "" : sDescripcion;
    }

    @Override
    public String toString() {
        return "ObjRitmo{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sDescripcion='" + getsDescripcion() + '\'' +
                '}';
    }

}
