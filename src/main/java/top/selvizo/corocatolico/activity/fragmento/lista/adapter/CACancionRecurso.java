/*
 * Shows the resources of the session's current song in a RecyclerView. mConfigurar holds the list
 * returned by getLstRecursos, not a new list, and caches its size. HCancionRecurso binds each
 * ObjRecurso.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HCancionRecurso;
import top.selvizo.corocatolico.objeto.ObjRecurso;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CACancionRecurso extends RecyclerView.Adapter<HCancionRecurso> {
    /* <Variables> */
    private static final String TAG= "CACancionRecurso";
    private ArrayList<ObjRecurso> lstObjetos;
    private int iSize;
    private ObjSesion oSesion;
    /* </Variables> */

    /* <Constructor> */
    public CACancionRecurso(){
        oSesion= ObjSesion.getInstance();
        mConfigurar();
    }
    /* </Constructor> */

    /* <Metodos> */
    private void mConfigurar(){
        try{
            // Any failure, such as a missing session content, is ignored silently, and the
            // previous list and size remain.
            lstObjetos= oSesion.getoContenido().getLstRecursos();
            // The size is fixed here, so later changes to the shared list are not counted until
            // mActualizar runs.
            iSize= lstObjetos.size();
        }catch(Exception e){}
    }
    /* </Metodos> */

    @NonNull
    @Override
    public HCancionRecurso onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HCancionRecurso(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HCancionRecurso holder, int position) {
        try{
            holder.bindTitular(lstObjetos.get(position));
        } catch(Exception e){ }
    }

    @Override
    public int getItemCount() { return iSize; }

    public void mActualizar(){ mConfigurar(); }
}
