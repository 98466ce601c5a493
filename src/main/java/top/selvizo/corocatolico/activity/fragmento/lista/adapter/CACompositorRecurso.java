/*
 * Shows the resources of the composer selected in the session, one HCompositorRecurso row each.
 * mConfigurar holds that composer's resource list directly and caches its size; it runs from the
 * constructor and from mActualizar. Failures in setup and in binding go to the session log.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HCompositorRecurso;
import top.selvizo.corocatolico.objeto.ObjRecurso;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CACompositorRecurso extends RecyclerView.Adapter<HCompositorRecurso> {
    /* <Variables> */
    private static final String TAG="CACompositorRecurso";
    private ArrayList<ObjRecurso> lstObjetos;
    private ObjSesion oSesion= ObjSesion.getInstance();
    private int iSize;
    /* </Variables> */

    /* <Constructor> */
    public CACompositorRecurso(){
        mConfigurar();
    }

    /* </Constructor> */

    /* <Metodos> */
    private void mConfigurar(){
        try{
            // The list is shared with the composer, so later changes to it are counted only after
            // mActualizar runs again.
            lstObjetos= oSesion.getoCompositor().getLstRecursos();
            iSize= lstObjetos.size();
        }catch(Exception e){
            // A failure, such as no composer being set, is logged, and the previous list and size
            // remain.
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }
    /* </Metodos> */

    @NonNull
    @Override
    public HCompositorRecurso onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HCompositorRecurso(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HCompositorRecurso holder, int position) {
        try{
            holder.bindTitular(lstObjetos.get(position));
        } catch(Exception e){ oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }

    @Override
    public int getItemCount() { return iSize; }

    public void mActualizar(){ mConfigurar(); }
}
