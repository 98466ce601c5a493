package top.selvizo.corocatolico.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDAbrirLista;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDAjustesCanto;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDCaratula;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDCompartir;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDElegirTipoLista;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDOpinion;
import top.selvizo.corocatolico.activity.fragmento.lista.FLAcorde;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCancionLinea;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCancionRecurso;
import top.selvizo.corocatolico.modelo.ModLista;
import top.selvizo.corocatolico.modelo.hilo.HiloAutoScroll;
import top.selvizo.corocatolico.modelo.hilo.HiloEnviaOpinion;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjLista;
import top.selvizo.corocatolico.objeto.ObjOpinion;
import top.selvizo.corocatolico.objeto.enumerado.ETipoObjeto;

/**
 * Clase Activity Detalle: la canción de la sesión (letra con acordes, diagramas y recursos), con
 * sus ajustes, el avance automático, la carátula, la opinión, compartir y agregar a una lista.
 * @see App
 * */
public class Detalle extends App {

    private final static String TAG = "Detalle";
    //Opciones del menú
    private final static int ITM_AJUSTES = 1;
    private final static int ITM_AUTO_SCROLL = 2;
    private final static int ITM_CARATULA = 3;
    private final static int ITM_OPINION = 4;
    private final static int ITM_COMPARTIR = 5;
    private final static int ITM_AGREGAR = 6;
    //Fragmentos
    private FLCancionLinea flCancionLinea;
    private FLAcorde flAcorde;

