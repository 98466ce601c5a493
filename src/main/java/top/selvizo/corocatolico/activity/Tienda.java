/*
 * Runs the in-app store screen, where coins are spent on items, free coin offers are redeemed and
 * rewarded video ads add coins. onCreate loads the store catalogue into the shared session, then
 * builds one tab per item type that has entries. The purchase confirmation dialog calls back into
 * onDialogPositiveClick, which chooses a purchase routine by the selected item's type id held in
 * oSesion. Each routine updates the coin balance in oConfiguracion, refreshes the footer and the
 * affected tab, and all but the limit routine then clear the session's selected item.
 */
package top.selvizo.corocatolico.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.FMensaje;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDConfirmar;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaContenido;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaFondo;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaFuncion;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaImagen;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaLimite;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaLista;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaMoneda;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaPostal;
import top.selvizo.corocatolico.modelo.ModContenido;
import top.selvizo.corocatolico.modelo.ModLimite;
import top.selvizo.corocatolico.modelo.ModLista;
import top.selvizo.corocatolico.modelo.ModPerfil;
import top.selvizo.corocatolico.modelo.ModTienda;
import top.selvizo.corocatolico.modelo.hilo.HiloDescargar;
import top.selvizo.corocatolico.objeto.ObjLimite;

/**
 * Clase Activity Tienda.
 * @see App
 * @see RewardedVideoAdListener
 * */
