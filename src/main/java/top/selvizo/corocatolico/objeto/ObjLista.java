/*
 * Holds one list or scheme record: ids, a type code, an owner code, a name, a description, a
 * '#'-separated content string, and an optional opinion and song list. Getters swap a null text
 * for "", a null opinion or song list for a new empty object, and a null object type for NORMAL,
 * so readers need no null checks. The owner code sets the locked flag and, together with the type,
 * picks the icon drawable. The content string and the song list both carry song ids:
 * getLstIdContenido parses the string, and mIdCanciones builds the same format from the loaded
 * songs.
 */
package top.selvizo.corocatolico.objeto;

import java.util.ArrayList;
import java.util.StringTokenizer;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.enumerado.ETipoObjeto;

public class ObjLista {

    private int iId;
    private int iIdUsu;
    /**
     * Owner code, compared against the ObjConstante PROPIETARIO_* values by both isBloqueado and
     * getiResImagen.
     */
    private int iIdPro;
    /**
     * getiResImagen compares this against ObjConstante.LISTA_NORMAL; any other value gets the
     * scheme icons.
     */
    private int iTipo; // 1 => Lista, otro => Esquema
    private int iModificado;
    private String sNombre;
    private String sDescripcion;
    /**
     * Song ids joined by '#', for example "3#7#12", which getLstIdContenido reads back as
     * integers.
     */
    private String sContenido;
    private ObjOpinion oOpinion;
    /**
     * May stay null when built with the default constructor; getLstCanciones and
     * getLstNombreCanciones cope with that, mIdCanciones does not.
     */
    private ArrayList<ObjContenido> lstCanciones;
    private ETipoObjeto eTipoObjeto;
    
    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setiIdUsu(int iIdUsu) {
        this.iIdUsu = iIdUsu;
    }

    public void setiIdPro(int iIdPro) {
        this.iIdPro = iIdPro;
    }

    public void setiTipo(int iTipo) {
        this.iTipo = iTipo;
    }

    public void setiModificado(int iModificado) {
        this.iModificado = iModificado;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }

    public void setsContenido(String sContenido) {
        this.sContenido = sContenido;
    }

    public void setoOpinion(ObjOpinion oOpinion) {
        this.oOpinion = oOpinion;
    }

    public void setLstCanciones(ArrayList<ObjContenido> lstCanciones) {
        this.lstCanciones = lstCanciones;
    }

    public void seteTipoObjeto(ETipoObjeto eTipoObjeto) {
        this.eTipoObjeto = eTipoObjeto;
    }

    public int getiId() {
        return iId;
    }

    public int getiIdUsu() {
        return iIdUsu;
    }

    public int getiIdPro() {
        return iIdPro;
    }

    public int getiTipo() {
        return iTipo;
    }

    public int getiModificado() {
        return iModificado;
    }

    public String getsNombre() {
        return sNombre != null ? sNombre : "";
    }

    public String getsDescripcion() {
        return sDescripcion != null ? sDescripcion : "";
    }

    public String getsContenido() {
        return sContenido != null ? sContenido : "";
    }

    /**
     * The new ObjOpinion made here is not stored, so changes to it are lost unless it is passed to
     * setoOpinion.
     */
    public ObjOpinion getoOpinion() {
        return oOpinion != null ? oOpinion : new ObjOpinion();

    }

    /**
     * As with the opinion, the empty list returned for a null field is not stored, so songs added
     * to it are not kept.
     */
    public ArrayList<ObjContenido> getLstCanciones() {
        return lstCanciones != null ? lstCanciones : new ArrayList<ObjContenido>();
    }

    public ETipoObjeto geteTipoObjeto() {
        return eTipoObjeto != null ? eTipoObjeto : ETipoObjeto.NORMAL;
    }

    /**
     * Reads the field, not getoOpinion, so a missing opinion means not favourite; any non-zero
     * flag counts, for example 2.
     */
    public boolean isFavorito(){
        return oOpinion != null && oOpinion.getiFavorito() != 0;
    }

