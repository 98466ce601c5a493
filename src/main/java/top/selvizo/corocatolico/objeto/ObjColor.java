/*
 * Named colors as "#RRGGBB" hex strings, grouped by hue family, each family holding ten shades
 * with suffixes 50 to 900. Fourteen of the seventeen families also carry accents A100, A200, A400
 * and A700. MARRON, GRIS and GRIS_AZUL stop at 900, so a name such as GRIS_A200 has no field.
 * BLANCO and NEGRO close the list as pure white and pure black.
 */
package top.selvizo.corocatolico.objeto;

/**
 * Each field is a public static final String set from a literal, so Java treats it as a
 * compile-time constant and copies the text into every class that reads it. After changing a
 * value, recompile the readers or they keep the old text. The values are strings, not color ints,
 * so they have to be parsed before they can be used as colors.
 */
public class ObjColor {

    //ClRojo
    public static final String ROJO_50="#FFEBEE";
    /**
     * In the red group, from ROJO_50 above down to ROJO_900, each step lowers the sum of the three
     * channels: 50 is FF,EB,EE (sum 728), 500 is F4,43,36 (365) and 900 is B7,1C,1C (239), so a
     * higher suffix gives a darker shade.
     */
    public static final String ROJO_100="#FFCDD2";
    public static final String ROJO_200="#EF9A9A";
    public static final String ROJO_300="#E57373";
    public static final String ROJO_400="#EF5350";
    public static final String ROJO_500="#F44336";
    public static final String ROJO_600="#E53935";
    public static final String ROJO_700="#D32F2F";
    public static final String ROJO_800="#C62828";
    public static final String ROJO_900="#B71C1C";

    /**
     * Red accents keep red high and drop green and blue, from FF8A80 at A100 to D50000 at A700.
     */
    public static final String ROJO_A100="#FF8A80";
    public static final String ROJO_A200="#FF5252";
    public static final String ROJO_A400="#FF1744";
    public static final String ROJO_A700="#D50000";

    //ClRosa
    public static final String ROSA_50="#FCE4EC";
    /**
     * Pink keeps red as the strongest channel in all ten values, from FC at ROSA_50 down to 88 at
     * ROSA_900; the middle value ROSA_500 is E91E63.
     */
    public static final String ROSA_100="#F8BBD0";
    public static final String ROSA_200="#F48FB1";
    public static final String ROSA_300="#F06292";
    public static final String ROSA_400="#EC407A";
    public static final String ROSA_500="#E91E63";
    public static final String ROSA_600="#D81B60";
    public static final String ROSA_700="#C2185B";
    public static final String ROSA_800="#AD1457";
    public static final String ROSA_900="#880E4F";

    /**
     * Pink accents run from FF80AB at A100 to C51162 at A700; A400 (F50057) has no green at all.
     */
    public static final String ROSA_A100="#FF80AB";
    public static final String ROSA_A200="#FF4081";
    public static final String ROSA_A400="#F50057";
    public static final String ROSA_A700="#C51162";

    //ClMorado
    public static final String MORADO_50="#EDE7F6";
    /**
     * In MORADO, blue is the largest channel in every value, from EDE7F6 at 50 through 673AB7 at
     * 500 to 311B92 at 900.
     */
    public static final String MORADO_100="#D1C4E9";
    public static final String MORADO_200="#B39DDB";
    public static final String MORADO_300="#9575CD";
    public static final String MORADO_400="#7E57C2";
    public static final String MORADO_500="#673AB7";
    public static final String MORADO_600="#5E35B1";
    public static final String MORADO_700="#512DA8";
    public static final String MORADO_800="#4527A0";
    public static final String MORADO_900="#311B92";

    /**
     * MORADO accents lose green as they deepen: 88 at A100, 4D, 1F, then 00 at A700 (6200EA).
     */
    public static final String MORADO_A100="#B388FF";
    public static final String MORADO_A200="#7C4DFF";
    public static final String MORADO_A400="#651FFF";
    public static final String MORADO_A700="#6200EA";

    //ClPurpura
    public static final String PURPURA_50="#F3E5F5";
    /**
     * PURPURA keeps red closer to blue than MORADO does: its 500 is 9C27B0 against MORADO_500 at
     * 673AB7, and its 900 is 4A148C.
     */
    public static final String PURPURA_100="#E1BEE7";
    public static final String PURPURA_200="#CE93D8";
    public static final String PURPURA_300="#BA68C8";
    public static final String PURPURA_400="#AB47BC";
    public static final String PURPURA_500="#9C27B0";
    public static final String PURPURA_600="#8E24AA";
    public static final String PURPURA_700="#7B1FA2";
    public static final String PURPURA_800="#6A1B9A";
    public static final String PURPURA_900="#4A148C";

