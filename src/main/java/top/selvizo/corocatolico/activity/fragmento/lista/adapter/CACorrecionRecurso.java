/*
 * Lists the resources of the session's current content in a RecyclerView, one HCorrecionRecurso
 * row each. The list the content getter returns and its size are loaded at construction and again
 * by mActualizar. Binding picks the item at the requested position. Any exception in loading or
 * binding is swallowed without logging.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HCorrecionRecurso;
import top.selvizo.corocatolico.objeto.ObjRecurso;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CACorrecionRecurso extends RecyclerView.Adapter<HCorrecionRecurso> {
    private static final String TAG = "CACorrecionRecurso";
    private ObjSesion oSesion;
    private ArrayList<ObjRecurso> lstObjetos;
    private int iSize;

    @SuppressWarnings("unchecked")
    public CACorrecionRecurso() {
        oSesion = ObjSesion.getInstance();
        mConfigurar();
    }

    @SuppressWarnings("unchecked")
    private void mConfigurar() {
        try {
            lstObjetos = oSesion.getoContenido().getLstRecursos();
            // If the getter fails or returns null, the exception is ignored and iSize keeps its
            // earlier value, 0 on the first load.
            iSize = lstObjetos.size();
        }catch (Exception ignored){
        }
    }

    @Override
    public HCorrecionRecurso onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HCorrecionRecurso(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(HCorrecionRecurso correcion, int position) {
        try {
            correcion.bindTitular(lstObjetos.get(position));
        }catch (Exception ignored){
        }
    }

    @Override
    public int getItemCount() {
        return iSize;
    }

    /**
     * Reloads the list and size only; this method makes no notify call to RecyclerView.
     */
    public void mActualizar(){
        mConfigurar();
    }
}
