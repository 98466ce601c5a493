/*
 * Shows the session's classifications in a RecyclerView, one HClasificacion row per
 * ObjClasificacion. mConfigurar holds the list returned by the session, not a new list, and caches
 * its size; it runs from the constructor and again from mActualizar.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HClasificacion;
import top.selvizo.corocatolico.objeto.ObjClasificacion;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CAClasificacion extends RecyclerView.Adapter<HClasificacion> {
    /* <Variables> */
    private static final String TAG="CACategoria";
    private ArrayList<ObjClasificacion> lstObjetos;
    private int iSize;
    private ObjSesion oSesion= ObjSesion.getInstance();
    /* </Variables> */

    /* <Constructor> */
    public CAClasificacion(){
        mConfigurar();
    }
    /* </Constructor> */

    /* <Metodos> */
    private void mConfigurar(){
        try{
            // Because the list is shared with the session, items added to it later are not counted
            // until mActualizar refreshes iSize.
            lstObjetos= oSesion.getLstClasificaciones();
            iSize= lstObjetos.size();
        }catch(Exception e){
            oSesion.getoActivity().mLog(TAG, e.getMessage());
        }
    }
    /* </Metodos> */

    @NonNull
    @Override
    public HClasificacion onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HClasificacion(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HClasificacion holder, int position) {
        try{
            // A failure to bind one row is logged through the activity, and the other rows still
            // bind.
            holder.bindTitular(lstObjetos.get(position));
        }catch(Exception e){
            oSesion.getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public int getItemCount() { return iSize; }

    public void mActualizar(){ mConfigurar(); }
}