    /**
     * PURPURA accents keep blue near its maximum and green low, from EA80FC at A100 to AA00FF at
     * A700.
     */
    public static final String PURPURA_A100="#EA80FC";
    public static final String PURPURA_A200="#E040FB";
    public static final String PURPURA_A400="#D500F9";
    public static final String PURPURA_A700="#AA00FF";


    //ClIndigo
    public static final String INDIGO_50="#E8EAF6";
    /**
     * INDIGO runs from E8EAF6 at 50 to 1A237E at 900, with 3F51B5 at 500, and blue leads in each
     * value.
     */
    public static final String INDIGO_100="#C5CAE9";
    public static final String INDIGO_200="#9FA8DA";
    public static final String INDIGO_300="#7986CB";
    public static final String INDIGO_400="#5C6BC0";
    public static final String INDIGO_500="#3F51B5";
    public static final String INDIGO_600="#3949AB";
    public static final String INDIGO_700="#303F9F";
    public static final String INDIGO_800="#283593";
    public static final String INDIGO_900="#1A237E";


    /**
     * INDIGO accents hold blue at FE or FF while red falls from 8C at A100 to 30 at A700.
     */
    public static final String INDIGO_A100="#8C9EFF";
    public static final String INDIGO_A200="#536DFE";
    public static final String INDIGO_A400="#3D5AFE";
    public static final String INDIGO_A700="#304FFE";

    //ClAzul
    public static final String AZUL_50="#E3F2FD";
    /**
     * AZUL moves from E3F2FD at 50 to 0D47A1 at 900. Its 500 value, 2196F3, has green 96 against
     * 51 in INDIGO_500, which sets the two blues apart.
     */
    public static final String AZUL_100="#BBDEFB";
    public static final String AZUL_200="#90CAF9";
    public static final String AZUL_300="#64B5F6";
    public static final String AZUL_400="#42A5F5";
    public static final String AZUL_500="#2196F3";
    public static final String AZUL_600="#1E88E5";
    public static final String AZUL_700="#1976D2";
    public static final String AZUL_800="#1565C0";
    public static final String AZUL_900="#0D47A1";

    /**
     * AZUL accents keep blue at FF in all four, while red and green fall from 82,B1 at A100 to
     * 29,62 at A700.
     */
    public static final String AZUL_A100="#82B1FF";
    public static final String AZUL_A200="#448AFF";
    public static final String AZUL_A400="#2979FF";
    public static final String AZUL_A700="#2962FF";

    //ClCian
    public static final String CIAN_50="#E0F7FA";
    /**
     * From CIAN_500 (00BCD4) to CIAN_900 (006064) red is 00, and in every CIAN shade blue is the
     * largest channel.
     */
    public static final String CIAN_100="#B2EBF2";
    public static final String CIAN_200="#80DEEA";
    public static final String CIAN_300="#4DD0E1";
    public static final String CIAN_400="#26C6DA";
    public static final String CIAN_500="#00BCD4";
    public static final String CIAN_600="#00ACC1";
    public static final String CIAN_700="#0097A7";
    public static final String CIAN_800="#00838F";
    public static final String CIAN_900="#006064";

    /**
     * CIAN A100 (84FFFF) and A200 (18FFFF) share full green and blue and differ only in red; A400
     * and A700 drop red to 00.
     */
    public static final String CIAN_A100="#84FFFF";
    public static final String CIAN_A200="#18FFFF";
    public static final String CIAN_A400="#00E5FF";
    public static final String CIAN_A700="#00B8D4";

    //ClVerde azulado
    public static final String VERDE_AZUL_50="#E0F2F1";
    /**
     * VERDE_AZUL also has red 00 from 500 (009688) to 900 (004D40), but here green exceeds blue in
     * every shade, the reverse of CIAN.
     */
    public static final String VERDE_AZUL_100="#B2DFDB";
    public static final String VERDE_AZUL_200="#80CBC4";
    public static final String VERDE_AZUL_300="#4DB6AC";
    public static final String VERDE_AZUL_400="#26A69A";
    public static final String VERDE_AZUL_500="#009688";
    public static final String VERDE_AZUL_600="#00897B";
    public static final String VERDE_AZUL_700="#00796B";
    public static final String VERDE_AZUL_800="#00695C";
    public static final String VERDE_AZUL_900="#004D40";

    /**
     * VERDE_AZUL accents go from A7FFEB at A100 to 00BFA5 at A700, with green the strongest
     * channel in each.
     */
    public static final String VERDE_AZUL_A100="#A7FFEB";
    public static final String VERDE_AZUL_A200="#64FFDA";
    public static final String VERDE_AZUL_A400="#1DE9B6";
    public static final String VERDE_AZUL_A700="#00BFA5";

