package top.selvizo.corocatolico.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import top.selvizo.corocatolico.R;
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
import top.selvizo.corocatolico.objeto.ObjAnuncio;
import top.selvizo.corocatolico.objeto.ObjAudio;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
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
    //Fragmentos
    private FLCanto flCanto;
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
        mDatosIniciales();
        addComponentes();
        new HiloActualizar().execute();
    }

    /** Inicio de DATOS: la sesión en el orden que el código necesita */
    @Override
    public void mDatosIniciales() {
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
        if (oConfiguracion.getiUsuId() == -1) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> ModUsuario.getInstance().mRegistrarUsuario());
        } else {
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

    /** Listas de la sesión que leen las pestañas */
    private void mCargarListas() {
        ModContenido.getInstance().mConsultar("");
        ModLista.getInstance().mConsultar("");
        ModCompositor.getInstance().mConsultar("");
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
        vpPagina.setAdapter(adapter);
        tlPestanas.setupWithViewPager(vpPagina);
        lblPiePagina.setText(oLenguaje.getsFormatoMonedas(oConfiguracion.getiUsuMonedas()));
    }

    /** Menú Opcional */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, ITM_TIENDA, Menu.NONE, oLenguaje.getsTienda());
        menu.add(Menu.NONE, ITM_LOG, Menu.NONE, "Log");
        return true;
    }

    /** Opciones del Menú */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case ITM_TIENDA:
                oSesion.getModelo().mIrActivity(Tienda.class);
                break;
            case ITM_LOG:
                oSesion.getLibLog().mIrActivityLog();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Estado de REANUDADO: si otra pantalla cambió los datos, las pestañas se vuelven a cargar */
    @Override
    protected void onResume() {
        super.onResume();
        if (oSesion.isbActualizar()) {
            oSesion.setbActualizar(false);
            mAjustes();
        }
    }

    /** Método Ajustes: vuelve a leer las listas y redibuja cada pestaña */
    @Override
    public void mAjustes() {
        if (!bSesionContada) {
            bSesionContada = true;
            oContador.setiSesion(oContador.getiSesion() + 1);
        }
        mCargarListas();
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
