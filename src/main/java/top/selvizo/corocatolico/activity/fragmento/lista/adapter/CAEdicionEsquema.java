/*
 * Shows the songs of the session's current list in a RecyclerView with HEdicionEsquema rows. The
 * songs are copied into a new list and counted at construction and on each mActualizar call. Rows
 * are bound from that copy by position. Errors are logged through the session activity held in
 * oSesion.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HEdicionEsquema;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CAEdicionEsquema extends RecyclerView.Adapter<HEdicionEsquema> {
  private static final String TAG = "CALista";
  private ObjSesion oSesion;
  private ArrayList<ObjContenido> lstObjetos;
  private int iSize;

  @SuppressWarnings("unchecked")
  public CAEdicionEsquema() {
    oSesion = ObjSesion.getInstance();
    mConfigurar();
  }

  private void mConfigurar() {
    try {
      lstObjetos = new ArrayList<>();
      // addAll copies the element references, so the adapter keeps its own order and count even if
      // the session list changes later; a null list throws here and is logged.
      lstObjetos.addAll(oSesion.getoLista().getLstCanciones());
      iSize = lstObjetos.size();
    } catch (Exception e) {
      oSesion.getoActivity().mLog(TAG, e.getMessage());
    }
  }

  @Override
  public HEdicionEsquema onCreateViewHolder(ViewGroup parent, int viewType) {
    return new HEdicionEsquema(LayoutInflater.from(parent.getContext()), parent);
  }

  @Override
  public void onBindViewHolder(HEdicionEsquema esquema, int position) {
    try {
      esquema.bindTitular(lstObjetos.get(position));
    } catch (Exception e) {
      oSesion.getoActivity().mLog(TAG, e.getMessage());
    }
  }

  @Override
  public int getItemCount() {
    return iSize;
  }

  public void mActualizar() {
    mConfigurar();
  }
}
