/*
 * Coordinates list records between callers and DatLista through one lazily created instance. Bulk
 * saves are cut into chunks before they reach the data layer. Deletion touches the remote side
 * only when the configuration reports internet access, and then always deletes locally.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatLista;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjLista;

public class ModLista extends Modelo {
    private static final String TAG = "ModLista";
    private static ModLista ourInstance = null;
    private DatLista datos = new DatLista();

    public static ModLista getInstance() {
        if (ourInstance == null) {
            ourInstance = new ModLista();
        }
        return ourInstance;
    }

    private ModLista() {
    }

    /**
     * Collects the user's lists of the three list types, then saves each one individually through
     * the data layer.
     */
    public void mGuardarRespaldoWS() {
        // The list returned for normal lists becomes the accumulator, so the basic-scheme and
        // full-scheme lists are appended to it in that order.
        ArrayList<ObjLista> lstObj = datos.mConsultarListasPorPropietario(ObjConstante.PROPIETARIO_USUARIO, ObjConstante.LISTA_NORMAL);
        lstObj.addAll(datos.mConsultarListasPorPropietario(ObjConstante.PROPIETARIO_USUARIO, ObjConstante.LISTA_ESQUEMA_BASICO));
        lstObj.addAll(datos.mConsultarListasPorPropietario(ObjConstante.PROPIETARIO_USUARIO, ObjConstante.LISTA_ESQUEMA_COMPLETO));

        for (ObjLista oObj : lstObj) {
            datos.mListaGuardar(oObj);
        }
    }

    public void mConsultar(String sCriterio) {
        datos.mConsultarListas(sCriterio);
    }

    public ArrayList<ObjLista> mConsultarPorPropietario(int iPropietario, int iCategoria) {
        return datos.mConsultarListasPorPropietario(iPropietario, iCategoria);
    }

    /**
     * Saves in chunks rather than in one call; the loop index decides when a chunk is flushed.
     */
    public void mGuardar(ArrayList<ObjLista> arrObj) {
        ArrayList<ObjLista> lstObj = new ArrayList<>();
        for (int i = 0; i < arrObj.size(); i++) {
            lstObj.add(arrObj.get(i));
            // The first flush happens at i = 450 and carries items 0 to 450, which is 451 items;
            // later flushes at 900, 1350 and so on carry 450 each. For 1000 items the calls get
            // 451, then 450, then 99 from the tail check.
            if ((i > 0) && (i % 450 == 0)) {
                datos.mGuardar(lstObj);
                lstObj.clear();
            }
        }
        // Flushes whatever is left after the last full chunk; an empty input makes no data-layer
        // call at all.
        if (lstObj.size() > 0) {
            datos.mGuardar(lstObj);
        }
    }

    public long mGuardar(ObjLista oLista) {
        return datos.mGuardar(oLista);
    }


    public int mEliminar(int iId, int iMaxId) {
        // The remote delete runs only with internet access; the local delete below runs in either
        // case.
        if (oConfiguracion.isInternet()) {
            datos.mListaEliminar(iId, iMaxId);
        }
        // The caller gets the local delete's result; the value from the remote delete is not used.
        return datos.mEliminar(iId);
    }

    public void mEliminarTodo(int iPropietario) {
        datos.mEliminarTodo(iPropietario);
    }

    public boolean isAgregarLista(ObjLista oLista) {
        // True when DatLista finds no stored list with this list's id, meaning the list can be
        // added.
        return datos.mConsultarLista(oLista.getiId()) == null;
    }

}
