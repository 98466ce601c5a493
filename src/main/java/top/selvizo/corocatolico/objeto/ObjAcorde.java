/*
 * Holds one chord record: a name, two note spellings, two equivalents and three numbered pairs of
 * forma and dedos strings. Values are filled through the setters. Each string getter turns an
 * unset or null field into an empty string, so callers and toString never see null.
 */
package top.selvizo.corocatolico.objeto;

public class ObjAcorde {

    //  Atributos.
    private int    iId;
    private String sNombre;
    private String sNotaLatina;
    private String sNotaIngles;
    private String sEquivaleLatina;
    private String sEquivaleIngles;
    /**
     * The forma and dedos fields share the suffixes 1 to 3. Each one is set and read on its own,
     * so nothing in this class keeps a forma and its matching dedos in step.
     */
    private String sForma1;
    private String sForma2;
    private String sForma3;
    private String sDedos1;
    private String sDedos2;
    private String sDedos3;

    //  Set.
    public void setiId(int iId) {
        // Setters store values as given, without validation; null is accepted and only masked on
        // read.
        this.iId = iId;
    }
    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }
    public void setsNotaLatina(String sNotaLatina) {
        this.sNotaLatina = sNotaLatina;
    }
    public void setsNotaIngles(String sNotaIngles) {
        this.sNotaIngles = sNotaIngles;
    }
    public void setsEquivaleLatina(String sEquivaleLatina) {
        this.sEquivaleLatina = sEquivaleLatina;
    }
    public void setsEquivaleIngles(String sEquivaleIngles) {
        this.sEquivaleIngles = sEquivaleIngles;
    }
    public void setsForma1(String sForma1) {
        this.sForma1 = sForma1;
    }
    public void setsForma2(String sForma2) {
        this.sForma2 = sForma2;
    }
    public void setsForma3(String sForma3) {
        this.sForma3 = sForma3;
    }
    public void setsDedos1(String sDedos1) {
        this.sDedos1 = sDedos1;
    }
    public void setsDedos2(String sDedos2) {
        this.sDedos2 = sDedos2;
    }
    public void setsDedos3(String sDedos3) {
        this.sDedos3 = sDedos3;
    }

    //  Get.
    public int getiId() {
        // iId is a primitive, so an object built without setiId reports 0.
        return iId;
    }
    public String getsNombre() {
        // After setsNombre(null) this returns an empty string, so callers can use string methods
        // on the result without a null check.
        return sNombre == null ? "" : sNombre;
    }
    public String getsNotaLatina() {
        return sNotaLatina == null ? "" : sNotaLatina;
    }
    public String getsNotaIngles() {
        return sNotaIngles == null ? "" : sNotaIngles;
    }
    public String getsEquivaleLatina() {
        return sEquivaleLatina == null ? "" : sEquivaleLatina;
    }
    public String getsEquivaleIngles() {
        return sEquivaleIngles == null ? "" : sEquivaleIngles;
    }
    public String getsForma1() {
        return sForma1 == null ? "" : sForma1;
    }
    public String getsForma2() {
        return sForma2 == null ? "" : sForma2;
    }
    public String getsForma3() {
        return sForma3 == null ? "" : sForma3;
    }
    public String getsDedos1() {
        return sDedos1 == null ? "" : sDedos1;
    }
    public String getsDedos2() {
        return sDedos2 == null ? "" : sDedos2;
    }
    public String getsDedos3() {
        return sDedos3 == null ? "" : sDedos3;
    }
    @Override public String toString() {
        // Builds the text from the getters rather than the fields, so an unset name prints as
        // sNombre='' and not as null. iId is printed directly.
        return "ObjAcorde{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sNotaLatina='" + getsNotaLatina() + '\'' +
                ", sNotaIngles='" + getsNotaIngles() + '\'' +
                ", sEquivaleLatina='" + getsEquivaleLatina() + '\'' +
                ", sEquivaleIngles='" + getsEquivaleIngles() + '\'' +
                ", sForma1='" + getsForma1() + '\'' +
                ", sForma2='" + getsForma2() + '\'' +
                ", sForma3='" + getsForma3() + '\'' +
                ", sDedos1='" + getsDedos1() + '\'' +
                ", sDedos2='" + getsDedos2() + '\'' +
                ", sDedos3='" + getsDedos3() + '\'' +
                '}';
    }
}