    /** Create */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_detalle);
        mDatosIniciales();
        addComponentes();
        setSupportActionBar(tbHerramientas);
        mContarVisto();
    }

    /** Inicio de Componentes */
    @Override
    public void addComponentes() {
        super.addComponentes();
        tbHerramientas.setTitle(oSesion.getoContenido().getsNombre());
        // FLCancionRecurso toma el rvRecursos de esta pantalla, así que se agrega sin contenedor
        oSesion.getoContenido().mCrearRecursos();
        getSupportFragmentManager().beginTransaction().add(new FLCancionRecurso(), oLenguaje.getsRecursos()).commit();
        mMostrarCanto();
    }

    /**
     * Líneas y diagramas nuevos: las filas toman el tamaño de letra al crearse, y las líneas van
     * primero porque dejan en la canción los acordes del tono elegido que lee FLAcorde.
     */
    private void mMostrarCanto() {
        flCancionLinea = new FLCancionLinea();
        flAcorde = new FLAcorde();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flLineas, flCancionLinea)
                .replace(R.id.flAcordes, flAcorde)
                .commit();
        // Con los acordes ocultos (posición 0) tampoco se muestran sus diagramas
        findViewById(R.id.flAcordes).setVisibility(oSesion.getoContenido().getoOpinion().getiAcorde() == 0 ? View.GONE : View.VISIBLE);
    }

    /** La canción cuenta como vista: en su opinión, en el contador de vistos y en el logro 2 */
    private void mContarVisto() {
        ObjOpinion oOpinion = oSesion.getoContenido().getoOpinion();
        oOpinion.setiVisto(oOpinion.getiVisto() + 1);
        mGuardarOpinion();
        oContador.setiVistos(oContador.getiVistos() + 1);
        mValidarLogro(ObjConstante.LOGRO_VER, oContador.getiVistos());
    }

    /** Guarda la opinión de la canción (tipo 1) a nombre del usuario, en segundo plano */
    private void mGuardarOpinion() {
        ObjOpinion oOpinion = oSesion.getoContenido().getoOpinion();
        oOpinion.setiIdUsu(oConfiguracion.getiUsuId());
        oOpinion.setiIdOTi(ObjConstante.TIPO_CANTO);
        new HiloEnviaOpinion(oOpinion).execute();
    }

    /** Menú Opcional */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, ITM_AJUSTES, Menu.NONE, oLenguaje.getsAjustes());
        menu.add(Menu.NONE, ITM_AUTO_SCROLL, Menu.NONE, getString(R.string.auto_scroll));
        menu.add(Menu.NONE, ITM_CARATULA, Menu.NONE, oLenguaje.getsInformacion());
        menu.add(Menu.NONE, ITM_OPINION, Menu.NONE, oLenguaje.getsValorar());
        menu.add(Menu.NONE, ITM_COMPARTIR, Menu.NONE, oLenguaje.getsCompartir());
        menu.add(Menu.NONE, ITM_AGREGAR, Menu.NONE, oLenguaje.getsAgregar());
        return true;
    }

    /** Opciones del Menú */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case ITM_AJUSTES:
                new FDAjustesCanto().show(getSupportFragmentManager(), oLenguaje.getsAjustes());
                break;
            case ITM_AUTO_SCROLL:
                // 0 avanza línea a línea; con 1 el hilo se detiene en la siguiente línea
                if (oConfiguracion.getiAutoScroll() == 0) {
                    oConfiguracion.setiAutoScroll(1);
                } else {
                    oConfiguracion.setiAutoScroll(0);
                    new HiloAutoScroll().execute();
                }
                break;
            case ITM_CARATULA:
                FDCaratula dCaratula = new FDCaratula();
                dCaratula.setoObjeto(oSesion.getoContenido());
                dCaratula.show(getSupportFragmentManager(), oLenguaje.getsInformacion());
                break;
            case ITM_OPINION:
                FDOpinion dOpinion = new FDOpinion();
                dOpinion.setoObjeto(oSesion.getoContenido().getoOpinion());
                dOpinion.show(getSupportFragmentManager(), oLenguaje.getsValorar());
                break;
            case ITM_COMPARTIR:
                new FDCompartir().show(getSupportFragmentManager(), oLenguaje.getsCompartir());
                break;
            case ITM_AGREGAR:
                FDAbrirLista dAbrirLista = new FDAbrirLista();
                dAbrirLista.setiTipoLista(ObjConstante.LISTA_NORMAL);
                dAbrirLista.setbCrearNueva(true);
                dAbrirLista.show(getSupportFragmentManager(), oLenguaje.getsAgregar());
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** El avance automático (HiloAutoScroll) muestra las líneas que lleva y baja hasta la última */
    @Override
    public void mRefrescar() {
        flCancionLinea.mActualizar();
        if (flCancionLinea.getiTamanio() > 0) flCancionLinea.mPosicion();
    }

    /** Ajustes: se guardan y se vuelve a mostrar la canción. Opinión: se guarda en la de la canción */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        ObjOpinion oOpinion = oSesion.getoContenido().getoOpinion();
        if (dialog instanceof FDAjustesCanto) {
            FDAjustesCanto dAjustes = (FDAjustesCanto) dialog;
            oOpinion.setiAcorde(dAjustes.getiAcorde());
            oOpinion.setiTono(dAjustes.getiTono());
            oOpinion.setiDesplazmiento(dAjustes.getiDesplazamiento());
            oConfiguracion.setiLetra(dAjustes.getiLetra());
            oConfiguracion.setiNumLinea(dAjustes.isNumLinea() ? 0 : 1);
            oConfiguracion.setiTiempoScroll(dAjustes.getiTiempoScroll());
            mGuardarOpinion();
            mMostrarCanto();
        } else if (dialog instanceof FDOpinion) {
            // El diálogo devuelve una opinión nueva con solo sus campos; la de la canción guarda su
            // id, tipo, tono y notación
            ObjOpinion oNueva = ((FDOpinion) dialog).getoObjeto();
            oOpinion.setiMeGusta(oNueva.getiMeGusta());
            oOpinion.setiEstrellas(oNueva.getiEstrellas());
            oOpinion.setiCorregir(oNueva.getiCorregir());
            oOpinion.setsComentarios(oNueva.getsComentarios());
            mGuardarOpinion();
        }
    }

    /** Ajustes: "Corregir" abre el editor. Abrir lista: "Crear lista" elige el tipo de lista */
    @Override
    public void onDialogNeutralClick(DialogFragment dialog) {
        if (dialog instanceof FDAjustesCanto) {
            oSesion.getoContenido().mCrearRecursosCorreccion("");
            oSesion.getModelo().mIrActivity(EdicionCanto2.class);
        } else if (dialog instanceof FDAbrirLista) {
            oSesion.setoLista(new ObjLista(0, oLenguaje.getsCrearLista(), oLenguaje.getsCrearListaDescripcion(), ETipoObjeto.CREAR));
            new FDElegirTipoLista().show(getSupportFragmentManager(), oLenguaje.getsCrearLista());
        }
    }

    /** Abrir lista: la canción se agrega al final de la lista elegida */
    @Override
    public void onDialogItemClick(DialogFragment dialog, int iPosicion) {
        ObjLista oLista = ((FDAbrirLista) dialog).getoLista(iPosicion);
        int iId = oSesion.getoContenido().getiId();
        if (oLista.getLstIdContenido().contains(iId)) {
            mMensaje(TAG, oLenguaje.getsYaAgregado());
        } else {
            oLista.setsContenido(oLista.getsContenido().equals("") ? "" + iId : oLista.getsContenido() + "#" + iId);
            ModLista.getInstance().mGuardar(oLista);
            mMensaje(TAG, oLenguaje.getsGuardarExito());
        }
    }

    /** Al salir de la pantalla se detienen el audio y el avance automático */
    @Override
    protected void onPause() {
        super.onPause();
        oSesion.getoAudio().mDetenerAudio();
        oConfiguracion.setiAutoScroll(1);
    }
}
