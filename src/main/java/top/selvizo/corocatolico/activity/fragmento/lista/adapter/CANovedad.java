/*
 * Shows the session's news entries in a RecyclerView with HNovedad rows. mConfigurar keeps the
 * session list and caches its size, once at construction and again on every mActualizar call.
 * onBindViewHolder binds the entry at the row's position. Failures are logged through the session
 * activity.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HNovedad;
import top.selvizo.corocatolico.objeto.ObjNovedad;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CANovedad extends RecyclerView.Adapter<HNovedad> {
    private static final String TAG = "CANovedad";
    private ObjSesion oSesion;
    private ArrayList<ObjNovedad> lstObjetos;
    private int iSize;

    @SuppressWarnings("unchecked")
    public CANovedad() {
        oSesion = ObjSesion.getInstance();
        mConfigurar();
    }

    @SuppressWarnings("unchecked")
    private void mConfigurar() {
        try {
            lstObjetos = oSesion.getLstNovedades();
            // getItemCount returns this cached value, not the list's live size, so a list that
            // grows later shows no new rows until mActualizar runs.
            iSize = lstObjetos.size();
        }catch (Exception e){
            oSesion.getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public HNovedad onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HNovedad(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(HNovedad novedad, int position) {
        try {
            novedad.bindTitular(lstObjetos.get(position));
        }catch (Exception e){
            oSesion.getoActivity().mLog(TAG, e.getMessage());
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
