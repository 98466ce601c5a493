/*
 * Mutable holder for three settings: an application name, a database name and a database version
 * number. Each has a plain getter and setter with no checks. Strings stay null and the version
 * stays 0 until they are set.
 */
package top.selvizo.corocatolico.activity.configuracion;

public class CnfAplicacion {
    private String sNomAplicacion;
    private String sNomBaseDatos;
    private int iVersionBD;

    public String getsNomAplicacion() {
        return sNomAplicacion;
    }

    public void setsNomAplicacion(String sNomAplicacion) {
        this.sNomAplicacion = sNomAplicacion;
    }

    public String getsNomBaseDatos() {
        return sNomBaseDatos;
    }

    public void setsNomBaseDatos(String sNomBaseDatos) {
        this.sNomBaseDatos = sNomBaseDatos;
    }

    public int getiVersionBD() {
        return iVersionBD;
    }

    public void setiVersionBD(int iVersionBD) {
        this.iVersionBD = iVersionBD;
    }
}
