/*
 * Shows the session's categories in a RecyclerView, one HCategoria row per ObjCategoria.
 * mConfigurar holds the session list itself and caches its size; it runs from the constructor and
 * again from mActualizar.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HCategoria;
import top.selvizo.corocatolico.objeto.ObjCategoria;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CACategoria extends RecyclerView.Adapter<HCategoria> {
    /* <Variables> */
    private static final String TAG="CACategoria";
    private ArrayList<ObjCategoria> lstObjetos;
    private int iSize;
    private ObjSesion oSesion= ObjSesion.getInstance();
    /* </Variables> */

    /* <Constructor> */
    public CACategoria(){
        mConfigurar();
    }
    /* </Constructor> */

    /* <Metodos> */
    private void mConfigurar(){
        try{
            // The adapter shares this list with the session. Additions made there appear only
            // after mActualizar updates iSize.
            lstObjetos= oSesion.getLstCategoria();
            iSize= lstObjetos.size();
        }catch(Exception e){
            oSesion.getoActivity().mLog(TAG, e.getMessage());
        }
    }
    /* </Metodos> */

    @NonNull
    @Override
    public HCategoria onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HCategoria(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HCategoria holder, int position) {
        try{
            // A failure to bind is logged through the activity, and the other rows are unaffected.
            holder.bindTitular(lstObjetos.get(position));
        }catch(Exception e){
            oSesion.getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public int getItemCount() { return iSize; }

    public void mActualizar(){ mConfigurar(); }
}
