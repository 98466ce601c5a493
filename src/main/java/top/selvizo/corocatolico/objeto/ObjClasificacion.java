/*
 * Holds a classification's id, name, image text and count, and derives a drawable and a background
 * color pair from the id. It has the same fields, null-to-empty getters and color table as
 * ObjCategoria, but a narrower image table in which only ids 1 to 17 map to their own drawable.
 * Both derived getters read iId at call time, so it must be set first. A default-constructed
 * object has id 0 and gets categoria_00 and the fallback colors.
 */
package top.selvizo.corocatolico.objeto;

import top.selvizo.corocatolico.R;

public class ObjClasificacion {
    /**
     * iCantidad is stored and returned unchanged; iId drives the image and color lookups.
     */
    private int iId, iCantidad;
    private String sNombre, sImagen;
    /**
     * Overwritten by getoColorFondo on every call, so a value given to setoColorFondo does not
     * survive to that getter's result.
     */
    private ObjColorFondo oColorFondo;

    /**
     * Leaves iId at 0 and both strings null; the string getters then return empty strings.
     */
    public ObjClasificacion() {

    }

    /**
     * Sets only id and name; the rest stays unset until the matching setters run.
     */
    public ObjClasificacion(int iId, String sNombre) {
        this.iId = iId;
        this.sNombre = sNombre;
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }

    public void setiCantidad(int iCantidad) {
        this.iCantidad = iCantidad;
    }

    public void setoColorFondo(ObjColorFondo oColorFondo) {
        this.oColorFondo = oColorFondo;
    }

    public int getiId() {
        return iId;
    }

    /**
     * Null becomes an empty string, so callers and toString need no null check.
     */
    public String getsNombre() {
        return sNombre != null ? sNombre : "";
    }

    /**
     * Follows the same null rule as the name: an unset image text reads as an empty string, and
     * the drawable lookup never uses it.
     */
    public String getsImagen() {
        return sImagen != null ? sImagen : "";
    }

    public int getiCantidad() {
        return iCantidad;
    }

    /**
     * Maps ids 1 to 17 onto the categoria drawables of the same number. Anything else, including
     * 0, 18 and 101 to 117, gives categoria_00. So id 105 shows categoria_00 here, while
     * ObjCategoria with id 105 shows categoria_05.
     */
    public int getIdResImagen() {
        int nomResImage = R.drawable.categoria_00;
        switch (getiId()) {
            case 1: {
                nomResImage = R.drawable.categoria_01;
                break;
            }
            case 2: {
                nomResImage = R.drawable.categoria_02;
                break;
            }
            case 3: {
                nomResImage = R.drawable.categoria_03;
                break;
            }
            case 4: {
                nomResImage = R.drawable.categoria_04;
                break;
            }
            case 5: {
                nomResImage = R.drawable.categoria_05;
                break;
            }
            case 6: {
                nomResImage = R.drawable.categoria_06;
                break;
            }
            case 7: {
                nomResImage = R.drawable.categoria_07;
                break;
            }
            case 8: {
                nomResImage = R.drawable.categoria_08;
                break;
            }
            case 9: {
                nomResImage = R.drawable.categoria_09;
                break;
            }
            case 10: {
                nomResImage = R.drawable.categoria_10;
                break;
            }
            case 11: {
                nomResImage = R.drawable.categoria_11;
                break;
            }
            case 12: {
                nomResImage = R.drawable.categoria_12;
                break;
            }
            case 13: {
                nomResImage = R.drawable.categoria_13;
                break;
            }
            case 14: {
                nomResImage = R.drawable.categoria_14;
                break;
            }
            case 15: {
                nomResImage = R.drawable.categoria_15;
                break;
            }
            case 16: {
                nomResImage = R.drawable.categoria_16;
                break;
            }
            case 17: {
                nomResImage = R.drawable.categoria_17;
                break;
            }
            // Any unmatched id lands here, which repeats the starting value above.
            default: {
                nomResImage = R.drawable.categoria_00;
                break;
            }
        }
        return nomResImage;
    }

