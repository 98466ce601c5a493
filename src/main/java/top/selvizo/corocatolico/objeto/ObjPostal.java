/*
 * Holds the settings for one display card: content with a category, inner and outer background
 * colours, image and colour choices, a prayer toggle, a chords toggle, and three font sizes. The
 * three sizes all come from one base size set through setiLetra. mObtenerObjeto returns a separate
 * copy whose nested content, category and colour objects are new instances. The text getters fall
 * back to "", but the content and colour getters can return null after the no-argument
 * constructor.
 */
package top.selvizo.corocatolico.objeto;

public class ObjPostal  {

    private int iId;
    private int iImagen;
    private int iLetra;
    private int iLetraNombre;
    private int iLetraContenido;
    private int iLetraCategoria;
    private String sFondo;
    private String sImagen;
    private String sColor;
    /**
     * Plain boolean flag read through isVerOracion and copied as it is by mObtenerObjeto.
     */
    private boolean verOracion;
    private int iColor;
    /**
     * Null after the no-argument constructor; mObtenerObjeto and toString both read it, so it must
     * be set before either is called.
     */
    private ObjContenido oContenido;
    private ObjColorFondo oColorFondo;
    private boolean bAcordes;

    public ObjPostal(){
    }
    /**
     * Builds a default card: content with the given name and description, an empty category, the
     * fixed green colour pair, the "Blanco" colour name, and base size 16.
     */
    public ObjPostal(int iId, String sNombre, String sDescripcion, int iImagen) {
        this.iId = iId;
        oContenido = new ObjContenido();
        oContenido.setsNombre(sNombre);
        oContenido.setsDescripcion(sDescripcion);
        oContenido.setoCategoria(new ObjCategoria());
        oColorFondo = new ObjColorFondo("#66BB6A","#C8E6C9");
        this.sColor = "Blanco";
        // Starts at -1 here, while the no-argument constructor leaves it at 0.
        this.iColor = -1;
        this.iImagen = iImagen;
        // Goes through setiLetra instead of assigning the field, so the derived name and category
        // sizes are filled in too.
        setiLetra(16);
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setiImagen(int iImagen) {
        this.iImagen = iImagen;
    }

    // El nombre va un 40% mayor y la categoría un 20% menor que el contenido
    public void setiLetra(int iLetra) {
        this.iLetra = iLetra;
        // The int casts truncate, so base 16 gives a name size of 16 + 6 = 22 and a category size
        // of 16 - 3 = 13.
        this.iLetraNombre = iLetra + (int)(iLetra * 0.4);
        this.iLetraContenido = iLetra;
        this.iLetraCategoria = iLetra - (int)(iLetra * 0.20);
    }

    public void setiColor(int iColor) {
        this.iColor = iColor;
    }

    public void setoContenido(ObjContenido oContenido) {
        this.oContenido = oContenido;
    }

    public void setsFondo(String sFondo) {
        this.sFondo = sFondo;
    }

    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }

    public void setsColor(String sColor) {
        this.sColor = sColor;
    }

    public void setoColorFondo(ObjColorFondo oColorFondo) {
        this.oColorFondo = oColorFondo;
    }

    public void setVerOracion(boolean verOracion) {
        this.verOracion = verOracion;
    }

    public void setbAcordes(boolean bAcordes) {
        this.bAcordes = bAcordes;
    }

    public int getiId() {
        return iId;
    }

    public int getiImagen() {
        return iImagen;
    }

    public int getiLetra() {
        return iLetra;
    }

    public int getiLetraNombre() {
        return iLetraNombre;
    }

    public int getiLetraContenido() {
        return iLetraContenido;
    }

    public int getiLetraCategoria() {
        return iLetraCategoria;
    }

    public int getiColor() {
        return iColor;
    }

    public ObjContenido getoContenido() {
        return oContenido;
    }

    public String getsFondo() {
        return sFondo != null ? sFondo : "";
    }

    public String getsImagen() {
        return sImagen != null ? sImagen : "";
    }

    public String getsColor() {
        return sColor != null ? sColor : "";
    }

    public ObjColorFondo getoColorFondo() {
        return oColorFondo;
    }

    public boolean isVerOracion() {
        return verOracion;
    }

    public boolean isbAcordes() {
        return bAcordes;
    }

    /**
     * Copies scalar fields directly and builds new content, category and colour objects. The
     * content copy keeps only its id, name and description, and the category copy keeps only its
     * id and name. oContenido, its category and oColorFondo must all be non-null.
     */
    public ObjPostal mObtenerObjeto(){

        ObjPostal oElemento = new ObjPostal();

        oElemento.setiId(iId);
        oElemento.setiImagen(iImagen);
        oElemento.setiColor(iColor);
        // Setting the base size recomputes the three derived sizes in the copy.
        oElemento.setiLetra(iLetra);
        // Copies the raw fields, not the getters, so a null text stays null in the copy.
        oElemento.setsFondo(sFondo);
        oElemento.setsImagen(sImagen);
        oElemento.setsColor(sColor);
        oElemento.setVerOracion(verOracion);
        // The copy always has chords enabled, whatever this object's bAcordes is.
        oElemento.setbAcordes(true);

        ObjContenido oObjContenido = new ObjContenido();
        oObjContenido.setiId(oContenido.getiId());
        oObjContenido.setsNombre(oContenido.getsNombre());
        oObjContenido.setsDescripcion(oContenido.getsDescripcion());

        ObjCategoria oObjCategoria = new ObjCategoria();
        oObjCategoria.setiId(oContenido.getoCategoria().getiId());
        oObjCategoria.setsNombre(oContenido.getoCategoria().getsNombre());

        oObjContenido.setoCategoria(oObjCategoria);
        oElemento.setoContenido(oObjContenido);

        ObjColorFondo oObjColorFondo = new ObjColorFondo(oColorFondo.getsColorExterno(), oColorFondo.getsColorCentro());
        oElemento.setoColorFondo(oObjColorFondo);

        return oElemento;
    }

    @Override
    public String toString() {
        // Calls toString on the content and colour objects, so both must be set; the text fields
        // are printed raw and show null when unset.
        return "ObjPostal{" +
                "iId=" + iId +
                ", iLetra=" + iLetra +
                ", sFondo='" + sFondo + '\'' +
                ", sImagen='" + sImagen + '\'' +
                ", sColor='" + sColor + '\'' +
                ", oContenido=" + oContenido.toString() +
                ", oColorFondo=" + oColorFondo.toString() +
                '}';
    }
}
