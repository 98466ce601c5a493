/*
 * Shows the songs of the session's current list in a RecyclerView with HListaContenido rows,
 * handing each new holder the FrameLayout given to the constructor. The song list and its size are
 * read at construction and on mActualizar, and rows are bound by position. Errors are logged
 * through the session activity.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HListaContenido;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CAListaContenido extends RecyclerView.Adapter<HListaContenido> {
    private static final String TAG = "CAListaContenido";
    private ArrayList<ObjContenido> lstObjetos;
    private int iSize;
    /**
     * Passed unchanged to every holder created in onCreateViewHolder; it is set before mConfigurar
     * runs and is never replaced.
     */
    private FrameLayout flContenido;

    @SuppressWarnings("unchecked")
    public CAListaContenido(FrameLayout flContenido) {
        this.flContenido = flContenido;
        mConfigurar();
    }

    @SuppressWarnings("all")
    private void mConfigurar() {

        try {
         lstObjetos = ObjSesion.getInstance().getoLista().getLstCanciones();
         // The count is cached, so items added to the list later only show in getItemCount after
         // mActualizar.
         iSize = lstObjetos.size();
        }catch (Exception e){
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public HListaContenido onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HListaContenido(LayoutInflater.from(parent.getContext()), parent, flContenido);
    }

    @Override
    public void onBindViewHolder(HListaContenido contenido, int position) {
        try {
            contenido.bindTitular(lstObjetos.get(position));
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
