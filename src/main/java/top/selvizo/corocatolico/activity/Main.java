/*
 * Start screen of the app. It fills the session singleton, loads the data each tab reads, builds
 * ten tab fragments and starts a background sync with HiloActualizar. The search, filter and
 * letter-size dialogs write their choice to the session or the configuration, then refresh the
 * tabs they affect. mAjustes is the common reload path: it rereads every list, counts the session
 * once and redraws every tab and the coin footer. It also runs from onResume whenever another
 * screen, such as the list editor after saving, has set the session's update flag.
 */
package top.selvizo.corocatolico.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.FAyuda;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDAjustes;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDBuscar;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDFiltro;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDGrupo;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCanto;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCategoria;
import top.selvizo.corocatolico.activity.fragmento.lista.FLClasificacion;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCompositor;
import top.selvizo.corocatolico.activity.fragmento.lista.FLLista;
import top.selvizo.corocatolico.activity.fragmento.lista.FLLogro;
import top.selvizo.corocatolico.activity.fragmento.lista.FLNovedad;
import top.selvizo.corocatolico.activity.fragmento.lista.FLPerfilContador;
import top.selvizo.corocatolico.activity.fragmento.lista.FLPerfilLimite;
import top.selvizo.corocatolico.activity.fragmento.lista.FLPostal;
import top.selvizo.corocatolico.libreria.log.LibLog;
import top.selvizo.corocatolico.modelo.ModCategoria;
import top.selvizo.corocatolico.modelo.ModClasificacion;
import top.selvizo.corocatolico.modelo.ModCompositor;
import top.selvizo.corocatolico.modelo.ModContenido;
import top.selvizo.corocatolico.modelo.ModLista;
import top.selvizo.corocatolico.modelo.ModLogro;
import top.selvizo.corocatolico.modelo.ModNovedad;
import top.selvizo.corocatolico.modelo.ModUsuario;
import top.selvizo.corocatolico.modelo.Modelo;
import top.selvizo.corocatolico.modelo.hilo.HiloActualizar;
import top.selvizo.corocatolico.modelo.hilo.HiloBuscar;
import top.selvizo.corocatolico.objeto.ObjAnuncio;
import top.selvizo.corocatolico.objeto.ObjAudio;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjLenguaje;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.ObjUsuario;

/**
 * Clase Activity Main: pantalla de inicio. Arma la sesión, sincroniza con el servidor y muestra
 * las pestañas de cantos, listas, categorías, clasificaciones, compositores, novedades, postales,
 * logros y perfil.
 * @see App
 * */
public class Main extends App {

    private final static String TAG = "Main";
    //Opciones del menú
    private final static int ITM_TIENDA = 1;
    private final static int ITM_LOG = 2;
    private final static int ITM_BUSCAR = 3;
    private final static int ITM_FILTRO = 4;
    private final static int ITM_AJUSTES = 5;
    private final static int ITM_GRUPO = 6;
    private final static int ITM_AYUDA = 7;
    private final static int ITM_VALORAR = 8;
    private final static int ITM_COMPARTIR = 9;
    private final static int ITM_ESCRIBIR = 10;
    private final static int ITM_POLITICA = 11;
    //Fragmentos
    private FLCanto flCanto;
    /**
     * Tab fragments, created in addComponentes and refreshed by mAjustes and by the filter dialog;
     * they stay null until addComponentes has run, so no refresh may happen before it.
     */
    private FLLista flLista;
    private FLCategoria flCategoria;
    private FLClasificacion flClasificacion;
    private FLCompositor flCompositor;
    private FLNovedad flNovedad;
    private FLPostal flPostal;
    private FLLogro flLogro;
    private FLPerfilContador flPerfilContador;
    private FLPerfilLimite flPerfilLimite;
    //La sesión se cuenta una vez, después de la primera sincronización
    private boolean bSesionContada;

