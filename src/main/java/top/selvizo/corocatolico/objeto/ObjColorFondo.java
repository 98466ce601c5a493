/*
 * Holds an outer and a center color string for a background, and its getters fall back to black
 * and to white when the value is null.
 */
package top.selvizo.corocatolico.objeto;

public class ObjColorFondo {
    private String sColorExterno;
    private String sColorCentro;

    public ObjColorFondo(String sColorExterno, String sColorCentro){
        this.sColorExterno=sColorExterno;
        this.sColorCentro=sColorCentro;
    }

    public String getsColorExterno() {
        return sColorExterno==null?"#000000":sColorExterno;
    }

    public String getsColorCentro() {
        return sColorCentro==null?"#FFFFFF":sColorCentro;
    }

    /**
     * Replaces both colors together; passing null for either one makes its getter, and toString,
     * report the default instead.
     */
    public void setsColores(String sColorExterno,String sColorCentro) {
        this.sColorExterno = sColorExterno;
        this.sColorCentro = sColorCentro;
    }

    @Override
    public String toString() {
        return "ObjColorFondo{" +
                "sColorExterno='" + getsColorExterno() + '\'' +
                ", sColorCentro='" + getsColorCentro() + '\'' +
                '}';
    }
}
