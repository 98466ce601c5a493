/*
 * Wraps one SharedPreferences file as an app-wide settings store: a lazily created singleton holds
 * the preferences, one shared editor, and the counter and limiter objects fetched when it is
 * built. Each getter reads one key named after an EConfiguracion constant and falls back to an
 * ObjConstante default when the key is absent. Each setter writes one key and commits at once.
 * Flags are stored as ints and compared with SI (0) and NO (1), not as booleans. Two helpers build
 * today's date string and split the stored search history into a list whose length the limiter
 * caps.
 */
package top.selvizo.corocatolico.objeto;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.StringTokenizer;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.configuracion.EConfiguracion;

public class ObjConfiguracion {
    private static ObjConfiguracion instance;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Only the first call's Context is used; later calls return the existing instance and ignore
     * ctx, so whoever calls first fixes the preferences file and the counter and limiter objects.
     */
    public static ObjConfiguracion getInstance(Context ctx) {
        if (instance == null) {
            setInstance(new ObjConfiguracion(ctx));
        }
        return instance;
    }
    /**
     * Replaces the shared instance outright; passing null makes the next getInstance build a fresh
     * one from that call's Context.
     */
    public static void setInstance(ObjConfiguracion configuracion) {
        instance = configuracion;
    }

    /**
     * Preferences live in a file named after the app_name string resource. Changing that resource points every getter at a new, empty file, so all
     * getters fall back to their defaults.
     */
    private ObjConfiguracion(Context ctx){
        prefs = ctx.getSharedPreferences(ctx.getString(R.string.app_name),Context.MODE_PRIVATE);
        // One editor is kept for the object's whole life and shared by every setter. Each setter
        // calls commit(), which writes to disk before returning, so a value is persisted as soon
        // as its setter returns.
        editor = prefs.edit();

        // Both helpers are attached during construction, so their getters return them from first
        // use; mLstBusquedas reads oLimitador and relies on it being set here.
        setoContador(ObjContador.getInstance(ctx));
        setoLimitador(ObjLimitador.getInstance(ctx));
    }

    //****************************************** CLASE
    private ObjContador oContador;
    private ObjLimitador oLimitador;

    public ObjContador getoContador() {
        return oContador;
    }
    public ObjLimitador getoLimitador() {
        return oLimitador;
    }


    //****************************************** GET
    public String getsFechaSesion(){
        return prefs.getString(EConfiguracion.fecha_sesion.name(),ObjConstante.FECHA_INICIO);
    }
    /**
     * True only when the stored int equals SI (0); with nothing stored the default is SI, so a
     * fresh install reports true.
     */
    public boolean isInternet(){
        return getiInternet() == ObjConstante.SI;
    }
    public int getiInternet(){
        return  prefs.getInt(EConfiguracion.internet.name(), ObjConstante.SI);
    }
    public int getiTipoPublicidad(){
        return  prefs.getInt(EConfiguracion.tipo_publicidad.name(), ObjConstante.NO);
    }

    /**
     * Falls back to SI, which is 0, while ObjConstante.VERSION_BD is 1, so an unset value never
     * equals the declared database version.
     */
    public int getiVersionBD(){
        return  prefs.getInt(EConfiguracion.baseDatos.name(), ObjConstante.SI);
    }
    public int getiPublicidad(){
        return  prefs.getInt(EConfiguracion.publicidad.name(), ObjConstante.SI);
    }
    /**
     * The compound += casts the double sum back to int, truncating it: with the default size 14,
     * 14 + 5.6 = 19.6 gives 19.
     */
    public int getiLetraE(){//Se aumenta un 40%
        int tam= getiLetra();
        tam+= tam * 0.40;
        return tam;
    }
    /**
     * Same truncation as getiLetraE: 14 + 2.8 = 16.8 gives 16.
     */
    public int getiLetraT(){//Se aumenta un 20%
        int tam= getiLetra();
        tam+= tam * 0.20;
        return tam;
    }
    public int getiLetraD(){//Tamaño Normal
        return getiLetra();
    }
    /**
     * Here the reduction itself is truncated before it is subtracted: with 14, (int) 2.8 = 2, so
     * the result is 12. For the smaller sizes the amount dropped is rounded down, not the total.
     */
    public int getiLetraC(){//Se disminuye un 20%
        int tam= getiLetra();
        tam-= (int) (tam * 0.20);
        return tam;
    }
    /**
     * With 14, (int) 5.6 = 5, so the result is 9.
     */
    public int getiLetraM(){//Se disminuye un 40%
        int tam= getiLetra();
        tam-= (int) (tam * 0.40);
        return tam;
    }
    public int getiVerCancion(){
        return  prefs.getInt(EConfiguracion.verCancion.name(), ObjConstante.NO);
    }
    public int getiTipoBusqueda(){
        return  prefs.getInt(EConfiguracion.tipoBusqueda.name(), ObjConstante.SI);
    }
    public int getiAjustar(){
        return  prefs.getInt(EConfiguracion.ajustar.name(), ObjConstante.SI);
    }
    /**
     * The key is "correccion_" plus the word, so a word never overwrites a named setting or one of
     * the numeric keys below.
     */
    public String getsCorreccion(String palabra){
        return  prefs.getString("correccion_" + palabra, ObjConstante.VACIO);
    }
    /**
     * The key is the decimal text of the number, so 3 reads key "3"; returns the empty string when
     * nothing is stored there.
     */
    public String getsCorreccion(int cantidadPalabras){
        return  prefs.getString(cantidadPalabras+ ObjConstante.VACIO, ObjConstante.VACIO);
    }

