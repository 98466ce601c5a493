/*
 * Shows the session's composers in a RecyclerView, one HCompositor row per ObjCompositor.
 * mConfigurar builds a new list holding the session's composers and caches its size; it runs from
 * the constructor and from mActualizar.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HCompositor;
import top.selvizo.corocatolico.objeto.ObjCompositor;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CACompositor extends RecyclerView.Adapter<HCompositor> {
    /* <Variables> */
    private static final String TAG="CACompositor";
    private ArrayList<ObjCompositor> lstObjetos;
    private int iSize;
    private ObjSesion oSesion= ObjSesion.getInstance();
    /* </Variables> */

    /* <Constructor> */
    public CACompositor(){
        mConfigurar();
    }
    /* </Constructor> */

    /* <Metodos> */
    private void mConfigurar(){
        try{
            // A new list is filled on each run. Adding to or removing from the session list
            // afterwards does not change these rows until mActualizar runs.
            lstObjetos= new ArrayList<>();
            lstObjetos.addAll(oSesion.getLstCompositores());
            iSize= lstObjetos.size();
        }catch(Exception e){
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
        }
    }
    /* </Metodos> */

    @NonNull
    @Override
    public HCompositor onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HCompositor(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HCompositor holder, int position) {
        try{
            // Binding errors are swallowed without logging, and the holder keeps its previous
            // content.
            holder.bindTitular(lstObjetos.get(position));
        } catch(Exception e){ }
    }

    @Override
    public int getItemCount() { return iSize; }

    public void mActualizar(){ mConfigurar(); }
}
