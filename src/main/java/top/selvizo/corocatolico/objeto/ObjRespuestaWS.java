/*
 * Collects one parsed web-service reply: a message plus sixteen typed lists, each filled through
 * its own setter by the code that builds the reply. Getters never return null, because a missing
 * list comes back as a new empty list and a missing message as the text NULL. toString reports
 * only the size of each list and the message, so it stays short however large the lists are.
 */
package top.selvizo.corocatolico.objeto;

import java.util.ArrayList;

public class ObjRespuestaWS {

    /**
     * Text sent back with the reply, read through getsMensaje, which substitutes the literal NULL
     * when it is unset.
     */
    private String sMensaje;
    /**
     * Each list field is null until its setter runs, and none is created in the constructor.
     */
    private ArrayList<ObjContenido> lstContenidos;
    private ArrayList<ObjAcorde> lstAcordes;
    private ArrayList<ObjAutor> lstAutores;
    private ArrayList<ObjCompositor> lstCompositores;
    private ArrayList<ObjAlbum> lstAlbumnes;
    private ArrayList<ObjRitmo> lstRitmos;
    private ArrayList<ObjClasificacion> lstClasificaciones;
    private ArrayList<ObjEquivalencia> lstEquivalencias;
    private ArrayList<ObjCategoria> lstCategorias;

    private ArrayList<ObjAplicacion> lstAplicaciones;
    private ArrayList<ObjNovedad> lstNovedades;