    /**
     * Dates are returned exactly as their setters stored them, with no format check, and fall back
     * to FECHA_INICIO when unset.
     */
    public String getsFechaRespaldo(){
        return prefs.getString(EConfiguracion.fecha_respaldo.name(),ObjConstante.FECHA_INICIO);
    }
    public String getsFechaActualizado(){
        return prefs.getString(EConfiguracion.fecha_actualizado.name(),ObjConstante.FECHA_INICIO);
    }
    public int getiMostrarNovedad(){
        return prefs.getInt(EConfiguracion.mostrar_novedad.name(), ObjConstante.SI);
    }
    public int getiFiltro(){
        return prefs.getInt(EConfiguracion.filtro.name(), ObjConstante.SI);
    }
    /**
     * Returns the raw '|'-separated history string that mLstBusquedas splits; empty when nothing
     * is stored.
     */
    public String getsBusquedas(){
        return prefs.getString(EConfiguracion.busquedas.name(), ObjConstante.VACIO);
    }
    public int getiTiempoScroll(){
        return prefs.getInt(EConfiguracion.tiempo_scroll.name(), ObjConstante.TIEMPO_SCROLL);
    }
    public int getiAutoScroll(){
        return  prefs.getInt(EConfiguracion.auto_scroll.name(), ObjConstante.NO);
    }
    public int getiNumLinea(){
        return prefs.getInt(EConfiguracion.num_linea.name(), ObjConstante.NO);
    }

    //USUARIO
    public int getiUsuId(){
        // ID_USUARIO (-1) is returned until setiUsuId stores an id.
        return prefs.getInt(EConfiguracion.usu_id.name(), ObjConstante.ID_USUARIO);
    }
    public String getsUsuNombre(){
        return prefs.getString(EConfiguracion.usu_nombre.name(), ObjConstante.USUARIO);
    }
    public String getsUsuClave(){
        return prefs.getString(EConfiguracion.usu_clave.name(), ObjConstante.VACIO);
    }
    public String getsUsuDispositivo(){
        return prefs.getString(EConfiguracion.usu_dispositivo.name(), ObjConstante.VACIO);
    }
    public String getsUsuCorreo(){
        return prefs.getString(EConfiguracion.usu_correo.name(), ObjConstante.VACIO);
    }
    public int getiUsuNivel(){
        return prefs.getInt(EConfiguracion.usu_nivel.name(), ObjConstante.INICIO_NIVEL);
    }
    public int getiUsuPuntos(){
        return prefs.getInt(EConfiguracion.usu_puntos.name(), ObjConstante.INICIO_PUNTOS);
    }
    public int getiUsuMonedas(){
        return prefs.getInt(EConfiguracion.usu_monedas.name(), ObjConstante.INICIO_MONEDAS);
    }
    public int getiUsuEspacios(){
        return prefs.getInt(EConfiguracion.usu_espacios.name(), ObjConstante.INICIO_ESPACIO);
    }
    /**
     * This getter and getiUsuSecLista read separate keys but share the INICIO_SECUENCIA default.
     */
    public int getiUsuSecContenido(){
        return prefs.getInt(EConfiguracion.usu_secuencia1.name(), ObjConstante.INICIO_SECUENCIA);
    }
    public int getiUsuSecLista(){
        return prefs.getInt(EConfiguracion.usu_secuencia2.name(), ObjConstante.INICIO_SECUENCIA);
    }
    /**
     * The default is ID_USUARIO + 1, that is -1 + 1 = 0, which differs from the default user id of
     * -1.
     */
    public int getiUsuIdGrupo(){
        return prefs.getInt(EConfiguracion.usu_id_grupo.name(), ObjConstante.ID_USUARIO+1);
    }
    public String getsUsuLogros(){
        return prefs.getString(EConfiguracion.usu_logros.name(), ObjConstante.VACIO);
    }
    public String getsUsuTienda(){
        return prefs.getString(EConfiguracion.usu_tienda.name(), "7017");
    }
    /**
     * Base size for the five getiLetra variants; it defaults to TAM_LETRA (14), the figure used in
     * their worked examples.
     */
    public int getiLetra(){
        return prefs.getInt(EConfiguracion.letra.name(), ObjConstante.TAM_LETRA);
    }
    //****************************************** SET
    public void setoContador(ObjContador oContad){
        this.oContador=oContad;
    }
    public void setoLimitador(ObjLimitador oLimitad){
        this.oLimitador=oLimitad;
    }