    /**
     * Any owner other than the user owner counts as locked, which includes the server and group
     * owners.
     */
    public boolean isBloqueado(){
        return getiIdPro() != ObjConstante.PROPIETARIO_USUARIO;
    }

    /**
     * Only the object type is set; the ids, the type code and the owner stay 0, and the text
     * fields and the list stay null.
     */
    public ObjLista(){
        eTipoObjeto = ETipoObjeto.NORMAL;
    }

    public ObjLista(int iId, String sNombre, String sDescripcion,ETipoObjeto eTipoObjeto){
        this.iId = iId;
        this.sNombre = sNombre;
        this.sDescripcion = sDescripcion;
        this.sContenido = "";
        // An empty list here lets mIdCanciones run without a later setLstCanciones call.
        this.lstCanciones = new ArrayList<>();
        this.eTipoObjeto = eTipoObjeto;
    }

    /**
     * Starts from the server list icon, so an owner code matching no case falls back to lista_s.
     * This holds for schemes too, since the else branch does not reset it.
     */
    public int getiResImagen(){
        int iRes = R.drawable.lista_s;
        if(getiTipo() == ObjConstante.LISTA_NORMAL){
            switch (getiIdPro()){
                case ObjConstante.PROPIETARIO_SERVIDOR:
                    iRes = R.drawable.lista_s;
                    break;
                case ObjConstante.PROPIETARIO_USUARIO:
                    iRes = R.drawable.lista_u;
                    break;
                case ObjConstante.PROPIETARIO_GRUPO:
                    iRes = R.drawable.lista_g;
                    break;
            }
        }else{
            switch (getiIdPro()){
                case ObjConstante.PROPIETARIO_SERVIDOR:
                    iRes = R.drawable.esquema_s;
                    break;
                case ObjConstante.PROPIETARIO_USUARIO:
                    iRes = R.drawable.esquema_u;
                    break;
                case ObjConstante.PROPIETARIO_GRUPO:
                    iRes = R.drawable.esquema_g;
                    break;
            }
        }
        return iRes;
    }

    /**
     * Returns a zero-length array, not null, when the list is null or empty; otherwise it returns
     * the names in list order.
     */
    public String[] getLstNombreCanciones() {
        String[] arrObjeto = new String[0];
        if(lstCanciones != null && lstCanciones.size() > 0){
            arrObjeto = new String[lstCanciones.size()];
            for(int i=0;i<lstCanciones.size();i++){
                arrObjeto[i] = lstCanciones.get(i).getsNombre();
            }
        }
        return arrObjeto;
    }

    public ArrayList<Integer> getLstIdContenido(){
        // StringTokenizer skips empty tokens, so "3##7" yields the tokens 3 and 7.
        StringTokenizer sT = new StringTokenizer(getsContenido(), "#");
        ArrayList<Integer> lst = new ArrayList<>();
        while (sT.hasMoreTokens()) {
            String sId = sT.nextToken();
            try{
                lst.add(Integer.parseInt(sId));
            }catch (Exception e){}
        }
        return lst;
    }

    /**
     * Joins the song ids with '#' and no leading separator: ids 3, 7, 12 give "3#7#12", and an
     * empty list gives "".
     */
    public String mIdCanciones(){
        String sLista = "";
        for(int i=0;i<lstCanciones.size();i++){
            sLista = sLista + (i == 0 ? lstCanciones.get(i).getiId() : ("#" + lstCanciones.get(i).getiId()));
        }
        return sLista;
    }

    @Override
    public String toString() {
        // Leaves out the type code, the opinion and the song list; text fields go through the
        // getters, so unset ones print as ''.
        return "ObjLista{" +
                "iId=" + iId +
                ", iIdUsu=" + iIdUsu +
                ", iIdPro=" + iIdPro +
                ", iModificado=" + iModificado +
                ", sNombre='" + getsNombre() + '\'' +
                ", sDescripcion='" + getsDescripcion() + '\'' +
                ", sContenido='" + getsContenido() + '\'' +
                ", eTipoObjeto=" + geteTipoObjeto() +
                '}';
    }

}