    /** Create */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_main);
        // Data before components, because addComponentes reads oLenguaje and oConfiguracion to set
        // titles and the footer.
        mDatosIniciales();
        addComponentes();
        // Started last, once the session and every tab fragment are in place.
        new HiloActualizar().execute();
    }

    /** Inicio de DATOS: la sesión en el orden que el código necesita */
    @Override
    public void mDatosIniciales() {
        // The session pieces (log, configuration, language, this activity, the model, ads and
        // audio) are set before super.mDatosIniciales, and the inherited fields oConfiguracion and
        // oSesion are read only after that call.
        ObjSesion sesion = ObjSesion.getInstance();
        sesion.setLibLog(LibLog.getInstance(this));
        sesion.setoConfiguracion(ObjConfiguracion.getInstance(this));
        sesion.setoLenguaje(ObjLenguaje.getInstance(this));
        sesion.setoActivity(this);
        sesion.setModelo(new Modelo());
        sesion.setoAnuncio(ObjAnuncio.getInstance(this));
        sesion.setoAudio(ObjAudio.getInstance(this));
        super.mDatosIniciales();
        //Usuario del dispositivo: se registra la primera vez
        if (oConfiguracion.getiUsuId() == ObjConstante.ID_USUARIO) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> ModUsuario.getInstance().mRegistrarUsuario());
        } else {
            // Otherwise the user is rebuilt from the id, name, clave, mail and device kept in the
            // configuration.
            ObjUsuario oUsuario = new ObjUsuario();
            oUsuario.setiId(oConfiguracion.getiUsuId());
            oUsuario.setsNombre(oConfiguracion.getsUsuNombre());
            oUsuario.setsClave(oConfiguracion.getsUsuClave());
            oUsuario.setsCorreo(oConfiguracion.getsUsuCorreo());
            oUsuario.setsDispositivo(oConfiguracion.getsUsuDispositivo());
            oSesion.setoUsuario(oUsuario);
        }
        mCargarListas();
    }

    /** Listas de la sesión que leen las pestañas; cantos, listas y compositores con lo buscado */
    private void mCargarListas() {
        // mBuscar comes first so the song, list and composer queries use the current search text.
        // Classifications and achievements are queried without keeping a result here, while
        // categories and news are stored in the session.
        mBuscar();
        ModClasificacion.getInstance().mConsultar();
        ModLogro.getInstance().mConsultar();
        oSesion.setLstCategoria(ModCategoria.getInstance().mConsultar());
        oSesion.setLstNovedades(ModNovedad.getInstance().mConsultar());
    }

    /** Inicio de Componentes */
    @Override
    public void addComponentes() {
        super.addComponentes();
        tbHerramientas.setTitle(getString(R.string.app_name));
        setSupportActionBar(tbHerramientas);
        flCanto = new FLCanto();
        flLista = new FLLista();
        flCategoria = new FLCategoria();
        flClasificacion = new FLClasificacion();
        flCompositor = new FLCompositor();
        flNovedad = new FLNovedad();
        flPostal = new FLPostal();
        flLogro = new FLLogro();
        flPerfilContador = new FLPerfilContador();
        flPerfilLimite = new FLPerfilLimite();
        // The tab order follows the order of these calls, and each title comes from the current
        // language.
        adapter.addFragment(flCanto, oLenguaje.getsCanto());
        adapter.addFragment(flLista, oLenguaje.getsListas());
        adapter.addFragment(flCategoria, oLenguaje.getsCategoria());
        adapter.addFragment(flClasificacion, oLenguaje.getsClasificacion());
        adapter.addFragment(flCompositor, oLenguaje.getsCompositor());
        adapter.addFragment(flNovedad, oLenguaje.getsNovedades());
        adapter.addFragment(flPostal, oLenguaje.getsPostales());
        adapter.addFragment(flLogro, oLenguaje.getsLogros());
        adapter.addFragment(flPerfilContador, oLenguaje.getsContadores());
        adapter.addFragment(flPerfilLimite, oLenguaje.getsLimites());
        // The adapter is attached only after all ten fragments are added, and the tab layout then
        // takes its tabs from the pager.
        vpPagina.setAdapter(adapter);
        tlPestanas.setupWithViewPager(vpPagina);
        // Footer with the user's coins; mAjustes sets it again after each reload.
        lblPiePagina.setText(oLenguaje.getsFormatoMonedas(oConfiguracion.getiUsuMonedas()));
    }

    /** Estado de REANUDADO: al volver de la tienda con una compra se recargan las pestañas */
    @Override
    protected void onResume() {
        super.onResume();
        // EdicionLista.mGuardar also raises this flag, so coming back from the list editor after a
        // save reloads every tab here. The flag is cleared after the reload so the next resume
        // does nothing.
        if (oSesion.isbActualizar()) {
            mAjustes();
            oSesion.setbActualizar(false);
        }
    }

    /** Menú Opcional */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Search is the only item marked to show as an icon when there is room. The rest follow in
        // the order added here, which differs from their numeric ids.
        menu.add(Menu.NONE, ITM_BUSCAR, Menu.NONE, oLenguaje.getsBuscar())
                .setIcon(R.drawable.buscar).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, ITM_FILTRO, Menu.NONE, oLenguaje.getsFiltro());
        menu.add(Menu.NONE, ITM_AJUSTES, Menu.NONE, oLenguaje.getsAjustes());
        menu.add(Menu.NONE, ITM_TIENDA, Menu.NONE, oLenguaje.getsTienda());
        menu.add(Menu.NONE, ITM_GRUPO, Menu.NONE, oLenguaje.getsGrupo());
        menu.add(Menu.NONE, ITM_AYUDA, Menu.NONE, oLenguaje.getsAyuda());
        menu.add(Menu.NONE, ITM_VALORAR, Menu.NONE, oLenguaje.getsValorar());
        menu.add(Menu.NONE, ITM_COMPARTIR, Menu.NONE, oLenguaje.getsCompartir());
        menu.add(Menu.NONE, ITM_ESCRIBIR, Menu.NONE, getString(R.string.escribir_desarrollador));
        menu.add(Menu.NONE, ITM_POLITICA, Menu.NONE, getString(R.string.politica_privacidad));
        // The log item's label is a fixed literal, not taken from the language object.
        menu.add(Menu.NONE, ITM_LOG, Menu.NONE, "Log");
        return true;
    }

    /** Opciones del Menú */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id maps to one action. Screens and sharing go through the session's model, and
        // dialogs are shown with their language title as the fragment tag; any id not handled here
        // goes to the parent.
        switch (item.getItemId()) {
            case ITM_TIENDA:
                oSesion.getModelo().mIrActivity(Tienda.class);
                break;
            case ITM_LOG:
                oSesion.getLibLog().mIrActivityLog();
                break;
            case ITM_BUSCAR:
                new FDBuscar().show(getSupportFragmentManager(), oLenguaje.getsBuscar());
                break;
            case ITM_FILTRO:
                new FDFiltro().show(getSupportFragmentManager(), oLenguaje.getsFiltro());
                break;
            case ITM_AJUSTES:
                new FDAjustes().show(getSupportFragmentManager(), oLenguaje.getsAjustes());
                break;
            case ITM_GRUPO:
                new FDGrupo().show(getSupportFragmentManager(), oLenguaje.getsGrupo());
                break;
            case ITM_AYUDA:
                // The help dialog gets its options from the ayuda string array before it is shown.
                FAyuda fAyuda = new FAyuda();
                fAyuda.setOpciones(getResources().getStringArray(R.array.ayuda));
                fAyuda.show(getSupportFragmentManager(), oLenguaje.getsAyuda());
                break;
            case ITM_VALORAR:
                oSesion.getModelo().mValorarAplicacion();
                break;
            case ITM_COMPARTIR:
                oSesion.getModelo().mCompartir();
                break;
            case ITM_ESCRIBIR:
                oSesion.getModelo().mEnviarEmail();
                break;
            case ITM_POLITICA:
                oSesion.getModelo().mVerPolitica();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Dialogo Positivo: búsqueda, filtro y tamaño de letra */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        if (dialog instanceof FDBuscar) {
            FDBuscar dBuscar = (FDBuscar) dialog;
            // The text is stored even when empty, and HiloBuscar then reruns the queries with it.
            oSesion.setsBuscar(dBuscar.getBuscar());
            // Una búsqueda vacía muestra todo y deja el histórico como estaba
            if (!dBuscar.getBuscar().isEmpty()) oSesion.getModelo().mAgregarHistorico(dBuscar.getBuscar());
            // Both checkboxes write the same filter setting, so when both are ticked the excluded
            // filter wins because it is set second. With neither ticked, the filter stays as it
            // was.
            if (dBuscar.isAudio()) oConfiguracion.setiFiltro(ObjConstante.FILTRO_AUDIO);
            if (dBuscar.isExcluidos()) oConfiguracion.setiFiltro(ObjConstante.FILTRO_EXCLUIDO);
            // Every accepted search counts toward the search achievement, an empty one included.
            oContador.setiBuscados(oContador.getiBuscados() + 1);
            mValidarLogro(ObjConstante.LOGRO_BUSCAR, oContador.getiBuscados());
            new HiloBuscar().execute();
        } else if (dialog instanceof FDFiltro) {
            // The dialog position is stored as the filter value as it is, and only the song and
            // list tabs are redrawn.
            oConfiguracion.setiFiltro(((FDFiltro) dialog).getPosicion());
            flCanto.mActualizar();
            flLista.mActualizar();
        } else if (dialog instanceof FDAjustes) {
            oConfiguracion.setiLetra(((FDAjustes) dialog).getiLetra());
            // Las filas toman el tamaño de letra al crearse: las pestañas se vuelven a crear
            int iPestana = vpPagina.getCurrentItem();
            vpPagina.setAdapter(adapter);
            vpPagina.setCurrentItem(iPestana);
        }
    }

    /** Método Buscar (en segundo plano): cantos, listas y compositores con el texto buscado */
    @Override
    public void mBuscar() {
        // All three queries share the session search text. mCargarListas calls this too, so each
        // reload reapplies the current search.
        ModContenido.getInstance().mConsultar(oSesion.getsBuscar());
        ModLista.getInstance().mConsultar(oSesion.getsBuscar());
        ModCompositor.getInstance().mConsultar(oSesion.getsBuscar());
    }

    /** Método Ajustes: vuelve a leer las listas y redibuja cada pestaña */
    @Override
    public void mAjustes() {
        // Every list is reread first, so the tabs redraw with fresh data filtered by the current
        // search.
        mCargarListas();
        // bSesionContada is an instance field, so the session counter rises once per Main
        // instance, on its first reload, and not on each resume.
        if (!bSesionContada) {
            bSesionContada = true;
            oContador.setiSesion(oContador.getiSesion() + 1);
            mValidarLogro(ObjConstante.LOGRO_SESION, oContador.getiSesion());
        }
        // All ten tabs are redrawn, then the coin footer, since the coin total may have changed.
        flCanto.mActualizar();
        flLista.mActualizar();
        flCategoria.mActualizar();
        flClasificacion.mActualizar();
        flCompositor.mActualizar();
        flNovedad.mActualizar();
        flPostal.mActualizar();
        flLogro.mActualizar();
        flPerfilContador.mActualizar();
        flPerfilLimite.mActualizar();
        lblPiePagina.setText(oLenguaje.getsFormatoMonedas(oConfiguracion.getiUsuMonedas()));
    }
}
