/*
 * Shows the songs of the composer selected in the session, one HCancion row each. mConfigurar
 * holds that composer's song list directly, not a new list, and caches its size; it runs from the
 * constructor and from mActualizar.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HCancion;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CACompositorCancion extends RecyclerView.Adapter<HCancion> {
    /* <Variables> */
    private static final String TAG="CACompositorCancion";
    private ArrayList<ObjContenido> lstObjetos;
    private ObjSesion oSesion= ObjSesion.getInstance();
    private int iSize;
    /* </Variables> */

    /* <Constructor> */
    public CACompositorCancion(){
        mConfigurar();
    }

    /* </Constructor> */

    /* <Metodos> */
    private void mConfigurar(){
        try{
            // If no composer is set, the call throws NullPointerException and the exception is
            // swallowed, so the previous list and size stay.
            lstObjetos= oSesion.getoCompositor().getLstCanciones();
            iSize= lstObjetos.size();
        }catch(Exception e){ }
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
            // Binding errors are ignored without logging.
            holder.bindTitular(lstObjetos.get(position));
        } catch(Exception e){ }
    }

    @Override
    public int getItemCount() { return iSize; }

    public void mActualizar(){ mConfigurar(); }
}
