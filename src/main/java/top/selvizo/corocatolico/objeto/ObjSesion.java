/*
 * Holds the app's shared session state in one lazily created instance. It keeps the loaded
 * catalogs (songs, lists, categories, store items, achievements, postcards and more) and the item
 * currently selected in each. It also keeps the configuration, language, audio and ad objects,
 * plus the active App activity and data model. Screens put values in through the setters and read
 * them back through the getters, so every caller sees the same references, and lists are stored
 * and returned as given, without copying. A few helpers search or count entries in the stored
 * lists by id, and setoConfiguracion also pushes the configuration's counter and limiter into
 * their own fields.
 */
package top.selvizo.corocatolico.objeto;

import android.graphics.Bitmap;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.App;
import top.selvizo.corocatolico.libreria.log.LibLog;
import top.selvizo.corocatolico.modelo.Modelo;
import top.selvizo.corocatolico.modelo.dato.Datos;
import top.selvizo.corocatolico.objeto.enumerado.EAcorde;

public class ObjSesion {
    /**
     * Created on the first getInstance call. setInstance can replace it or set it to null, after
     * which the next getInstance builds a fresh, empty session.
     */
    private static ObjSesion instance = null;

    private LibLog libLog;

    /**
     * These eight lists start empty, so their getters return a list even before anything is
     * loaded. The list fields further down start null until their setters run, so callers must
     * check before iterating them.
     */
    private ArrayList<ObjContenido> lstCanciones = new ArrayList<>();
    private ArrayList<ObjLista> lstListas = new ArrayList<>();
    private ArrayList<ObjCategoria> lstCategoria = new ArrayList<>();
    private ArrayList<ObjAplicacion> lstAplicaciones = new ArrayList<>();
    private ArrayList<ObjNovedad> lstNovedades = new ArrayList<>();
    private ArrayList<ObjTienda> lstTienda = new ArrayList<>();
    private ArrayList<ObjLogro> lstLogros = new ArrayList<>();
    private ArrayList<ObjPostal> lstPostales = new ArrayList<>();
    private ObjContenido oContenido;
    private ObjLista oLista;
    private ObjUsuario oUsuario;
    private ObjTienda oTienda;
    private ObjLogro oLogro;
    private ObjLimitador oLimitador;
    private ObjContador oContador;
    private ObjLenguaje oLenguaje;
    private ObjConfiguracion oConfiguracion;
    private ObjAnuncio oAnuncio;
    private ObjAudio oAudio;
    private ObjPostal oPostal;

    private Modelo modelo;
    private App oActivity;

    private boolean bActualizar;
    private String sBuscar;

    private Bitmap bmpImagen;

    private ArrayList<ObjCompositor> lstCompositores;
    private ObjCompositor oCompositor;

    private ArrayList<ObjClasificacion> lstClasificaciones;

    private EAcorde enumAcorde;

    private ArrayList<ObjGrupoNotificacion> lstGrupoNotificaciones;
    private ObjGrupo oMiGrupo;
    private ArrayList<ObjGrupo> lstGrupos;

    private ArrayList<ObjFondo> lstFondos;

    private ArrayList<ObjFondoImagen> lstFondoImagenes;


    private int iPosicion;

    /**
     * Private so outside code cannot construct sessions; getInstance is the way to obtain one.
     */
    private ObjSesion() {

    }

    /**
     * Checks for null on every call and builds the instance through setInstance, so a cleared
     * session is rebuilt on demand with all fields back at their defaults.
     */
    public static ObjSesion getInstance() {
        if (ObjSesion.instance == null) {
            ObjSesion.setInstance(new ObjSesion());
        }
        return ObjSesion.instance;
    }

    public static void setInstance(ObjSesion objSesion) {
        ObjSesion.instance = objSesion;
    }

    public void setLibLog(LibLog libLog) {
        this.libLog = libLog;
    }

    /**
     * Replaces the list reference rather than copying its contents. Later changes the caller makes
     * to that list show up in the session, and the previous list is no longer reachable from here.
     */
    public void setLstCanciones(ArrayList<ObjContenido> lstCanciones) {
        this.lstCanciones = lstCanciones;
    }

    public void setLstListas(ArrayList<ObjLista> lstListas) {
        this.lstListas = lstListas;
    }

    public void setLstAplicaciones(ArrayList<ObjAplicacion> lstAplicaciones) {
        this.lstAplicaciones = lstAplicaciones;
    }

    public void setLstNovedades(ArrayList<ObjNovedad> lstNovedades) {
        this.lstNovedades = lstNovedades;
    }