    public void setiInternet(int conexion){
        editor.putInt(EConfiguracion.internet.name(),conexion);
        editor.commit();
    }
    public void setiTipoPublicidad(int tipo){
        editor.putInt(EConfiguracion.tipo_publicidad.name(),tipo);
        editor.commit();
    }
    public void setiVersionBD(int version){
        editor.putInt(EConfiguracion.baseDatos.name(),version);
        editor.commit();
    }
    public void setiPublicidad(int publicidad){
        editor.putInt(EConfiguracion.publicidad.name(),publicidad);
        editor.commit();
    }

    public void setiTipoBusqueda(int busqueda){
        editor.putInt(EConfiguracion.tipoBusqueda.name(),busqueda);
        editor.commit();
    }
    public void setiVerCancion(int cancion){
        editor.putInt(EConfiguracion.verCancion.name(),cancion);
        editor.commit();
    }
    public void setiAjustar(int ajustar){
        editor.putInt(EConfiguracion.ajustar.name(),ajustar);
        editor.commit();
    }
    /**
     * Writes under the same numeric-text key that getsCorreccion(int) reads, so cantidad 3 stores
     * under "3".
     */
    public void setsCorreccion(int cantidad,String palabra){
        editor.putString(cantidad+ObjConstante.VACIO,palabra);
        editor.commit();
    }
    public void setsCorreccion(String palabra,String correcion){
        editor.putString("correccion_" + palabra,correcion);
        editor.commit();
    }

    public void setsFechaRespaldo(String fecha){
        editor.putString(EConfiguracion.fecha_respaldo.name(),fecha);
        editor.commit();
    }
    public void setsFechaActualizado(String fecha){
        editor.putString(EConfiguracion.fecha_actualizado.name(),fecha);
        editor.commit();
    }
    public void setiMostrarNovedad(int valor){
        editor.putInt(EConfiguracion.mostrar_novedad.name(),valor);
        editor.commit();
    }
    public void setiFiltro(int valor){
        editor.putInt(EConfiguracion.filtro.name(),valor);
        editor.commit();
    }
    public void setsFechaSesion(String fecha){
        editor.putString(EConfiguracion.fecha_sesion.name(),fecha);
        editor.commit();
    }
    public void setsBusquedas(String valor){
        editor.putString(EConfiguracion.busquedas.name(),valor);
        editor.commit();
    }
    public void setiTiempoScroll(int valor){
        editor.putInt(EConfiguracion.tiempo_scroll.name(),valor);
        editor.commit();
    }
    public void setiAutoScroll(int valor){
        editor.putInt(EConfiguracion.auto_scroll.name(),valor);
        editor.commit();
    }
    public void setiNumLinea(int valor){
        editor.putInt(EConfiguracion.num_linea.name(),valor);
        editor.commit();
    }

