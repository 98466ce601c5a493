/*
 * Holds an object's id, name, description and image text, and maps the id to a bundled drawable.
 * The text getters return null when the value is unset. getIdResImagen depends only on the id, not
 * on the image string.
 */
package top.selvizo.corocatolico.objeto;

import top.selvizo.corocatolico.R;

public class ObjObjeto  {

    private int iId;
    private String sNombre;
    private String sDescripcion;
    private String sImagen;

    public int getiId() {
        return iId;
    }

    /**
     * Like the other text getters here, this returns null if setsNombre was never called.
     */
    public String getsNombre() {
        return sNombre;
    }

    public String getsDescripcion() {
        return sDescripcion;
    }

    public String getsImagen() {
        return sImagen;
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

    /**
     * Maps ids 1 to 17 onto objeto_01 to objeto_17. Any other id gets objeto_00, including 0,
     * negatives and 18 or more. For example, id 5 gives objeto_05 and id 18 gives objeto_00. A new
     * id needs both a drawable and a case here.
     */
    public int getIdResImagen() {
        int iResImagen;
        switch (getiId()){
            case 1:
                iResImagen = R.drawable.objeto_01;
                break;
            case 2:
                iResImagen = R.drawable.objeto_02;
                break;
            case 3:
                iResImagen = R.drawable.objeto_03;
                break;
            case 4:
                iResImagen = R.drawable.objeto_04;
                break;
            case 5:
                iResImagen = R.drawable.objeto_05;
                break;
            case 6:
                iResImagen = R.drawable.objeto_06;
                break;
            case 7:
                iResImagen = R.drawable.objeto_07;
                break;
            case 8:
                iResImagen = R.drawable.objeto_08;
                break;
            case 9:
                iResImagen = R.drawable.objeto_09;
                break;
            case 10:
                iResImagen = R.drawable.objeto_10;
                break;
            case 11:
                iResImagen = R.drawable.objeto_11;
                break;
            case 12:
                iResImagen = R.drawable.objeto_12;
                break;
            case 13:
                iResImagen = R.drawable.objeto_13;
                break;
            case 14:
                iResImagen = R.drawable.objeto_14;
                break;
            case 15:
                iResImagen = R.drawable.objeto_15;
                break;
            case 16:
                iResImagen = R.drawable.objeto_16;
                break;
            case 17:
                iResImagen = R.drawable.objeto_17;
                break;
            default:
                iResImagen = R.drawable.objeto_00;
                break;
        }
        return iResImagen;
    }

}