    //ClVerde
    public static final String VERDE_50="#E8F5E9";
    /**
     * VERDE keeps green as the largest channel in every value, from E8F5E9 at 50 through 4CAF50 at
     * 500 to 1B5E20 at 900.
     */
    public static final String VERDE_100="#C8E6C9";
    public static final String VERDE_200="#A5D6A7";
    public static final String VERDE_300="#81C784";
    public static final String VERDE_400="#66BB6A";
    public static final String VERDE_500="#4CAF50";
    public static final String VERDE_600="#43A047";
    public static final String VERDE_700="#388E3C";
    public static final String VERDE_800="#2E7D32";
    public static final String VERDE_900="#1B5E20";

    /**
     * In VERDE accents, red falls to 00 from A400 (00E676) on.
     */
    public static final String VERDE_A100="#B9F6CA";
    public static final String VERDE_A200="#69F0AE";
    public static final String VERDE_A400="#00E676";
    public static final String VERDE_A700="#00C853";

    //ClVerde claro
    public static final String VERDE_CLARO_50="#F1F8E9";
    /**
     * VERDE_CLARO has more red than VERDE at each matching step, for example 8BC34A against 4CAF50
     * at 500 and 33691E against 1B5E20 at 900.
     */
    public static final String VERDE_CLARO_100="#DCEDC8";
    public static final String VERDE_CLARO_200="#C5E1A5";
    public static final String VERDE_CLARO_300="#AED581";
    public static final String VERDE_CLARO_400="#9CCC65";
    public static final String VERDE_CLARO_500="#8BC34A";
    public static final String VERDE_CLARO_600="#7CB342";
    public static final String VERDE_CLARO_700="#689F38";
    public static final String VERDE_CLARO_800="#558B2F";
    public static final String VERDE_CLARO_900="#33691E";

    /**
     * VERDE_CLARO accents keep blue low, ending at 03 for A400 (76FF03) and 17 for A700 (64DD17).
     */
    public static final String VERDE_CLARO_A100="#CCFF90";
    public static final String VERDE_CLARO_A200="#B2FF59";
    public static final String VERDE_CLARO_A400="#76FF03";
    public static final String VERDE_CLARO_A700="#64DD17";

    //ClVerde amarillo
    public static final String VERDE_AMARILLO_50="#F9FBE7";
    /**
     * In VERDE_AMARILLO, green exceeds red through 700 (AFB42B); red overtakes at 800 (9E9D24) and
     * 900 (827717).
     */
    public static final String VERDE_AMARILLO_100="#F0F4C3";
    public static final String VERDE_AMARILLO_200="#E6EE9C";
    public static final String VERDE_AMARILLO_300="#DCE775";
    public static final String VERDE_AMARILLO_400="#D4E157";
    public static final String VERDE_AMARILLO_500="#CDDC39";
    public static final String VERDE_AMARILLO_600="#C0CA33";
    public static final String VERDE_AMARILLO_700="#AFB42B";
    public static final String VERDE_AMARILLO_800="#9E9D24";
    public static final String VERDE_AMARILLO_900="#827717";

    /**
     * VERDE_AMARILLO accents go from F4FF81 at A100 to AEEA00 at A700, with blue reaching 00 at
     * A400 and A700.
     */
    public static final String VERDE_AMARILLO_A100="#F4FF81";
    public static final String VERDE_AMARILLO_A200="#EEFF41";
    public static final String VERDE_AMARILLO_A400="#C6FF00";
    public static final String VERDE_AMARILLO_A700="#AEEA00";

    //ClAmarillo
    public static final String AMARILLO_50="#FFFDE7";
    /**
     * AMARILLO holds red at FF from 50 to 500 and lowers it only to F5 at 900 (F57F17), while
     * green falls from FD to 7F.
     */
    public static final String AMARILLO_100="#FFF9C4";
    public static final String AMARILLO_200="#FFF59D";
    public static final String AMARILLO_300="#FFF176";
    public static final String AMARILLO_400="#FFEE58";
    public static final String AMARILLO_500="#FFEB3B";
    public static final String AMARILLO_600="#FDD835";
    public static final String AMARILLO_700="#FBC02D";
    public static final String AMARILLO_800="#F9A825";
    public static final String AMARILLO_900="#F57F17";

    /**
     * A200 (FFFF00) is full red and green with no blue; the other accents keep red at FF and vary
     * green and blue.
     */
    public static final String AMARILLO_A100="#FFFF8D";
    public static final String AMARILLO_A200="#FFFF00";
    public static final String AMARILLO_A400="#FFEA00";
    public static final String AMARILLO_A700="#FFD600";

