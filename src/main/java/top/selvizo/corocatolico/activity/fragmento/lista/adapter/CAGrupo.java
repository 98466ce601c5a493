/*
 * Displays the session's groups in a RecyclerView with HGrupo rows. The group list and its size
 * are read from the session when the adapter is built and again on mActualizar. Each bind takes
 * the group at the row's position. Exceptions while loading or binding are ignored silently,
 * leaving the earlier count in place.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HGrupo;
import top.selvizo.corocatolico.objeto.ObjGrupo;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CAGrupo extends RecyclerView.Adapter<HGrupo> {
    private static final String TAG = "CAGrupo";
    private ObjSesion oSesion;
    private ArrayList<ObjGrupo> lstObjetos;
    private int iSize;

    @SuppressWarnings("unchecked")
    public CAGrupo() {
        oSesion = ObjSesion.getInstance();
        mConfigurar();
    }

    @SuppressWarnings("unchecked")
    private void mConfigurar() {
        try {
            lstObjetos = oSesion.getLstGrupos();
            iSize = lstObjetos.size();
        }catch (Exception ignored){
        }
    }

    @Override
    public HGrupo onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HGrupo(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(HGrupo grupo, int position) {
        try {
            grupo.bindTitular(lstObjetos.get(position));
        }catch (Exception ignored){
        }
    }

    @Override
    public int getItemCount() {
        return iSize;
    }

    /**
     * Refreshes the data only; no RecyclerView notify method is called from here.
     */
    public void mActualizar(){
        mConfigurar();
    }
}