    //USUARIO
    public void setiUsuId(int valor){
        editor.putInt(EConfiguracion.usu_id.name(),valor);
        editor.commit();
    }
    public void setsUsuNombre(String valor){
        editor.putString(EConfiguracion.usu_nombre.name(),valor);
        editor.commit();
    }
    public void setsUsuClave(String valor){
        editor.putString(EConfiguracion.usu_clave.name(),valor);
        editor.commit();
    }
    public void setsUsuDispositivo(String valor){
        editor.putString(EConfiguracion.usu_dispositivo.name(),valor);
        editor.commit();
    }
    public void setsUsuCorreo(String valor){
        editor.putString(EConfiguracion.usu_correo.name(),valor);
        editor.commit();
    }
    /**
     * Only the upper bound is enforced: 150 is stored as LIMITE_NIVEL (100), while 0 or negative
     * values are stored as given.
     */
    public void setiUsuNivel(int valor){
        if(valor>ObjConstante.LIMITE_NIVEL){
            valor=ObjConstante.LIMITE_NIVEL;
        }
        editor.putInt(EConfiguracion.usu_nivel.name(),valor);
        editor.commit();
    }
    /**
     * Capped at LIMITE_PUNTOS only from above; negative inputs are stored unchanged.
     */
    public void setiUsuPuntos(int valor){
        if(valor>ObjConstante.LIMITE_PUNTOS){
            valor=ObjConstante.LIMITE_PUNTOS;
        }
        editor.putInt(EConfiguracion.usu_puntos.name(),valor);
        editor.commit();
    }
    /**
     * Capped at LIMITE_MONEDAS from above only.
     */
    public void setiUsuMonedas(int valor){
        if(valor>ObjConstante.LIMITE_MONEDAS){
            valor=ObjConstante.LIMITE_MONEDAS;
        }
        editor.putInt(EConfiguracion.usu_monedas.name(),valor);
        editor.commit();
    }
    /**
     * Capped at LIMITE_ESPACIOS from above only.
     */
    public void setiUsuEspacios(int valor){
        if(valor>ObjConstante.LIMITE_ESPACIOS){
            valor=ObjConstante.LIMITE_ESPACIOS;
        }
        editor.putInt(EConfiguracion.usu_espacios.name(),valor);
        editor.commit();
    }
    /**
     * Not capped, unlike the user counters above; the value is stored as given.
     */
    public void setiUsuSecContenido(int valor){
        editor.putInt(EConfiguracion.usu_secuencia1.name(),valor);
        editor.commit();
    }
    public void setiUsuSecLista(int valor){
        editor.putInt(EConfiguracion.usu_secuencia2.name(),valor);
        editor.commit();
    }
    public void setiUsuIdGrupo(int valor){
        editor.putInt(EConfiguracion.usu_id_grupo.name(),valor);
        editor.commit();
    }
    public void setsUsuLogros(String valor){
        editor.putString(EConfiguracion.usu_logros.name(),valor);
        editor.commit();
    }
    public void setsUsuTienda(String valor){
        editor.putString(EConfiguracion.usu_tienda.name(),valor);
        editor.commit();
    }
    public void setiLetra(int valor){
        editor.putInt(EConfiguracion.letra.name(),valor);
        editor.commit();
    }
    //************************ ***********************************
    public String mFecha(){//Fecha actual en formato yyyyMMdd
        Calendar calendario = Calendar.getInstance();
        String nuevafecha="";
        nuevafecha= nuevafecha+calendario.get(Calendar.YEAR);
        String mes=(calendario.get(Calendar.MONTH)+1)+ObjConstante.VACIO;
        if(mes.length()==1){
            mes="0"+mes;
        }
        String dia=calendario.get(Calendar.DAY_OF_MONTH)+ObjConstante.VACIO;
        if(dia.length()==1){
            dia="0"+dia;
        }

        return nuevafecha+mes+dia;
    }
    /**
     * StringTokenizer drops empty pieces, so "a||b" yields two entries and an empty history yields
     * an empty list. The count is capped at oLimitador.getiBitacora() and the earliest entries are
     * kept: "a|b|c|d" with a cap of 3 gives [a, b, c], and a cap of zero or less gives an empty
     * list.
     */
    public ArrayList<String> mLstBusquedas(){
        ArrayList<String> lstBusqueda=new ArrayList<>();
        StringTokenizer token = new StringTokenizer(this.getsBusquedas(),"|");

        int total=token.countTokens();
        total=(total<oLimitador.getiBitacora())?total:oLimitador.getiBitacora();
        for(int a=0;a<total;a++){
            lstBusqueda.add(token.nextToken());
        }
        return  lstBusqueda;
    }
}
