/*
 * Keeps app-wide usage counters as ints in the app's private SharedPreferences file, one entry per
 * EConfiguracion constant name. A lazily built single instance owns the preferences and one editor
 * that all setters share. Getters return 0 for a counter never written. Setters take the new total
 * rather than an increment, cap it at a per-counter ceiling from ObjConstante, and commit at once,
 * so a count is raised by passing its getter's result plus one.
 */
package top.selvizo.corocatolico.objeto;

import android.content.Context;
import android.content.SharedPreferences;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.configuracion.EConfiguracion;

public class ObjContador {

    private SharedPreferences prefs;
    /**
     * Created once in the constructor and reused by every setter; each setter commits its own put
     * before returning.
     */
    private SharedPreferences.Editor editor;

    /**
     * Only the first call uses its context to build the instance; later calls return that instance
     * and ignore the context they pass.
     */
    public static ObjContador getInstance(Context context){
        if (instance == null){
            setInstance(new ObjContador(context));
        }
        return instance;
    }
    private static void setInstance(ObjContador instance) {
        ObjContador.instance = instance;
    }
    /**
     * Static, so the instance and its preferences live for the rest of the process.
     */
    private static ObjContador instance;

    private ObjContador(Context context){
        // The file name is the app_name string, so changing that resource points to a different
        // file and every getter starts again from 0.
        prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
    public int getiSesion(){
        return prefs.getInt(EConfiguracion.sesion.name(), 0);
    }
    public int getiVistos(){
        return prefs.getInt(EConfiguracion.vistos.name(), 0);
    }
    public int getiBuscados(){
        return prefs.getInt(EConfiguracion.buscados.name(), 0);
    }
    public int getiMarcados(){
        return prefs.getInt(EConfiguracion.marcados.name(), 0);
    }
    /**
     * The name says Comprados but the key is compras, the same key setiComprados writes.
     */
    public int getiComprados(){
        return prefs.getInt(EConfiguracion.compras.name(), 0);
    }
    public int getiCompartidos(){
        return prefs.getInt(EConfiguracion.compartidos.name(), 0);
    }
    public int getiCrearListas(){
        return prefs.getInt(EConfiguracion.crear_listas.name(), 0);
    }
    public int getiCreaciones(){
        return prefs.getInt(EConfiguracion.creaciones.name(), 0);
    }
    public int getiLeyes(){
        return prefs.getInt(EConfiguracion.leyes.name(), 0);
    }
    public int getiComentados(){
        return prefs.getInt(EConfiguracion.comentados.name(), 0);
    }
    public int getiDocumentos(){
        return prefs.getInt(EConfiguracion.documentos.name(), 0);
    }
    /**
     * Pairs with setiOpiniones; both use the opiniones key.
     */
    public int getiOpinados(){
        return prefs.getInt(EConfiguracion.opiniones.name(), 0);
    }
    public int getiGrupos(){
        return prefs.getInt(EConfiguracion.grupos.name(), 0);
    }
    public int getiBuscadosWeb(){
        return prefs.getInt(EConfiguracion.buscados_web.name(), 0);
    }

    /**
     * Only the upper bound is checked: with a limit L, passing L + 5 stores L, passing L - 1
     * stores L - 1, and negative values are stored as given.
     */
    public void setiSesion(int valor){
        // The 0 is always replaced by one of the two branches below.
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_1000000){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_1000000;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.sesion.name(), valorLimitado);
        // commit writes to disk synchronously and returns a success flag, which is not read here.
        editor.commit();
    }
    public void setiVistos(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_1000000){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_1000000;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.vistos.name(), valorLimitado);
        editor.commit();
    }
    public void setiBuscados(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_1000000){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_1000000;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.buscados.name(), valorLimitado);
        editor.commit();
    }
    public void setiMarcados(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_1000000){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_1000000;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.marcados.name(), valorLimitado);
        editor.commit();
    }
    /**
     * Purchases share CONTADOR_LIMITE_200 with setiLeyes.
     */
    public void setiComprados(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_200){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_200;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.compras.name(), valorLimitado);
        editor.commit();
    }
    /**
     * Shares, comments and opinions are capped at CONTADOR_LIMITE_10000.
     */
    public void setiCompartidos(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_10000){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_10000;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.compartidos.name(), valorLimitado);
        editor.commit();
    }
    /**
     * List creation, creations and documents are capped at CONTADOR_LIMITE_1000.
     */
    public void setiCrearListas(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_1000){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_1000;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.crear_listas.name(), valorLimitado);
        editor.commit();
    }
    public void setiCreaciones(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_1000){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_1000;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.creaciones.name(), valorLimitado);
        editor.commit();
    }
    public void setiLeyes(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_200){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_200;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.leyes.name(), valorLimitado);
        editor.commit();
    }
    public void setiComentados(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_10000){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_10000;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.comentados.name(), valorLimitado);
        editor.commit();
    }
    public void setiDocumentos(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_1000){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_1000;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.documentos.name(), valorLimitado);
        editor.commit();
    }
    public void setiOpiniones(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_10000){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_10000;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.opiniones.name(), valorLimitado);
        editor.commit();
    }
    /**
     * Groups are capped at CONTADOR_LIMITE_10.
     */
    public void setiGrupos(int valor){
        int valorLimitado = 0;
        if (valor > ObjConstante.CONTADOR_LIMITE_10){
            valorLimitado = ObjConstante.CONTADOR_LIMITE_10;
        }else{
            valorLimitado = valor;
        }
        editor.putInt(EConfiguracion.grupos.name(), valorLimitado);
        editor.commit();
    }
    /**
     * Unlike the other setters, this stores the value with no ceiling.
     */
    public void setiBuscadosWeb(int valor){
        editor.putInt(EConfiguracion.buscados_web.name(), valor);
        editor.commit();
    }

}
