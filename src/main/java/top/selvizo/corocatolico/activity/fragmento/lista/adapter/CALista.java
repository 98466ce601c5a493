/*
 * Builds the rows for the lists screen: a fixed CREAR entry followed by the session's lists,
 * optionally narrowed by the filter in the session configuration. The filtered list and its size
 * are rebuilt at construction and on each mActualizar. HLista rows are then bound from it by
 * position. Errors while building or binding are logged through the session activity.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HLista;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjLista;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.enumerado.ETipoObjeto;

public class CALista extends RecyclerView.Adapter<HLista> {
    private static final String TAG = "CALista";
    private ObjSesion oSesion;
    private ArrayList<ObjLista> lstObjetos;
    private int iSize;

    @SuppressWarnings("unchecked")
    public CALista() {
        oSesion = ObjSesion.getInstance();
         mConfigurar();
    }

    /** mConfigurar
     * Se cargan los datos desde el objeto contenedor.
     */
    private void mConfigurar() {
        try {
            lstObjetos = new ArrayList<>();
            // Position 0 is always this CREAR entry with id 0 and texts from the session language,
            // so the list has at least one row even when there are no lists or the filter matches
            // none.
            lstObjetos.add(new ObjLista(0,
                  oSesion.getoLenguaje().getsCrearLista(),
                  oSesion.getoLenguaje().getsCrearListaDescripcion(),
                  ETipoObjeto.CREAR));
            // A filter of 0 adds every session list in order; any other value keeps only the lists
            // that meet the matching case below.
            int iFiltro = oSesion.getoConfiguracion().getiFiltro();

            if (iFiltro == 0) {
                lstObjetos.addAll(oSesion.getLstListas());
            }else{
                // The order of the session lists is kept. A filter value with no matching case
                // leaves only the CREAR entry. Example: three lists of which one has
                // getiFavorito() == 1, under FILTRO_FAVORITOS, give two rows: the CREAR entry,
                // then that list.
                for (int i = 0; i < oSesion.getLstListas().size(); i++){
                    ObjLista lista = oSesion.getLstListas().get(i);

                    boolean bAplica = false;
                    switch (iFiltro){
                        case ObjConstante.FILTRO_FAVORITOS:
                            if (lista.getoOpinion().getiFavorito() == 1){
                                bAplica = true;
                            }
                            break;
                        // getiModificado value 1 selects lists for FILTRO_NUEVO, and value 2
                        // selects them for FILTRO_ACTUALIZADO.
                        case ObjConstante.FILTRO_NUEVO:
                            if (lista.getiModificado() == 1){
                                bAplica = true;
                            }
                            break;
                        case ObjConstante.FILTRO_ACTUALIZADO:
                            if (lista.getiModificado() == 2){
                                bAplica = true;
                            }
                            break;
                        case ObjConstante.FILTRO_ESTRELLAS:
                            if (lista.getoOpinion().getiEstrellas() == 1){
                                bAplica = true;
                            }
                            break;
                        case ObjConstante.FILTRO_MEGUSTA:
                            if (lista.getoOpinion().getiMeGusta() == 1){
                                bAplica = true;
                            }
                            break;
                        // The viewed and downloaded filters accept any count above 0, while the
                        // other opinion flags require exactly 1.
                        case ObjConstante.FILTRO_VISTOS:
                            if (lista.getoOpinion().getiVisto() > 0){
                                bAplica = true;
                            }
                            break;
                        // This case matches on the owner id rather than on an opinion flag.
                        case ObjConstante.FILTRO_CREACIONES:
                            if (lista.getiIdPro() == ObjConstante.PROPIETARIO_USUARIO){
                                bAplica = true;
                            }
                            break;
                        case ObjConstante.FILTRO_EXCLUIDO:
                            if (lista.getoOpinion().getiExcluido() == 1){
                                bAplica = true;
                            }
                            break;
                        case ObjConstante.FILTRO_DESCARGADOS:
                            if (lista.getoOpinion().getiDescargado() > 0){
                                bAplica = true;
                            }
                            break;
                    }

                    if (bAplica){
                        lstObjetos.add(oSesion.getLstListas().get(i));
                    }
                }
            }
            // If an exception stops the build part way, iSize is not updated and keeps its
            // previous value, while lstObjetos holds whatever was added before the failure.
            iSize = lstObjetos.size();
        }catch (Exception e){
            oSesion.getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public HLista onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HLista(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(HLista lista, int position) {
        try {
            lista.bindTitular(lstObjetos.get(position));
        }catch (Exception e){
            oSesion.getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return iSize;
    }

    /**
     * Rebuilds using the filter currently in the configuration; no notify call is made here.
     */
    public void mActualizar(){
        mConfigurar();
    }
}