    public void setLstCategoria(ArrayList<ObjCategoria> lstCategoria) {
        this.lstCategoria = lstCategoria;
    }

    public void setLstTienda(ArrayList<ObjTienda> lstTienda) {
        this.lstTienda = lstTienda;
    }

    public void setLstLogros(ArrayList<ObjLogro> lstLogros) {
        this.lstLogros = lstLogros;
    }

    public void setoContador(ObjContador oContador) {
        this.oContador = oContador;
    }

    public void setoLimitador(ObjLimitador oLimitador) {
        this.oLimitador = oLimitador;
    }

    public void setoUsuario(ObjUsuario oUsuario) {
        this.oUsuario = oUsuario;
    }

    public void setoContenido(ObjContenido oContenido) {
        this.oContenido = oContenido;
    }

    public void setoLista(ObjLista oLista) {
        this.oLista = oLista;
    }

    public void setoPostal(ObjPostal oPostal) {
        this.oPostal = oPostal;
    }

    public void setoTienda(ObjTienda oTienda) {
        this.oTienda = oTienda;
    }

    public void setoLogro(ObjLogro oLogro) {
        this.oLogro = oLogro;
    }

    /**
     * The configuration must be non-null, since its counter and limiter are read at once. They
     * overwrite whatever setoContador or setoLimitador stored before, so a different counter or
     * limiter survives only if those setters are called after this one.
     */
    public void setoConfiguracion(ObjConfiguracion oConfiguracion) {
        this.oConfiguracion = oConfiguracion;
        this.setoContador(oConfiguracion.getoContador());
        this.setoLimitador(oConfiguracion.getoLimitador());
    }

    public void setoLenguaje(ObjLenguaje oLenguaje) {
        this.oLenguaje = oLenguaje;
    }

    public void setoAnuncio(ObjAnuncio oAnuncio) {
        this.oAnuncio = oAnuncio;
    }

    public void setoAudio(ObjAudio oAudio) {
        this.oAudio = oAudio;
    }

    public void setModelo(Modelo modelo) {
        this.modelo = modelo;
    }

    public void setoActivity(App oActivity) {
        this.oActivity = oActivity;
    }

    public void setbActualizar(boolean bActualizar) {
        this.bActualizar = bActualizar;
    }

    public void setsBuscar(String sBuscar) {
        this.sBuscar = sBuscar;
    }

    public void setBmpImagen(Bitmap bmpImagen) {
        this.bmpImagen = bmpImagen;
    }

    public void setLstPostales(ArrayList<ObjPostal> lstPostales) {
        this.lstPostales = lstPostales;
    }

    public void setLstCompositores(ArrayList<ObjCompositor> lstCompositores) {
        this.lstCompositores = lstCompositores;
    }

    public void setoCompositor(ObjCompositor oCompositor) {
        this.oCompositor = oCompositor;
    }

    public void setLstClasificaciones(ArrayList<ObjClasificacion> lstClasificaciones) {
        this.lstClasificaciones = lstClasificaciones;
    }

    public void setEnumAcorde(EAcorde enumAcorde) {
        this.enumAcorde = enumAcorde;
    }

    public void setiPosicion(int iPosicion) {
        this.iPosicion = iPosicion;
    }

    public LibLog getLibLog() {
        return this.libLog;
    }

    /**
     * Returns the list stored by setLstCanciones, the same live object rather than a copy.
     */
    public ArrayList<ObjContenido> getLstCantos() {
        return lstCanciones;
    }

    public ArrayList<ObjLista> getLstListas() {
        return lstListas;
    }

    public ArrayList<ObjAplicacion> getLstAplicaciones() {
        return lstAplicaciones;
    }

    public ArrayList<ObjNovedad> getLstNovedades() {
        return lstNovedades;
    }

    public ArrayList<ObjCategoria> getLstCategoria() {
        return lstCategoria;
    }

    public ArrayList<ObjTienda> getLstTienda() {
        return lstTienda;
    }

    public ArrayList<ObjLogro> getLstLogros() {
        return lstLogros;
    }

    public ObjContador getoContador() {
        return this.oContador;
    }

    public ObjLimitador getoLimitador() {
        return this.oLimitador;
    }

    public ObjLista getoLista() {
        return this.oLista;
    }

    public ObjUsuario getoUsuario() {
        return this.oUsuario;
    }

    public ObjContenido getoContenido() {
        return this.oContenido;
    }

    /**
     * Scans the whole list without stopping at a match, so if two entries share an iId the last
     * one wins. It returns null when none match or the list is empty. Example: entries with ids 3,
     * 7, 7 and iId 7 yield the third entry.
     */
    public ObjContenido getoOracion(int iId) {
        ObjContenido oContenido = null;
        for (ObjContenido objContenido: this.getLstCantos()){
            if(objContenido.getiId() == iId){
                oContenido = objContenido;
            }
        }
        return oContenido;
    }

