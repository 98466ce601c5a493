/*
 * Builds the song list for a RecyclerView from the session songs under the configured filter. A
 * fixed entry of type CREAR comes first; its texts are taken from the session language.
 * mConfigurar creates a new list on every run, from the constructor or mActualizar, and caches the
 * size for getItemCount. HCancion binds each row.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HCancion;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.enumerado.ETipoObjeto;

public class CACanto extends RecyclerView.Adapter<HCancion> {
    /* <Variables> */
    private static final String TAG="CACanto";
    private ArrayList<ObjContenido> lstObjetos;
    private int iSize;
    private ObjSesion oSesion= ObjSesion.getInstance();
    /* </Variables> */

    /* <Constructor> */
    public CACanto(){
        mConfigurar();
    }
    /* </Constructor> */

    /* <Metodos> */
    private void mConfigurar(){
        try{
            lstObjetos= new ArrayList<>();
            // The create entry, with id 0 and the user owner, always sits at position 0. Every
            // song position is therefore one higher than its place in the filtered list, and a run
            // that gets past this line never leaves the count at zero.
            lstObjetos.add(new ObjContenido(0, ObjConstante.PROPIETARIO_USUARIO, oSesion.getoLenguaje().getsCrearCancion(),
                    oSesion.getoLenguaje().getsCrearCancionDescripcion(),
                    ETipoObjeto.CREAR));
            int iFiltro= oSesion.getoConfiguracion().getiFiltro();
            // Filter 0 adds every session song in session order.
            if(iFiltro== 0) { lstObjetos.addAll(oSesion.getLstCantos()); }
            else{
                ObjContenido oContenido;
                boolean bAgregar;
                for(int i= 0; i< oSesion.getLstCantos().size(); i++){
                    oContenido= oSesion.getLstCantos().get(i);
                    // Each filter tests a single field of the song or its opinion. For example,
                    // FILTRO_NUEVO keeps iModificado 1 and FILTRO_ACTUALIZADO keeps 2. An unknown
                    // filter value keeps nothing, so only the create entry remains.
                    switch(iFiltro){
                        case ObjConstante.FILTRO_FAVORITOS: { bAgregar= (oContenido.getoOpinion().getiFavorito()== 1); break; }
                        case ObjConstante.FILTRO_NUEVO: { bAgregar= (oContenido.getiModificado()== 1); break; }
                        case ObjConstante.FILTRO_ACTUALIZADO: { bAgregar= (oContenido.getiModificado()== 2); break; }
                        case ObjConstante.FILTRO_ESTRELLAS: { bAgregar= (oContenido.getoOpinion().getiEstrellas()> 0); break; }
                        case ObjConstante.FILTRO_MEGUSTA: { bAgregar= (oContenido.getoOpinion().getiMeGusta()> 0); break; }
                        case ObjConstante.FILTRO_VISTOS: { bAgregar= (oContenido.getoOpinion().getiVisto()> 0); break; }
                        case ObjConstante.FILTRO_CREACIONES: { bAgregar= (oContenido.getiIdPro()== ObjConstante.PROPIETARIO_USUARIO); break; }
                        case ObjConstante.FILTRO_AUDIO: { bAgregar= (oContenido.getiAudio()== 1); break; }
                        case ObjConstante.FILTRO_EXCLUIDO: { bAgregar= (oContenido.getoOpinion().getiExcluido()== 1); break; }
                        case ObjConstante.FILTRO_DESCARGADOS: { bAgregar= (oContenido.getoOpinion().getiDescargado()> 0); break; }
                        default: { bAgregar= false; break; }
                    }
                    // The songs kept are the session's own objects, added in session order.
                    if(bAgregar){ lstObjetos.add(oSesion.getLstCantos().get(i)); }
                }
            }
            iSize= lstObjetos.size();
        }catch(Exception e){
            // A failure is logged through the activity, and iSize keeps the value from the
            // previous run.
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
        }
    }
    /* </Metodos> */

    @NonNull
    @Override
    public HCancion onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HCancion(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HCancion holder, int position) {
        try{
            holder.bindTitular(lstObjetos.get(position));
        }catch(Exception e){
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public int getItemCount() { return iSize; }

    /**
     * Re-applies the current filter to the current session songs. It does not notify the view.
     */
    public void mActualizar(){ mConfigurar(); }
}
