package top.selvizo.corocatolico.objeto;

/**
 * Request from a user to join a group, shown as a notification. sEstado is an int despite its
 * prefix: 0 cerrada, 1 leída, 2 aceptada, 3 rechazada. String getters return "" instead of null.
 */
public class ObjGrupoNotificacion {

    private int iId;
    private int iIdGrupo;
    /**
     * State code stored as an int; the values are listed in the class comment.
     */
    private int sEstado;
    private String sUsuario;
    private String sFecha; // yyyyMMdd
    private String sTitulo;
    private String sDescripcion;

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setiIdGrupo(int iIdGrupo) {
        this.iIdGrupo = iIdGrupo;
    }

    public void setsEstado(int sEstado) {
        this.sEstado = sEstado;
    }

    public void setsUsuario(String sUsuario) {
        this.sUsuario = sUsuario;
    }

    public void setsFecha(String sFecha) {
        this.sFecha = sFecha;
    }

    public void setsTitulo(String sTitulo) {
        this.sTitulo = sTitulo;
    }

    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }

    public int getiId() {
        return iId;
    }

    public int getiIdGrupo() {
        return iIdGrupo;
    }

    public int getsEstado() {
        return sEstado;
    }

    public String getsUsuario() {
        // Null becomes "", so callers and toString can use the text without a null check.
        return sUsuario != null ? sUsuario : "";
    }

    public String getsFecha() {
        return sFecha != null ? sFecha : "";
    }

    public String getsTitulo() {
        return sTitulo != null ? sTitulo : "";
    }

    public String getsDescripcion() {
        return sDescripcion != null ? sDescripcion : "";
    }

    /**
     * UPDATE text that stores the state of this notification; its parameters are sEstado and iId.
     */
    public String mSQL_Update() {
        // Bind the state first and iId second; swapped, the WHERE would match an id equal to the
        // state value.
        return "UPDATE Grupo_Notificacion SET GNo_Estado = ? WHERE Id_GNo = ?;";
    }

    /**
     * DELETE text for this notification; its parameter is iId.
     */
    public String mSQL_Delete() {
        return "DELETE FROM Grupo_Notificacion WHERE Id_GNo = ?;";
    }

    @Override
    public String toString() {
        // Uses the getters, so unset strings print as '' rather than null.
        return "ObjGrupoNotificacion{" +
                "iId=" + iId +
                ", iIdGrupo=" + iIdGrupo +
                ", sEstado=" + sEstado +
                ", sUsuario='" + getsUsuario() + '\'' +
                ", sFecha='" + getsFecha() + '\'' +
                ", sTitulo='" + getsTitulo() + '\'' +
                ", sDescripcion='" + getsDescripcion() + '\'' +
                '}';
    }
}
