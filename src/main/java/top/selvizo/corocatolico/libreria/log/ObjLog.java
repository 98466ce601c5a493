/*
 * Holds one log or list entry as five string fields. Every getter returns "" instead of null, and
 * getiId reads the id as a number.
 */
package top.selvizo.corocatolico.libreria.log;

public class ObjLog {
    private String sId;
    private String sNombre;
    private String sDescripcion;
    private String sContenido;
    private String sComentario;

    public void setsId(String sId) {
        this.sId = sId;
    }
    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }
    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }
    public void setsContenido(String sContenido) {
        this.sContenido = sContenido;
    }
    public void setsComentario(String sComentario) {
        this.sComentario = sComentario;
    }

    public String getsId() {
        // A field that was never set reads as "" instead of null.
        return (sId == null) ? "" : sId;
    }

    public int getiId(){
        // An unset or empty id gives 0. Any other non-numeric text makes Integer.parseInt throw
        // NumberFormatException.
        return (getsId().equals("")) ? 0 : Integer.parseInt(getsId());
    }

    public String getsNombre() {
        return (sNombre == null) ? "" : sNombre;
    }

    public String getsDescripcion() {
        return (sDescripcion == null) ? "" : sDescripcion;
    }

    public String getsContenido() {
        return (sContenido == null) ? "" : sContenido;
    }

    public String getsComentario() {
        return (sComentario == null) ? "" : sComentario;
    }
}
