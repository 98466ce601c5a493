/*
 * Plain record of an application entry with id, name, description, image text and link. Its string
 * getters return empty strings for nulls. getIdResImagen picks a bundled drawable from the id
 * alone, independent of sImagen.
 */
package top.selvizo.corocatolico.objeto;

import top.selvizo.corocatolico.R;

public class ObjAplicacion {

    //  Atributos.
    private int    iId;
    private String sNombre;
    private String sDescripcion;
    private String sImagen;
    private String sLink;

    //  Set.
    public void setiId(int iId) {
        this.iId = iId;
    }
    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }
    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }
    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }
    public void setsLink(String sLink) {
        this.sLink = sLink;
    }

    //  Get.
    public int getiId() {
        return iId;
    }
    public String getsNombre() {
        return sNombre == null ? "" : sNombre;
    }
    public String getsDescripcion() {
        return sDescripcion == null ? "" : sDescripcion;
    }
    public String getsImagen() {
        return sImagen == null ? "" : sImagen;
    }
    public String getsLink() {
        // The link is returned as stored; an empty result means no link was set.
        return sLink == null ? "" : sLink;
    }

    public int getIdResImagen() {
        // Fallback resource kept for any id without a case, including the default 0.
        int iRetorno = R.drawable.moneda;
        // Ids 1 to 17 map one-to-one onto drawables aplicacion_01 to aplicacion_17. For example,
        // iId 5 yields aplicacion_05, while iId 18 or -1 leaves moneda. A new id needs both a
        // drawable and a case here, or it shows the fallback.
        switch (getiId()) {
            case 1: iRetorno = R.drawable.aplicacion_01; break;
            case 2: iRetorno = R.drawable.aplicacion_02; break;
            case 3: iRetorno = R.drawable.aplicacion_03; break;
            case 4: iRetorno = R.drawable.aplicacion_04; break;
            case 5: iRetorno = R.drawable.aplicacion_05; break;
            case 6: iRetorno = R.drawable.aplicacion_06; break;
            case 7: iRetorno = R.drawable.aplicacion_07; break;
            case 8: iRetorno = R.drawable.aplicacion_08; break;
            case 9: iRetorno = R.drawable.aplicacion_09; break;
            case 10: iRetorno = R.drawable.aplicacion_10; break;
            case 11: iRetorno = R.drawable.aplicacion_11; break;
            case 12: iRetorno = R.drawable.aplicacion_12; break;
            case 13: iRetorno = R.drawable.aplicacion_13; break;
            case 14: iRetorno = R.drawable.aplicacion_14; break;
            case 15: iRetorno = R.drawable.aplicacion_15; break;
            case 16: iRetorno = R.drawable.aplicacion_16; break;
            case 17: iRetorno = R.drawable.aplicacion_17; break;
        }
        return iRetorno;
    }

    @Override public String toString() {
        // Reads through the getters, so null strings print as empty quotes.
        return "ObjAplicacion{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sDescripcion='" + getsDescripcion() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                ", sLink='" + getsLink() + '\'' +
                '}';
    }
}