    public ObjRespuestaWS() {
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through the getter.
     */
    public void setLstContenidos(ArrayList<ObjContenido> lstContenidos) {
        this.lstContenidos = lstContenidos;
    }

    public void setLstAcordes(ArrayList<ObjAcorde> lstAcordes) {
        this.lstAcordes = lstAcordes;
    }

    public void setLstAutores(ArrayList<ObjAutor> lstAutores) {
        this.lstAutores = lstAutores;
    }

    public void setLstCompositores(ArrayList<ObjCompositor> lstCompositores) {
        this.lstCompositores = lstCompositores;
    }

    public void setLstAlbumnes(ArrayList<ObjAlbum> lstAlbumnes) {
        this.lstAlbumnes = lstAlbumnes;
    }

    public void setLstRitmos(ArrayList<ObjRitmo> lstRitmos) {
        this.lstRitmos = lstRitmos;
    }

    public void setLstClasificaciones(ArrayList<ObjClasificacion> lstClasificaciones) {
        this.lstClasificaciones = lstClasificaciones;
    }

    public void setLstEquivalencias(ArrayList<ObjEquivalencia> lstEquivalencias) {
        this.lstEquivalencias = lstEquivalencias;
    }

    public void setLstCategorias(ArrayList<ObjCategoria> lstCategorias) {
        this.lstCategorias = lstCategorias;
    }

    public void setLstAplicaciones(ArrayList<ObjAplicacion> lstAplicaciones) {
        this.lstAplicaciones = lstAplicaciones;
    }

    public void setLstNovedades(ArrayList<ObjNovedad> lstNovedades) {
        this.lstNovedades = lstNovedades;
    }

    /**
     * Setters may run in any order and none depends on another. A null argument makes the matching
     * getter return an empty list again.
     */
    public void setLstListas(ArrayList<ObjLista> lstListas) {
        this.lstListas = lstListas;
    }

    /**
     * These five lists are declared after the earlier setters, which Java field order does not
     * affect, and they behave like the fields above.
     */
    private ArrayList<ObjLista> lstListas;
    private ArrayList<ObjUsuario> lstUsuarios;
    private ArrayList<ObjTienda> lstTiendas;
    private ArrayList<ObjLogro> lstLogros;
    private ArrayList<ObjGrupo> lstGrupos;

    public void setLstUsuarios(ArrayList<ObjUsuario> lstUsuarios) {
        this.lstUsuarios = lstUsuarios;
    }

    public void setLstTiendas(ArrayList<ObjTienda> lstTiendas) {
        this.lstTiendas = lstTiendas;
    }

    public void setLstLogros(ArrayList<ObjLogro> lstLogros) {
        this.lstLogros = lstLogros;
    }

    public void setLstGrupos(ArrayList<ObjGrupo> lstGrupos) {
        this.lstGrupos = lstGrupos;
    }

    public void setsMensaje(String sMensaje) {
        this.sMensaje = sMensaje;
    }

    /**
     * When the field is null, a new empty list is built on every call and not stored. Items added
     * to that result are lost, and two calls return different objects, so to keep items, pass a
     * list to setLstContenidos first. Each list getter below follows the same rule.
     */
    public ArrayList<ObjContenido> getLstContenidos() {
        return (lstContenidos == null) ? (new ArrayList<ObjContenido>()) : lstContenidos;
    }

    public ArrayList<ObjAcorde> getLstAcordes() {
        return (lstAcordes == null) ? (new ArrayList<ObjAcorde>()) : lstAcordes;
    }

    public ArrayList<ObjAutor> getLstAutores() {
        return (lstAutores == null) ? (new ArrayList<ObjAutor>()) : lstAutores;
    }

    public ArrayList<ObjCompositor> getLstCompositores() {
        return (lstCompositores == null) ? (new ArrayList<ObjCompositor>()) : lstCompositores;
    }

    public ArrayList<ObjAlbum> getLstAlbumnes() {
        return (lstAlbumnes == null) ? (new ArrayList<ObjAlbum>()) : lstAlbumnes;
    }

    public ArrayList<ObjRitmo> getLstRitmos() {
        return (lstRitmos == null) ? (new ArrayList<ObjRitmo>()) : lstRitmos;
    }

    public ArrayList<ObjClasificacion> getLstClasificaciones() {
        return (lstClasificaciones == null) ? (new ArrayList<ObjClasificacion>()) : lstClasificaciones;
    }

    public ArrayList<ObjEquivalencia> getLstEquivalencias() {
        return (lstEquivalencias == null) ? (new ArrayList<ObjEquivalencia>()) : lstEquivalencias;
    }

    public ArrayList<ObjCategoria> getLstCategorias() {
        return (lstCategorias == null) ? (new ArrayList<ObjCategoria>()) : lstCategorias;
    }

    public ArrayList<ObjAplicacion> getLstAplicaciones() {
        return (lstAplicaciones == null) ? (new ArrayList<ObjAplicacion>()) : lstAplicaciones;
    }

    public ArrayList<ObjNovedad> getLstNovedades() {
        return (lstNovedades == null) ? (new ArrayList<ObjNovedad>()) : lstNovedades;
    }

    public ArrayList<ObjLista> getLstListas() {
        return (lstListas == null) ? (new ArrayList<ObjLista>()) : lstListas;
    }

    public ArrayList<ObjUsuario> getLstUsuarios() {
        return (lstUsuarios == null) ? (new ArrayList<ObjUsuario>()) : lstUsuarios;
    }

    public ArrayList<ObjTienda> getLstTiendas() {
        return (lstTiendas == null) ? (new ArrayList<ObjTienda>()) : lstTiendas;
    }

    public ArrayList<ObjLogro> getLstLogros() {
        return (lstLogros == null) ? (new ArrayList<ObjLogro>()) : lstLogros;
    }

    public ArrayList<ObjGrupo> getLstGrupos() {
        return (lstGrupos == null) ? (new ArrayList<ObjGrupo>()) : lstGrupos;
    }

    /**
     * Returns the four-letter text NULL, not an empty string or null, when no message was set.
     * Callers comparing against empty text will therefore not match an unset message.
     */
    public String getsMensaje() {
        return (sMensaje == null) ? "NULL" : sMensaje;
    }

    /**
     * Prints list sizes rather than contents, followed by the message. It is built from the
     * getters, so null fields print as 0, and each call allocates empty lists for the unset
     * fields.
     */
    @Override
    public String toString() {
        return "ObjRespuestaWS{" +
                "lstUsuarios=" + getLstUsuarios().size() +
                ", lstCategorias=" + getLstCategorias().size() +
                ", lstAplicaciones=" + getLstAplicaciones().size() +
                ", lstNovedades=" + getLstNovedades().size() +
                ", lstContenidos=" + getLstContenidos().size() +
                ", lstAcordes=" + getLstAcordes().size() +
                ", lstAutores=" + getLstAutores().size() +
                ", lstCompositores=" + getLstCompositores().size() +
                ", lstAlbumnes=" + getLstAlbumnes().size() +
                ", lstRitmos=" + getLstRitmos().size() +
                ", lstClasificaciones=" + getLstClasificaciones().size() +
                ", lstEquivalencias=" + getLstEquivalencias().size() +
                ", lstListas=" + getLstListas().size() +
                ", lstTiendas=" + getLstTiendas().size() +
                ", lstLogros=" + getLstLogros().size() +
                ", lstGrupos=" + getLstGrupos().size() +
                ", sMensaje='" + getsMensaje() + '\'' +
                '}';
    }
}
