/*
 * Feeds a RecyclerView with the content lines held by the session's current content, one
 * HCorrecion row per line. mConfigurar builds a private copy of that list and caches its size,
 * both at construction and on each mActualizar call. onBindViewHolder reads rows from that copy by
 * position. Failures while loading or binding are logged through the session activity instead of
 * being thrown.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HCorrecion;
import top.selvizo.corocatolico.objeto.ObjLineaContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CACorrecion extends RecyclerView.Adapter<HCorrecion> {
    private static final String TAG = "CACorrecion";
    private ObjSesion oSesion;
    private ArrayList<ObjLineaContenido> lstObjetos;
    private int iSize;

    @SuppressWarnings("unchecked")
    public CACorrecion() {
        oSesion = ObjSesion.getInstance();
        mConfigurar();
    }

    @SuppressWarnings("unchecked")
    private void mConfigurar() {
        try {
            // A fresh list is filled on each load, so later changes to the session list stay out
            // of the adapter until mActualizar runs again.
            lstObjetos = new ArrayList<>();
            lstObjetos.addAll(oSesion.getoContenido().getLstContenido());
            // If any step above fails, iSize keeps its earlier value, which is 0 on the first
            // load.
            iSize = lstObjetos.size();
        }catch (Exception e){
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public HCorrecion onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HCorrecion(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(HCorrecion correcion, int position) {
        try {
            correcion.bindTitular(lstObjetos.get(position));
        }catch (Exception e){
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return iSize;
    }

    public void mActualizar(){
        mConfigurar();
    }
}
