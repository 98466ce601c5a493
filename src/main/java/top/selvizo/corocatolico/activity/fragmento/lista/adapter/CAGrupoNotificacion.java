/*
 * Displays the session's group notifications in a RecyclerView through HGrupoNotificacion rows.
 * mConfigurar reads the session list and caches its size, once in the constructor and again on
 * each mActualizar. onBindViewHolder binds the entry at the row's position. Exceptions in loading
 * or binding are caught and dropped without any log.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HGrupoNotificacion;
import top.selvizo.corocatolico.objeto.ObjGrupoNotificacion;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CAGrupoNotificacion extends RecyclerView.Adapter<HGrupoNotificacion> {
    private static final String TAG = "CAGrupoNoficacion";
    private ObjSesion oSesion;
    private ArrayList<ObjGrupoNotificacion> lstObjetos;
    private int iSize;

    @SuppressWarnings("unchecked")
    public CAGrupoNotificacion() {
        oSesion = ObjSesion.getInstance();
        mConfigurar();
    }

    @SuppressWarnings("unchecked")
    private void mConfigurar() {
        try {
            lstObjetos = oSesion.getLstGrupoNotificaciones();
            // If the session returns null, size() throws and the catch drops it, so getItemCount
            // keeps returning the previous count, 0 at first.
            iSize = lstObjetos.size();
        }catch (Exception ignored){
        }
    }

    @Override
    public HGrupoNotificacion onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HGrupoNotificacion(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(HGrupoNotificacion GrupoNotificacion, int position) {
        try {
            GrupoNotificacion.bindTitular(lstObjetos.get(position));
        }catch (Exception ignored){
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