    /**
     * Builds a fresh pair with the fallback "#64FFDA", "#00BFA5" and stores it in the field. For
     * ids 1 to 30 it replaces both strings through setsColores, e.g. id 24 returns "#FF5252",
     * "#000000", while id 31 keeps the fallback.
     */
    public ObjColorFondo getoColorFondo() {
        oColorFondo = new ObjColorFondo("#64FFDA", "#00BFA5");
        switch (getiId()) {
            // Placed first but taken only when no case from 1 to 30 matches.
            default:
                break;
            // Each id in 1 to 30 has its own pair, though several reuse a color of another id,
            // e.g. 6 and 20 share "#5D4037" as the second string.
            case 1: {
                oColorFondo.setsColores("#69F0AE", "#00C853");
                break;
            }
            case 2: {
                oColorFondo.setsColores("#448AFF", "#2962FF");
                break;
            }
            case 3: {
                oColorFondo.setsColores("#FF5252", "#D50000");
                break;
            }
            case 4: {
                oColorFondo.setsColores("#FFFF00", "#FFD600");
                break;
            }
            case 5: {
                oColorFondo.setsColores("#FFAB40", "#FF6D00");
                break;
            }
            case 6: {
                oColorFondo.setsColores("#BCAAA4", "#5D4037");
                break;
            }
            case 7: {
                oColorFondo.setsColores("#EEEEEE", "#616161");
                break;
            }
            case 8: {
                oColorFondo.setsColores("#FF4081", "#C51162");
                break;
            }
            case 9: {
                oColorFondo.setsColores("#B2FF59", "#64DD17");
                break;
            }
            case 10: {
                oColorFondo.setsColores("#A5D6A7", "#388E3C");
                break;
            }
            case 11: {
                oColorFondo.setsColores("#B39DDB", "#512DA8");
                break;
            }
            case 12: {
                oColorFondo.setsColores("#90CAF9", "#1976D2");
                break;
            }
            case 13: {
                oColorFondo.setsColores("#CE93D8", "#7B1FA2");
                break;
            }
            case 14: {
                oColorFondo.setsColores("#18FFFF", "#00B8D4");
                break;
            }
            case 15: {
                oColorFondo.setsColores("#B0BEC5", "#455A64");
                break;
            }
            case 16: {
                oColorFondo.setsColores("#EEFF41", "#AEEA00");
                break;
            }
            case 17: {
                oColorFondo.setsColores("#FFE0B2", "#FFA726");
                break;
            }
            case 18: {
                oColorFondo.setsColores("#536DFE", "#304FFE");
                break;
            }
            case 19: {
                oColorFondo.setsColores("#F8BBD0", "#F48FB1");
                break;
            }
            case 20: {
                oColorFondo.setsColores("#FFD740", "#5D4037");
                break;
            }
            case 21: {
                oColorFondo.setsColores("#FF4081", "#5D4037");
                break;
            }
            case 22: {
                oColorFondo.setsColores("#69F0AE", "#616161");
                break;
            }
            case 23: {
                oColorFondo.setsColores("#80DEEA", "#616161");
                break;
            }
            case 24: {
                oColorFondo.setsColores("#FF5252", "#000000");
                break;
            }
            case 25: {
                oColorFondo.setsColores("#FFEB3B", "#000000");
                break;
            }
            case 26: {
                oColorFondo.setsColores("#FFAB40", "#D32F2F");
                break;
            }
            case 27: {
                oColorFondo.setsColores("#BCAAA4", "#455A64");
                break;
            }
            case 28: {
                oColorFondo.setsColores("#90CAF9", "#455A64");
                break;
            }
            case 29: {
                oColorFondo.setsColores("#FFFF00", "#388E3C");
                break;
            }
            case 30: {
                oColorFondo.setsColores("#64FFDA", "#388E3C");
                break;
            }
        }
        return oColorFondo;
    }

    @Override
    public String toString() {
        // Lists id, name and image through the null-safe getters; count and colors are omitted.
        return "ObjCategoria{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                '}';
    }
}
