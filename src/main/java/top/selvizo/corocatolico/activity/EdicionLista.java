package top.selvizo.corocatolico.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDAgregarContenido;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDGuardarLista;
import top.selvizo.corocatolico.activity.fragmento.lista.FLEdicion;
import top.selvizo.corocatolico.modelo.ModLista;
import top.selvizo.corocatolico.modelo.hilo.HiloGuardar;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjLista;

/**
 * Clase Activity EdicionLista: el editor de una lista normal.
 * @see App
 * */
public class EdicionLista extends App {

    private final static String TAG = "EdicionLista";
    //Opciones del menú
    final static int ITM_GUARDAR = 1;
    final static int ITM_AGREGAR = 2;
    //Datos
    ObjLista oLista;
    //Fragmentos
    private FLEdicion flEdicion;

    /** Create */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_contenedor);
        // Data comes before components. Subclasses build their content in mDatosIniciales, and
        // setTitle below reads oLista.
        mDatosIniciales();
        addComponentes();
        setSupportActionBar(tbHerramientas);
        setTitle(oLista.getsNombre());
    }

    /** Inicio de DATOS: la lista de la sesión, sin ningún canto marcado para mover */
    @Override
    public void mDatosIniciales() {
        super.mDatosIniciales();
        oLista = oSesion.getoLista();
        // -1 means no song is marked for moving.
        oSesion.setiPosicion(-1);
    }

    /** Inicio de Componentes: los cantos de la lista */
    @Override
    public void addComponentes() {
        super.addComponentes();
        // mFragmento can be overridden, so a subclass adds its own editor fragment here.
        getSupportFragmentManager().beginTransaction().add(R.id.flContenedor, mFragmento()).commit();
    }

    /** El fragmento que edita los cantos */
    Fragment mFragmento() {
        return flEdicion = new FLEdicion();
    }

    /** Vuelve a mostrar los cantos tras mover, quitar o agregar */
    @Override
    public void mRefrescar() {
        flEdicion.mActualizar();
    }

    /** Menú Opcional */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, ITM_AGREGAR, Menu.NONE, oLenguaje.getsAgregar());
        menu.add(Menu.NONE, ITM_GUARDAR, Menu.NONE, oLenguaje.getsGuardar());
        return true;
    }

    /** Opciones del Menú: una lista guardada propone su nombre y descripción */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case ITM_AGREGAR:
                new FDAgregarContenido().show(getSupportFragmentManager(), oLenguaje.getsAgregar());
                break;
            case ITM_GUARDAR:
                FDGuardarLista dGuardar = new FDGuardarLista();
                // Only a saved list (id above 0) pre-fills the dialog. A new list starts with
                // empty fields.
                if (oLista.getiId() > 0) {
                    dGuardar.setNombre(oLista.getsNombre());
                    dGuardar.setDescripcion(oLista.getsDescripcion());
                }
                dGuardar.show(getSupportFragmentManager(), oLenguaje.getsGuardar());
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Dialogo Positivo: agrega los cantos elegidos o guarda la lista con su nombre */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        if (dialog instanceof FDAgregarContenido) {
            // The indices point into oSesion.getLstCantos(). Each chosen song is appended, so a
            // song already in the list is added again.
            for (int iIndice : ((FDAgregarContenido) dialog).mIndices()) {
                oLista.getLstCanciones().add(oSesion.getLstCantos().get(iIndice));
            }
            mRefrescar();
        } else if (dialog instanceof FDGuardarLista) {
            oLista.setsNombre(((FDGuardarLista) dialog).getNombre());
            oLista.setsDescripcion(((FDGuardarLista) dialog).getDescripcion());
            // The save runs on HiloGuardar through mGuardar, and mAjustes follows it.
            new HiloGuardar().execute();
        }
    }

    /**
     * Guarda la lista (HiloGuardar, en segundo plano): una lista nueva del usuario cuenta contra su
     * límite de listas y contra el logro de crear listas. Luego el respaldo y las listas de nuevo.
     */
    @Override
    public void mGuardar() throws Exception {
        // Id 0 means a new list. Every user list of each type from LISTA_NORMAL to
        // LISTA_ESQUEMA_COMPLETO counts toward the limit. For example, with a limit of 5 and 5
        // lists saved, this throws before anything is changed.
        if (oLista.getiId() == 0) {
            int iListas = 0;
            for (int iTipo = ObjConstante.LISTA_NORMAL; iTipo <= ObjConstante.LISTA_ESQUEMA_COMPLETO; iTipo++) {
                iListas += ModLista.getInstance().mConsultarPorPropietario(ObjConstante.PROPIETARIO_USUARIO, iTipo).size();
            }
            if (iListas >= oLimitador.getiLista()) {
                throw new Exception(oLenguaje.getsEspaciosNecesarias());
            }
            oLista.setiIdPro(ObjConstante.PROPIETARIO_USUARIO);
            oLista.setiIdUsu(oConfiguracion.getiUsuId());
            oContador.setiCrearListas(oContador.getiCrearListas() + 1);
        }
        // sContenido is rebuilt from the current songs just before the write.
        oLista.setsContenido(oLista.mIdCanciones());
        ModLista.getInstance().mGuardar(oLista);
        ModLista.getInstance().mGuardarRespaldoWS();
        // An empty search text reloads every list. bActualizar makes Main reload its tabs in
        // onResume.
        ModLista.getInstance().mConsultar("");
        oSesion.setbActualizar(true);
    }

    /** Método Ajustes: la lista quedó guardada y el editor se cierra */
    @Override
    public void mAjustes() {
        mMensaje(TAG, oLenguaje.getsGuardarExito());
        // This is checked with the counter already raised by mGuardar for a new list.
        mValidarLogro(ObjConstante.LOGRO_CREAR_LISTA, oContador.getiCrearListas());
        finish();
    }
}
