/*
 * Holds one category's id, name, image text and count, and derives a drawable resource and a
 * background color pair from the id alone. Callers fill it through either constructor plus the
 * setters. The name and image getters turn null into an empty string, so readers and toString
 * never see null there. getIdResImagen and getoColorFondo are switch lookups on iId read at call
 * time, so the id must be set before either is used. A default-constructed object has id 0 and
 * gets image categoria_00 and the fallback colors.
 */
package top.selvizo.corocatolico.objeto;

import top.selvizo.corocatolico.R;

public class ObjCategoria {
    /**
     * iCantidad is only stored and returned; nothing in the class computes it. iId drives both
     * lookup tables below.
     */
    private int iId, iCantidad;
    /**
     * sImagen is a free text value kept apart from the drawable chosen by getIdResImagen, which
     * never reads it.
     */
    private String sNombre, sImagen;
    /**
     * Rebuilt by getoColorFondo on every call, so whatever setoColorFondo stores is replaced there
     * before it is returned.
     */
    private ObjColorFondo oColorFondo;

    /**
     * Leaves iId at 0 and both strings null until setters run; the getters then yield empty
     * strings, image categoria_00 and the fallback colors.
     */
    public ObjCategoria() {

    }

    /**
     * Sets only id and name; count, image text and colors stay unset until their setters run.
     */
    public ObjCategoria(int iId, String sNombre) {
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
     * Null becomes an empty string, so callers and toString can concatenate or compare without a
     * null check.
     */
    public String getsNombre() {
        return sNombre != null ? sNombre : "";
    }

    public String getsImagen() {
        return sImagen != null ? sImagen : "";
    }

    public int getiCantidad() {
        return iCantidad;
    }

    /**
     * Maps the id to a drawable resource. Ids 1 to 17 and 101 to 117 share the same seventeen
     * images, so 5 and 105 both give categoria_05. Every other id, including 0, 18 or a negative,
     * gets categoria_00.
     */
    public int getIdResImagen() {
        // The starting value matches the default branch, so the result is categoria_00 whenever no
        // case matches.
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
            // The default label sits among the cases, but Java only takes it when no case value
            // matches, so its position does not change which ids reach the 101 block.
            default: {
                nomResImage = R.drawable.categoria_00;
                break;
            }
            // Ids offset by 100 reuse the image of the id minus 100, e.g. 117 gives categoria_17.
            case 101: {
                nomResImage = R.drawable.categoria_01;
                break;
            }
            case 102: {
                nomResImage = R.drawable.categoria_02;
                break;
            }
            case 103: {
                nomResImage = R.drawable.categoria_03;
                break;
            }
            case 104: {
                nomResImage = R.drawable.categoria_04;
                break;
            }
            case 105: {
                nomResImage = R.drawable.categoria_05;
                break;
            }
            case 106: {
                nomResImage = R.drawable.categoria_06;
                break;
            }
            case 107: {
                nomResImage = R.drawable.categoria_07;
                break;
            }
            case 108: {
                nomResImage = R.drawable.categoria_08;
                break;
            }
            case 109: {
                nomResImage = R.drawable.categoria_09;
                break;
            }
            case 110: {
                nomResImage = R.drawable.categoria_10;
                break;
            }
            case 111: {
                nomResImage = R.drawable.categoria_11;
                break;
            }
            case 112: {
                nomResImage = R.drawable.categoria_12;
                break;
            }
            case 113: {
                nomResImage = R.drawable.categoria_13;
                break;
            }
            case 114: {
                nomResImage = R.drawable.categoria_14;
                break;
            }
            case 115: {
                nomResImage = R.drawable.categoria_15;
                break;
            }
            case 116: {
                nomResImage = R.drawable.categoria_16;
                break;
            }
            case 117: {
                nomResImage = R.drawable.categoria_17;
                break;
            }
        }
        return nomResImage;
    }

    /**
     * Picks a pair of color strings for the id: 1 to 30 each have their own pair, and anything
     * else keeps the pair set at construction. This table does not mirror the image table, so id
     * 105 gets categoria_05 as its image but the fallback pair "#64FFDA", "#00BFA5".
     */
    public ObjColorFondo getoColorFondo() {
        // Each call creates a new object, so an instance returned earlier is not altered by a
        // later call. The field is overwritten with it, and setsColores below replaces the
        // fallback pair when a case matches.
        oColorFondo = new ObjColorFondo("#64FFDA", "#00BFA5");
        switch (getiId()) {
            // Default is listed first, yet it only runs for ids outside 1 to 30, leaving the
            // fallback pair in place.
            default:
                break;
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
        // Shows id, name and image through the null-safe getters, so null fields print as empty
        // quotes; count and colors are left out.
        return "ObjCategoria{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                '}';
    }
}
