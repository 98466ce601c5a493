package top.selvizo.corocatolico.activity;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.FLEdicionEsquema;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjContenido;

/**
 * Clase Activity EdicionEsquema: el editor de un esquema de misa, un espacio por parte de la misa.
 * Se guarda como una lista (EdicionLista), con 0 en los espacios vacíos.
 * @see EdicionLista
 * */
public class EdicionEsquema extends EdicionLista {

    //Fragmentos
    private FLEdicionEsquema flEsquema;

    /** Inicio de DATOS: los espacios del esquema */
    @Override
    public void mDatosIniciales() {
        // The parent sets oLista and the cleared position first, because mCrearEspacios reads
        // oLista right after.
        super.mDatosIniciales();
        mCrearEspacios();
    }

    /**
     * Un espacio por parte de la misa con la categoría de sus cantos (ids del catálogo; Fe,
     * Meditación y Antífona no tienen una propia y buscan en 1, General). Cada espacio toma el
     * canto que sContenido guarda en su posición.
     */
    private void mCrearEspacios() {
        String[] lstPartes;
        int[] lstCategorias;
        if (oLista.getiTipo() == ObjConstante.LISTA_ESQUEMA_BASICO) {
            lstPartes = new String[]{oLenguaje.getsEntrada(), oLenguaje.getsPiedad(), oLenguaje.getsGloria(),
                    oLenguaje.getsSalmo(), oLenguaje.getsAleluya(), oLenguaje.getsOfertorio(), oLenguaje.getsSanto(),
                    oLenguaje.getsCordero(), oLenguaje.getsComunion(), oLenguaje.getsSalida()};
            // The two arrays are paired by index. Slot i has part lstPartes[i] and category
            // lstCategorias[i], so an edit to one array needs the same edit to the other. The
            // basic schema has 10 slots.
            lstCategorias = new int[]{2, 3, 4, 5, 6, 8, 9, 10, 14, 17};
        } else {
            lstPartes = new String[]{oLenguaje.getsEntrada(), oLenguaje.getsPiedad(), oLenguaje.getsGloria(),
                    oLenguaje.getsSalmo(), oLenguaje.getsAleluya(), oLenguaje.getsFe(), oLenguaje.getsOfertorio(),
                    oLenguaje.getsSanto(), oLenguaje.getsPadreNuestro(), oLenguaje.getsCordero(),
                    oLenguaje.getsComunion(), oLenguaje.getsMeditacion(), oLenguaje.getsAntifona(), oLenguaje.getsSalida()};
            // The complete schema has 14 slots. The three 1s are Fe, Meditación and Antífona,
            // which use the General category.
            lstCategorias = new int[]{2, 3, 4, 5, 6, 1, 8, 9, 15, 10, 14, 1, 1, 17};
        }
        // lstIds.get(i) needs at least as many stored ids as parts. A shorter list throws
        // IndexOutOfBoundsException.
        ArrayList<Integer> lstIds = oLista.getLstIdContenido();
        ArrayList<ObjContenido> lstEspacios = new ArrayList<>();
        for (int i = 0; i < lstPartes.length; i++) {
            ObjContenido oEspacio = new ObjContenido(lstPartes[i]);
            oEspacio.getoCategoria().setiId(lstCategorias[i]);
            // A slot whose id matches no song keeps its part name as its text. There is no break,
            // so if an id appears twice in the catalogue, the last match wins.
            for (ObjContenido oCanto : oSesion.getLstCantos()) {
                if (oCanto.getiId() == lstIds.get(i)) {
                    oEspacio.setiId(oCanto.getiId());
                    oEspacio.setsNombre(oCanto.getsNombre());
                }
            }
            lstEspacios.add(oEspacio);
        }
        // This replaces the list's songs with the slots, so mIdCanciones on save writes them in
        // slot order.
        oLista.setLstCanciones(lstEspacios);
    }

    /** El fragmento que edita los espacios */
    @Override
    Fragment mFragmento() {
        // The fragment is kept so that mRefrescar can reach it.
        return flEsquema = new FLEdicionEsquema();
    }

    /** Vuelve a mostrar los espacios tras elegir un canto */
    @Override
    public void mRefrescar() {
        flEsquema.mActualizar();
    }

    /** Menú Opcional: los cantos se agregan desde cada espacio */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, ITM_GUARDAR, Menu.NONE, oLenguaje.getsGuardar());
        return true;
    }
}