public class Tienda extends App
        implements RewardedVideoAdListener {
    
    /**
     * Log tag used when mActualizar fails and falls back to refreshing the content tab.
     */
    private final static String TAG = "Tienda";
    /**
     * Store item id whose purchase unlocks the postal, background and image tabs in
     * addComponentes.
     */
    private final static int OBJETO_POSTAL = 7017;
    //Modelos
    private ModTienda modTienda;
    //Fragmentos
    private FLTiendaFondo flTiendaFondo;
    /**
     * One list fragment per store item type, all created on every start; only those with entries
     * are attached to the pager, but mActualizar and mAjustes may call any of them.
     */
    private FLTiendaImagen flTiendaImagen;
    private FLTiendaContenido flTiendaContenido;
    private FLTiendaLista flTiendaLista;
    private FLTiendaPostal flTiendaPostal;
    private FLTiendaMoneda flTiendaMoneda;
    private FLTiendaFuncion flTiendaFuncion;
    private FLTiendaLimite flTiendaLimite;
    //Video
    private RewardedVideoAd mRewardedVideoAd;
    //Dialogos
    private FDConfirmar dVideo;

    /** Create */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_tienda);
        // Order matters: mDatosIniciales fills the session's store list that addComponentes counts
        // to decide which tabs to show.
        mDatosIniciales();
        addComponentes();
    }

    /** Inicio de DATOS */
    @Override
    public void mDatosIniciales() {
        super.mDatosIniciales();
        // Refreshing the session list here means each opening of the screen works from the current
        // catalogue rather than an earlier query.
        modTienda = ModTienda.getInstance();
        //Consultar la tienda
        oSesion.setLstTienda(modTienda.mConsultar());
        //Video
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The activity is its own listener, so onRewarded and onRewardedVideoAdClosed below
        // receive this ad's events; the first ad starts loading right away so it may be ready by
        // the time the user asks for it.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",new AdRequest.Builder().build());
    }

    /** Inicio de Componentes */
    @Override
    public void addComponentes() {
        // The parent's setup provides the toolbar, pager, tab layout, adapter and footer used
        // below, so it must run first.
        super.addComponentes();
        tbHerramientas.setTitle(oLenguaje.getsTienda());
        setSupportActionBar(tbHerramientas);
        //Instanciar los fragmentos
        flTiendaFondo = new FLTiendaFondo();
        flTiendaImagen = new FLTiendaImagen();
        flTiendaContenido = new FLTiendaContenido();
        flTiendaLista = new FLTiendaLista();
        flTiendaPostal = new FLTiendaPostal();
        flTiendaMoneda = new FLTiendaMoneda();
        flTiendaFuncion = new FLTiendaFuncion();
        flTiendaLimite = new FLTiendaLimite();
        //Agregar las tablas
        if (oSesion.mTotalTienda(7)>0)
            adapter.addFragment(flTiendaFuncion, oLenguaje.getsFuncionalidad());
        // Each tab is added only when mTotalTienda reports a positive count for its type id; 7
        // functions, 6 limits, 9 content and 3 lists come first, and the order of these checks is
        // the tab order.
        if (oSesion.mTotalTienda(6)>0)
            adapter.addFragment(flTiendaLimite, oLenguaje.getsLimites());
        if (oSesion.mTotalTienda(9)>0)
            adapter.addFragment(flTiendaContenido, oLenguaje.getsContenido());
        if (oSesion.mTotalTienda(3)>0)
            adapter.addFragment(flTiendaLista, oLenguaje.getsListas());
        // Types 4, 1 and 2 stay hidden, even when they have entries, until item 7017 has been
        // bought.
        if(ModTienda.getInstance().isComprado(OBJETO_POSTAL)) {
            if (oSesion.mTotalTienda(4)>0)
                adapter.addFragment(flTiendaPostal, oLenguaje.getsPostales());
            if (oSesion.mTotalTienda(1)>0)
                adapter.addFragment(flTiendaFondo, oLenguaje.getsFondos());
            if (oSesion.mTotalTienda(2)>0)
                adapter.addFragment(flTiendaImagen, oLenguaje.getsImagenes());
        }
        // The coins tab is always checked last, so when present it is the rightmost tab.
        if (oSesion.mTotalTienda(5)>0)
            adapter.addFragment(flTiendaMoneda, oLenguaje.getsMonedas());
        // The adapter is attached only after all fragments are added, and the tab strip then takes
        // its titles from it.
        vpPagina.setAdapter(adapter);
        tlPestanas.setupWithViewPager(vpPagina);
        //Piepagina
        lblPiePagina.setText(oLenguaje.getsFormatoMonedas(oConfiguracion.getiUsuMonedas()));
    }

    /** Menú Opcional */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.m_tienda, menu);
        return true;
    }

    /** Opciones del Menú */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The coins item opens a confirmation dialog; keeping it in dVideo lets
        // onDialogPositiveClick recognise it by identity.
        if (item.getItemId() == R.id.itmMonedas) {
            //Publicación de bonus
            dVideo = new FDConfirmar();
            dVideo.setsTitulo(oLenguaje.getsMasMonedas());
            dVideo.setsMensaje(oLenguaje.getsVerVideoPregunta());
            dVideo.show(getSupportFragmentManager(), oLenguaje.getsMonedas());
        } else {
            //Salir
            finish();
        }
        // Any other item, including the toolbar's up button, closes the screen.
        return true;
    }

    /** Dialogo Positivo */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog){
        // Dialogs are told apart by instance: the purchase dialog is looked up by the tag it was
        // shown with, the video dialogs by dVideo or by their tag.
        if (dialog == getSupportFragmentManager().findFragmentByTag(oLenguaje.getsDescargar())) {
            try {
                // The discounted cost is read once and used both for the balance check and for the
                // shortfall message.
                int iCostoConDescuento = oSesion.getoTienda().getiCostoConDescuento();
                // Types 1, 2, 3, 4 and 7 share one coin-checked routine; 9 has its own because it
                // starts a download, 5 spends nothing and 6 deducts without a balance check; any
                // other type id does nothing.
                switch (oSesion.getoTienda().getiIdTTP()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 7:
                        //Validar monedas suficientes
                        if (oConfiguracion.getiUsuMonedas()>=iCostoConDescuento)
                            mDescargarProducto();//Elemento de la tienda descargado
                        else {
                            // Shows how many coins are still missing; with 50 coins and a
                            // discounted cost of 80 the message ends in ": 30".
                            mMensaje("Tienda", oLenguaje.getsMonedasNecesarias()+": "+
                                    (iCostoConDescuento-oConfiguracion.getiUsuMonedas()));
                        }
                        break;
                    case 5:
                        //Descargar monedas por aplicaciones externas
                        mDescargarMoneda();
                        break;
                    case 6:
                        //Descargar un limite
                        mDescargarLimite();
                        break;
                    case 9:
                        //Validar monedas suficientes
                        if (oConfiguracion.getiUsuMonedas()>=iCostoConDescuento)
                            mDescargarContenido();//Contenido de la tienda descargado
                        else {
                            mMensaje("Tienda", oLenguaje.getsMonedasNecesarias()+": "+
                                    (iCostoConDescuento-oConfiguracion.getiUsuMonedas()));
                        }
                        break;
                }
            } catch (Exception e) {
                //Restaurar la variable
                oSesion.setoTienda(null);
                // Any failure in a routine drops the selected item so a later purchase starts
                // clean, and shows the exception text.
                mMensaje("Tienda", e.getMessage());
            }
            // The purchase dialog is dismissed whether or not the purchase succeeded.
            dialog.dismiss();
        } else if (dialog == dVideo) {
            //Ver videos
            if (mRewardedVideoAd.isLoaded()) {
                // Playing is only attempted when an ad has finished loading; otherwise the user is
                // told none is available.
                mRewardedVideoAd.show();
            } else {
                mMensaje("Tienda", oLenguaje.getsNoHayPublicidad());
            }
        } else if (dialog == getSupportFragmentManager().findFragmentByTag(oLenguaje.getsVideo())) {
            //Ver videos
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            } else {
                mMensaje("Tienda", oLenguaje.getsNoHayPublicidad());
            }
        }
    }

    /** Método Descargar un contenido */
    private void mDescargarContenido() {
        // A result above zero from saving the user-item record counts as success; only then is the
        // balance charged.
        if (modTienda.mGuardarUsuarioTienda(oSesion.getoTienda().getiId())>0L) {
            //Actualizar la cuenta actual
            oConfiguracion.setiUsuMonedas(oConfiguracion.getiUsuMonedas()-
                    oSesion.getoTienda().getiCostoConDescuento());
            // With 100 coins and a discounted cost of 30 the balance becomes 70 and the footer
            // shows the new value.
            lblPiePagina.setText(oLenguaje.getsFormatoMonedas(oConfiguracion.getiUsuMonedas()));
            mMensaje("Tienda", oLenguaje.getsProductoDescargado());
            oSesion.setbActualizar(true);
            // The content item is fetched in the background using the product id of the selected
            // item.
            new HiloDescargar().execute(oSesion.getoTienda().getiProducto());
            oContador.setiComprados(oContador.getiComprados()+1);
            // The purchase counter feeds achievement 4, checked against the new total after every
            // successful purchase.
            mValidarLogro(4, oContador.getiComprados());
        } else {
            mMensaje("Tienda", oLenguaje.getsError());
        }
        // Cleared on success and on failure, so onDialogPositiveClick and mActualizar never see a
        // stale selection.
        oSesion.setoTienda(null);
    }

    /** Método Descargar un Producto */
    private void mDescargarProducto() {
        // Same charge and counter steps as mDescargarContenido, but the tab is refreshed here
        // instead of starting a download.
        if (modTienda.mGuardarUsuarioTienda(oSesion.getoTienda().getiId())>0L) {
            //Actualizar la cuenta actual
            oConfiguracion.setiUsuMonedas(oConfiguracion.getiUsuMonedas()-
                    oSesion.getoTienda().getiCostoConDescuento());
            lblPiePagina.setText(oLenguaje.getsFormatoMonedas(oConfiguracion.getiUsuMonedas()));
            mMensaje("Tienda", oLenguaje.getsProductoDescargado());
            // mActualizar reads the selected item's type, so it must run before the selection is
            // cleared below.
            mActualizar();
            oSesion.setbActualizar(true);
            oContador.setiComprados(oContador.getiComprados()+1);
            mValidarLogro(4, oContador.getiComprados());
        } else {
            mMensaje("Tienda", oLenguaje.getsError());
        }
        oSesion.setoTienda(null);
    }

    /** Método Descargar un Moneda */
    private void mDescargarMoneda() {
        //No esta instalado
        if (!oSesion.getoTienda().getoProducto().isInstalado()) {
            //Descarga externa
            if (oSesion.getoTienda().isReferencia()) {
                //Abrir el link del sistema
                oSesion.getModelo().mVisitar(
                        oSesion.getoTienda().getoProducto().getsLink());
                //Actualizar la cuenta actual
                oConfiguracion.setiUsuMonedas(
                        oConfiguracion.getiUsuMonedas()+
                        oSesion.getoTienda().getiCosto());
                //Guardar el respaldo del perfil
                ModPerfil.getInstance().mGuardarRespaldoPerfilWS();
                //Mensaje de que ganó
                mMensaje("Tienda", oLenguaje.getsRecompensaObtenida());
                //Liberar el producto
                oSesion.getoTienda().setiCosto(0);
                //Guardar el producto
                ModTienda.getInstance().mGuardar(oSesion.getoTienda());
                //Actualizar la lista de monedas
                mAjustes();
            } else {
                //Descargar desde el enlace del producto
                oSesion.getModelo().mDescargar(oSesion.getoTienda().getoProducto().getsLink());
            }
            // Both branches flag the session for refresh; when the app is already installed
            // nothing happens except clearing the selection.
            oSesion.setbActualizar(true);
        }
        // Referral rewards credit the full cost rather than the discounted one, then persist the
        // item with cost zero so the saved record no longer carries the reward.
        oSesion.setoTienda(null);
    }

    /** Método Descargar un Limite */
    private void mDescargarLimite() {
        //Validar el producto para modificar la función
        ObjLimite objLimite = ModLimite.getInstance().mConsultarPorId(oSesion.getoTienda().getiProducto());
        // The limit type chooses which limiter counter grows by the item's value; type 2 with
        // value 5 raises a comment limit of 10 to 15, and an unknown type changes no counter while
        // coins are still deducted.
        switch (objLimite.getiTipo()) {
            case 1:
                oLimitador.setiLista(oLimitador.getiLista()+objLimite.getiValor());
                break;
            case 2:
                oLimitador.setiComentario(oLimitador.getiComentario()+objLimite.getiValor());
                break;
            case 3:
                oLimitador.setiBitacora(oLimitador.getiBitacora()+objLimite.getiValor());
                break;
            case 4:
                oLimitador.setiDocumento(oLimitador.getiDocumento()+objLimite.getiValor());
                break;
            case 5:
                oLimitador.setiBuscarOnLine(oLimitador.getiBuscarOnLine()+objLimite.getiValor());
                break;
            case 6:
                oLimitador.setiGrupo(oLimitador.getiGrupo()+objLimite.getiValor());
                break;
            case 7:
                oLimitador.setiGrupoCompartir(oLimitador.getiGrupoCompartir()+objLimite.getiValor());
                break;
            case 8:
                oLimitador.setiResultadoBusqueda(oLimitador.getiResultadoBusqueda()+objLimite.getiValor());
                break;
            case 9:
                oLimitador.setiPublicidad(oLimitador.getiPublicidad()+objLimite.getiValor());
                break;
        }
        //Actualizar la cuenta actual
        oConfiguracion.setiUsuMonedas(oConfiguracion.getiUsuMonedas()-
                oSesion.getoTienda().getiCostoConDescuento());
        // Coins are deducted without checking the balance, unlike types 1 to 4, 7 and 9 in
        // onDialogPositiveClick.
        lblPiePagina.setText(oLenguaje.getsFormatoMonedas(oConfiguracion.getiUsuMonedas()));
        mMensaje("Tienda", oLenguaje.getsProductoDescargado());
        mActualizar();
        oSesion.setbActualizar(true);
        oContador.setiComprados(oContador.getiComprados()+1);
        mValidarLogro(4, oContador.getiComprados());
    }

    /** Método actualizar las listas del fragmento */
    private void mActualizar() {
        // Reloads the catalogue into the session, then refreshes only the tab that matches the
        // selected item's type.
        try {
            //Consultar la tienda
            oSesion.setLstTienda(modTienda.mConsultar());
            // Depends on oSesion still holding the purchased item; callers run this before
            // clearing it.
            switch (oSesion.getoTienda().getiIdTTP()) {
                case 1:
                    flTiendaFondo.mActualizar();
                    break;
                case 2:
                    flTiendaImagen.mActualizar();
                    break;
                case 3:
                    // Lists and content also reload their own models, so screens that show them
                    // see the new item.
                    oSesion.setbActualizar(true);
                    //Actualizar lista de lista
                    ModLista.getInstance().mConsultar("");
                    flTiendaLista.mActualizar();
                    break;
                case 5:
                    flTiendaMoneda.mActualizar();
                    break;
                case 4:
                    flTiendaPostal.mActualizar();
                    break;
                case 9:
                    oSesion.setbActualizar(true);
                    //Actualizar lista de contenido
                    ModContenido.getInstance().mConsultar("");
                    flTiendaContenido.mActualizar();
                    break;
                case 6:
                    flTiendaLimite.mActualizar();
                    break;
                case 7:
                    flTiendaFuncion.mActualizar();
                    break;
            }
        } catch (Exception e) {
            // Any failure is logged and the content tab is refreshed, so the screen still shows
            // current data.
            oSesion.getLibLog().mLog(TAG,e.getMessage());
            oSesion.setbActualizar(true);
            //Actualizar lista de contenido
            ModContenido.getInstance().mConsultar("");
            flTiendaContenido.mActualizar();
        }
    }

    /** Método Ajustes de la clase padre */
    @Override
    public void mAjustes() {
        //Consultar la tienda
        oSesion.setLstTienda(modTienda.mConsultar());
        // Used after a referral reward: reloads the catalogue, refreshes the coins tab and footer,
        // then the content tab.
        flTiendaMoneda.mActualizar();
        lblPiePagina.setText(oLenguaje.getsFormatoMonedas(oConfiguracion.getiUsuMonedas()));
        //Actualizar lista de contenido
        ModContenido.getInstance().mConsultar("");
        flTiendaContenido.mActualizar();
    }

    /** Estado de REANUDADO */
    @Override
    protected void onResume() {
        // Lifecycle calls are forwarded to the rewarded ad so it pauses, resumes and releases with
        // the activity; the session's ad helper is pointed at this screen on every resume.
        mRewardedVideoAd.resume(this);
        super.onResume();
        oSesion.getoAnuncio().setActivity(this);
    }

    /** Estado de PAUSA */
    @Override
    public void onPause() {
        // Pausing the ad before the parent keeps it from playing while the screen is hidden.
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    /** Estado de DESTRUIDO */
    @Override
    public void onDestroy() {
        // Releases the ad object that was bound to this activity in mDatosIniciales.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    /** Método publicidad cerrada */
    @Override
    public void onRewardedVideoAdClosed() {
        // A new ad is requested after each close, so isLoaded can be true again by the next
        // request.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",new AdRequest.Builder().build());
    }

    /** Método publicidad recompensa */
    @Override
    public void onRewarded(RewardItem reward) {
        // The reward amount is shown in a dialog and a message and is then added to the balance;
        // with 40 coins and an amount of 10 the footer shows 50.
        int iIdTra = reward.getAmount();
        String sRecompensa = reward.getType();

        FMensaje dRecompensa = new FMensaje();
        dRecompensa.setsTitulo(oLenguaje.getsRecompensa());
        dRecompensa.setsMensaje(iIdTra+" "+sRecompensa);
        dRecompensa.show(getSupportFragmentManager(), oLenguaje.getsMasMonedas());

        mMensaje("Tienda", oLenguaje.getsRecompensa()+": "+ iIdTra+" "+sRecompensa);
        // The credit is added only to oConfiguracion here; no store record is written.
        oConfiguracion.setiUsuMonedas(oConfiguracion.getiUsuMonedas()+reward.getAmount());
        lblPiePagina.setText(oLenguaje.getsFormatoMonedas(oConfiguracion.getiUsuMonedas()));
    }

    /** Método publicidad fallida */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {}

    /** Método publicidad salida */
    @Override
    public void onRewardedVideoAdLeftApplication() {}

    /** Método publicidad cargada */
    @Override
    public void onRewardedVideoAdLoaded() {}

    /** Método publicidad abierta */
    @Override
    public void onRewardedVideoAdOpened() {}

    /** Método publicidad completada */
    @Override
    public void onRewardedVideoCompleted() {}

    /** Método publicidad iniciada */
    @Override
    public void onRewardedVideoStarted() {}

}
