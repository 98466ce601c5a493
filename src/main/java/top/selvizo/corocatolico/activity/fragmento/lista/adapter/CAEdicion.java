/*
 * Shows the songs of the session's current list in a RecyclerView using HEdicion rows. mConfigurar
 * keeps the list the getter returns and caches its size, both at construction and whenever
 * mActualizar is called. getItemCount reports that cached size, and onBindViewHolder binds the
 * item at the given position. Load and bind errors are logged via the session activity.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HEdicion;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CAEdicion extends RecyclerView.Adapter<HEdicion> {
    private static final String TAG = "CAEdicion";
    private ArrayList<ObjContenido> lstObjetos;
    private int iSize;

    @SuppressWarnings("unchecked")
    public CAEdicion() {
      mConfigurar();
    }

    @SuppressWarnings("unchecked")
    private void mConfigurar() {
        try {
            lstObjetos = ObjSesion.getInstance().getoLista().getLstCanciones();
            // The size is cached here, so items added to the list after this call are not counted
            // by getItemCount until mActualizar runs.
            iSize = lstObjetos.size();
        }catch (Exception e){
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public HEdicion onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HEdicion(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(HEdicion edicion, int position) {
        try {
            edicion.bindTitular(lstObjetos.get(position));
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