    //ClDorado
    public static final String DORADO_50="#FFF8E1";
    /**
     * DORADO keeps red at FF in all ten shades. Green falls from F8 at 50 to 6F at 900, and blue
     * is 00 from 600 on.
     */
    public static final String DORADO_100="#FFECB3";
    public static final String DORADO_200="#FFE082";
    public static final String DORADO_300="#FFD54F";
    public static final String DORADO_400="#FFCA28";
    public static final String DORADO_500="#FFC107";
    public static final String DORADO_600="#FFB300";
    public static final String DORADO_700="#FFA000";
    public static final String DORADO_800="#FF8F00";
    public static final String DORADO_900="#FF6F00";

    /**
     * DORADO accents share red FF and reach blue 00 at A400 (FFC400) and A700 (FFAB00).
     */
    public static final String DORADO_A100="#FFE57F";
    public static final String DORADO_A200="#FFD740";
    public static final String DORADO_A400="#FFC400";
    public static final String DORADO_A700="#FFAB00";

    //ClNaranja
    public static final String NARANJA_50="#FFF3E0";
    /**
     * NARANJA holds red at FF through 500 (FF9800) but, unlike DORADO, lowers it to E6 by 900
     * (E65100).
     */
    public static final String NARANJA_100="#FFE0B2";
    public static final String NARANJA_200="#FFCC80";
    public static final String NARANJA_300="#FFB74D";
    public static final String NARANJA_400="#FFA726";
    public static final String NARANJA_500="#FF9800";
    public static final String NARANJA_600="#FB8C00";
    public static final String NARANJA_700="#F57C00";
    public static final String NARANJA_800="#EF6C00";
    public static final String NARANJA_900="#E65100";

    /**
     * NARANJA accents keep red at FF, and A400 (FF9100) and A700 (FF6D00) have no blue.
     */
    public static final String NARANJA_A100="#FFD180";
    public static final String NARANJA_A200="#FFAB40";
    public static final String NARANJA_A400="#FF9100";
    public static final String NARANJA_A700="#FF6D00";

    //ClMarron
    public static final String MARRON_50="#EFEBE9";
    /**
     * MARRON has no accent fields. It runs from EFEBE9 to 3E2723, with red the highest channel in
     * each value.
     */
    public static final String MARRON_100="#D7CCC8";
    public static final String MARRON_200="#BCAAA4";
    public static final String MARRON_300="#A1887F";
    public static final String MARRON_400="#8D6E63";
    public static final String MARRON_500="#795548";
    public static final String MARRON_600="#6D4C41";
    public static final String MARRON_700="#5D4037";
    public static final String MARRON_800="#4E342E";
    public static final String MARRON_900="#3E2723";

    //ClGris
    public static final String GRIS_50="#FAFAFA";
    /**
     * Every GRIS value repeats one byte three times, so each shade is neutral, from FAFAFA at 50
     * to 212121 at 900; there are no GRIS accents.
     */
    public static final String GRIS_100="#F5F5F5";
    public static final String GRIS_200="#EEEEEE";
    public static final String GRIS_300="#E0E0E0";
    public static final String GRIS_400="#BDBDBD";
    public static final String GRIS_500="#9E9E9E";
    public static final String GRIS_600="#757575";
    public static final String GRIS_700="#616161";
    public static final String GRIS_800="#424242";
    public static final String GRIS_900="#212121";

    //ClGrisAzul
    public static final String GRIS_AZUL_50="#ECEFF1";
    /**
     * GRIS_AZUL, also without accents, keeps red the lowest and blue the highest channel in every
     * shade, from ECEFF1 at 50 to 263238 at 900.
     */
    public static final String GRIS_AZUL_100="#CFD8DC";
    public static final String GRIS_AZUL_200="#B0BEC5";
    public static final String GRIS_AZUL_300="#90A4AE";
    public static final String GRIS_AZUL_400="#78909C";
    public static final String GRIS_AZUL_500="#607D8B";
    public static final String GRIS_AZUL_600="#546E7A";
    public static final String GRIS_AZUL_700="#455A64";
    public static final String GRIS_AZUL_800="#37474F";
    public static final String GRIS_AZUL_900="#263238";

    /**
     * This is the same text that ObjColorFondo.getsColorCentro returns for a null center color.
     */
    public static final String BLANCO="#FFFFFF";

    /**
     * This is the same text that ObjColorFondo.getsColorExterno returns for a null outer color;
     * that class writes the literal rather than reading this field.
     */
    public static final String NEGRO="#000000";
}