    public ObjPostal getoPostal() {
        return this.oPostal;
    }

    public ObjTienda getoTienda() {
        return this.oTienda;
    }

    public ObjLogro getoLogro() {
        return this.oLogro;
    }

    /**
     * This overload ignores the selected achievement and searches lstLogros by getiIdLTi instead.
     * As in getoOracion, the last matching entry is returned, and null means no match.
     */
    public ObjLogro getoLogro(int iIdLogro) {
        ObjLogro oLog = null;

        for (ObjLogro ol : this.lstLogros) {
            if (ol.getiIdLTi() == iIdLogro) {
                oLog = ol;
            }
        }

        return oLog;
    }

    public ObjConfiguracion getoConfiguracion() {
        return this.oConfiguracion;
    }

    public ObjLenguaje getoLenguaje() {
        return this.oLenguaje;
    }

    public ObjAnuncio getoAnuncio() {
        return this.oAnuncio;
    }

    public ObjAudio getoAudio() {
        return this.oAudio;
    }

    public Modelo getModelo() {
        return this.modelo;
    }

    public App getoActivity() {
        return this.oActivity;
    }

    public boolean isbActualizar() {
        return bActualizar;
    }

    public String getsBuscar() {
        // Never returns null: unset or cleared search text comes back as an empty string, so
        // callers can call string methods on it directly.
        return this.sBuscar == null ? "" : this.sBuscar;
    }

    public Bitmap getBmpImagen() {
        return bmpImagen;
    }


    /**
     * Counts the store entries whose getiIdTTP equals the argument, re-reading getLstTienda on
     * each pass; an empty list gives 0. Example: entries with type ids 1, 2, 1 and iIdTTP 1 give
     * 2.
     */
    public int mTotalTienda(int iIdTTP) {
        int iTotal = 0;

        for (int iIndice = 0; iIndice < this.getLstTienda().size(); iIndice++) {
            if (this.getLstTienda().get(iIndice).getiIdTTP() == iIdTTP) {
                iTotal++;
            }
        }

        return iTotal;

    }

    public ArrayList<ObjPostal> getLstPostales() {
        return lstPostales;
    }

    public ArrayList<ObjCompositor> getLstCompositores() {
        return lstCompositores;
    }

    public ObjCompositor getoCompositor() {
        return oCompositor;
    }

    public ArrayList<ObjClasificacion> getLstClasificaciones() {
        return lstClasificaciones;
    }

    public EAcorde getEnumAcorde() {
        return enumAcorde;
    }

    public ObjGrupo getoMiGrupo() {
        return oMiGrupo;
    }

    public void setoMiGrupo(ObjGrupo oMiGrupo) {
        this.oMiGrupo = oMiGrupo;
    }

    public ArrayList<ObjGrupo> getLstGrupos() {
        return lstGrupos;
    }

    public void setLstGrupos(ArrayList<ObjGrupo> lstGrupos) {
        this.lstGrupos = lstGrupos;
    }

    public ArrayList<ObjGrupoNotificacion> getLstGrupoNotificaciones() {
        return lstGrupoNotificaciones;
    }

    public void setLstGrupoNotificaciones(ArrayList<ObjGrupoNotificacion> lstGrupoNotificaciones) {
        this.lstGrupoNotificaciones = lstGrupoNotificaciones;
    }

    public int getiPosicion() {
        return iPosicion;
    }

    public void setLstFondos(ArrayList<ObjFondo> lstFondos) {
        this.lstFondos = lstFondos;
    }

    public ArrayList<ObjFondo> getLstFondos() {
        return lstFondos;
    }

    public void setLstFondoImagenes(ArrayList<ObjFondoImagen> lstFondoImagenes) {
        this.lstFondoImagenes = lstFondoImagenes;
    }

    public ArrayList<ObjFondoImagen> getLstFondoImagenes() {
        return lstFondoImagenes;
    }



    /**
     * Builds a new Datos object on each call and returns whatever its mCrearAppWS produces,
     * without storing the response in the session.
     */
    public ObjRespuestaWS mCrearAppWS(){
        ObjRespuestaWS objRespuestaWS = null;
        Datos oDato = new Datos();

           objRespuestaWS = oDato.mCrearAppWS();

        return objRespuestaWS;
    }

    public boolean isFucionalidad(int iFucionalidad) {
        boolean bTienda = false;

        return bTienda;
    }


}
