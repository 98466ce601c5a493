package top.selvizo.corocatolico.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.configuracion.IDialogListener;
import top.selvizo.corocatolico.activity.configuracion.IDialogListenerLista;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDRecompensa;
import top.selvizo.corocatolico.modelo.ModLogro;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjContador;
import top.selvizo.corocatolico.objeto.ObjLenguaje;
import top.selvizo.corocatolico.objeto.ObjLimitador;
import top.selvizo.corocatolico.objeto.ObjLogro;
import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Clase Activity base de todas las pantallas: datos de la sesión, componentes comunes
 * (herramientas, pestañas, pie de página, progreso) y respuestas por defecto de los diálogos.
 * @see IDialogListener
 * @see IDialogListenerLista
 */
public class App extends AppCompatActivity implements IDialogListener, IDialogListenerLista {

    private final static String TAG = "App";
    //Datos
    protected ObjSesion oSesion;
    protected ObjLenguaje oLenguaje;
    protected ObjConfiguracion oConfiguracion;
    protected ObjLimitador oLimitador;
    protected ObjContador oContador;
    //Componentes
    protected Toolbar tbHerramientas;
    protected FPagerAdapter adapter;
    protected ViewPager vpPagina;
    protected TabLayout tlPestanas;
    protected TextView lblPiePagina;
    protected TextView lblAvance;
    protected ProgressBar pbProgreso;

    /** Inicio de DATOS: la pantalla se registra en la sesión y toma sus objetos */
    public void mDatosIniciales() {
        oSesion = ObjSesion.getInstance();
        oSesion.setoActivity(this);
        oLenguaje = oSesion.getoLenguaje();
        oConfiguracion = oSesion.getoConfiguracion();
        oLimitador = oSesion.getoLimitador();
        oContador = oSesion.getoContador();
    }

    /** Inicio de Componentes: los que el layout de la pantalla tenga */
    public void addComponentes() {
        tbHerramientas = findViewById(R.id.tbHerramientas);
        vpPagina = findViewById(R.id.vpPagina);
        tlPestanas = findViewById(R.id.tlPestanas);
        lblPiePagina = findViewById(R.id.lblPiePagina);
        lblAvance = findViewById(R.id.lblAvance);
        pbProgreso = findViewById(R.id.pbProgreso);
        adapter = new FPagerAdapter(getSupportFragmentManager());
    }

    /** Estado de REANUDADO: la pantalla visible es la de la sesión */
    @Override
    protected void onResume() {
        super.onResume();
        oSesion.setoActivity(this);
        oSesion.getoAnuncio().setActivity(this);
    }

    /** Vuelve a cargar los datos de la pantalla */
    public void mAjustes() {}

    /** Vuelve a mostrar las listas de la pantalla tras un cambio en ellas */
    public void mRefrescar() {}

    /** Trabajo de búsqueda (HiloBuscar, en segundo plano) */
    public void mBuscar() throws Exception {}

    /** Trabajo de guardado (HiloGuardar, en segundo plano) */
    public void mGuardar() throws Exception {}

    /** Trabajo de eliminación (HiloEliminar, en segundo plano) */
    public void mEliminar() throws Exception {}

    /** Mensaje breve al usuario, desde cualquier hilo */
    public void mMensaje(String sTitulo, final String sMensaje) {
        runOnUiThread(() -> Toast.makeText(this, sMensaje, Toast.LENGTH_LONG).show());
    }

    public void mLog(String sTag, String sMensaje) {
        oSesion.getLibLog().mLog(sTag, sMensaje);
    }

    /** Verdadero muestra la barra de progreso y oculta el contenido; falso lo contrario */
    public void mMostrarBarraProgreso(boolean bMostrar) {
        if (pbProgreso != null) pbProgreso.setVisibility(bMostrar ? View.VISIBLE : View.GONE);
        if (lblAvance != null) lblAvance.setVisibility(bMostrar ? View.VISIBLE : View.GONE);
        if (vpPagina != null) vpPagina.setVisibility(bMostrar ? View.GONE : View.VISIBLE);
    }

    /** Avance de la sincronización: {etapa, paso} y el texto del paso */
    public void mMostrarAvance(Integer[] iAvance, String sMensaje) {
        if (pbProgreso != null) pbProgreso.setProgress(iAvance[0]);
        if (lblAvance != null) lblAvance.setText(sMensaje);
    }

    /**
     * Si el contador alcanza el objetivo del logro de ese tipo, lo guarda como alcanzado, suma sus
     * puntos, muestra la recompensa y vuelve a consultar los logros.
     */
    public void mValidarLogro(int iIdLTi, int iValor) {
        try {
            ObjLogro oLogro = oSesion.getoLogro(iIdLTi);
            if (oLogro == null || iValor < oLogro.getiObjetivo()) return;
            ModLogro.getInstance().mGuardarUsuarioLogro(oLogro.getiId());
            oConfiguracion.setiUsuPuntos(oConfiguracion.getiUsuPuntos() + oLogro.getiPuntos());
            FDRecompensa dRecompensa = new FDRecompensa();
            dRecompensa.setsTitulo(oLenguaje.getsLogroAlcanzado() + ": " + oLogro.getsNombre());
            dRecompensa.setiNumero(oLogro.getiPuntos());
            dRecompensa.show(getSupportFragmentManager(), oLenguaje.getsLogroAlcanzado());
            ModLogro.getInstance().mConsultar();
        } catch (Exception e) {
            mLog(TAG, e.getMessage());
        }
    }

    /** Dialogos: respuestas por defecto */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {}

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {}

    @Override
    public void onDialogNeutralClick(DialogFragment dialog) {}

    @Override
    public void onDialogItemClick(DialogFragment dialog, int iPosicion) {}

    /** Adaptador de pestañas: un fragmento y su título por pestaña */
    public static class FPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> lstFragmentos = new ArrayList<>();
        private final List<String> lstTitulos = new ArrayList<>();

        public FPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String sTitulo) {
            lstFragmentos.add(fragment);
            lstTitulos.add(sTitulo);
        }

        @Override
        public Fragment getItem(int iPosicion) {
            return lstFragmentos.get(iPosicion);
        }

        @Override
        public CharSequence getPageTitle(int iPosicion) {
            return lstTitulos.get(iPosicion);
        }

        @Override
        public int getCount() {
            return lstFragmentos.size();
        }
    }
}
