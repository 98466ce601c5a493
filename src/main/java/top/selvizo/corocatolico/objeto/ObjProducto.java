/*
 * Holds one store item with an id, name, description, image and link, and its getters turn null
 * text into empty strings. The type constructor fills the name and description from a fixed table
 * keyed by the ObjConstante store constants. isInstalado checks the link against the device file
 * system.
 */
package top.selvizo.corocatolico.objeto;

import java.io.File;

public class ObjProducto
{

    /**
     * Set to -1 by the type constructor; the no-argument constructor leaves it at 0.
     */
    private int iId;
    private String sNombre;
    private String sDescripcion;
    private String sImagen;
    private String sLink;

    public ObjProducto() {
    }

    /**
     * Builds a placeholder item for a store type: the id is -1 and mNombreTipo supplies the name
     * and description, while the image and link stay null until set.
     */
    public ObjProducto(int _idTipo)
    {
        iId = -1;
        mNombreTipo(_idTipo);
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

    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }

    public void setsLink(String sLink) {
        this.sLink = sLink;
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

    public String getsImagen() {
        return (sImagen == null) ? "" : sImagen;
    }

    public String getsLink() {
        return (sLink == null) ? "" : sLink;
    }

    /**
     * Overwrites both the name and the description for the given store type, and an unknown type
     * leaves both empty, so calling it after the setters discards their text. The image, link and
     * id are not touched.
     */
    public void mNombreTipo(int _idTipo){
        switch (_idTipo)
        {
            case ObjConstante.TIENDA_FONDO:
                sNombre = "Fondo";
                sDescripcion = "Fondo de postal";
                break;
            case ObjConstante.TIENDA_IMAGEN:
                sNombre = "Imagen";
                sDescripcion = "Imagen para postal";
                break;
            case ObjConstante.TIENDA_LISTA:
                sNombre = "Lista";
                sDescripcion = "Lista predeterminada";
                break;
            case ObjConstante.TIENDA_POSTAL:
                sNombre = "Postal";
                sDescripcion = "Postal predeteminada";
                break;
            case ObjConstante.TIENDA_MONEDA:
                sNombre = "Moneda";
                sDescripcion = "Instala esta aplicación para ganar monedas";
                break;
            case ObjConstante.TIENDA_LIMITE:
                sNombre = "Limite";
                sDescripcion = "Aumenta el limite";
                break;
            case ObjConstante.TIENDA_FUNCIONALIDAD:
                sNombre = "Funcionalidad";
                sDescripcion = "Funcionalidad extra";
                break;
            case ObjConstante.TIENDA_OBJETO:
                sNombre = "Objeto";
                sDescripcion = "Objeto extra";
                break;
            default:
                sNombre = "";
                sDescripcion = "";
                break;
        }
    }

    /**
     * True only when a link is set and a path made of /data/data/ followed by the link exists. An
     * empty or null link returns false without touching the file system, because the empty check
     * short-circuits before the File is built.
     */
    public boolean isInstalado()
    {
        return (!getsLink().equals("") && new File("/data/data/" + getsLink()).exists());
    }

    @Override
    public String toString() {
        return "ObjProducto{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sDescripcion='" + getsDescripcion() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                ", sLink='" + getsLink() + '\'' +
                '}';
    }
}
