/*
 * Shows the session's achievements in a RecyclerView with HLogro rows, each filled through
 * mAgregar. The list is loaded in the constructor and reloaded by mActualizar; the two paths
 * differ only in how a null list is handled. Errors are logged through getLibLog() rather than the
 * activity.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HLogro;
import top.selvizo.corocatolico.objeto.ObjLogro;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CALogro extends RecyclerView.Adapter<HLogro> {
  private static final String TAG = "CALogro";
  private ObjSesion oSesion;
  private ArrayList<ObjLogro> lstObjetos;
  private int iSize;

  @SuppressWarnings("unchecked")
  public CALogro() {
    oSesion = ObjSesion.getInstance();
    mConfigurar();
  }

  /**
   * mConfigurar
   * Se cargan los datos desde el objeto contenedor.
   */
  private void mConfigurar() {
    try {
      lstObjetos = oSesion.getLstLogros();
      // A null list throws here; lstObjetos stays null and iSize keeps its value, so each bind
      // then fails and is logged.
      iSize = lstObjetos.size();
    } catch (Exception e) {
      oSesion.getLibLog().mLog(TAG, e.getMessage());
    }
  }

  @Override
  public HLogro onCreateViewHolder(ViewGroup parent, int viewType) {
    return new HLogro(LayoutInflater.from(parent.getContext()), parent);
  }

  @Override
  public void onBindViewHolder(HLogro estrella, int position) {
    try {
      estrella.mAgregar(lstObjetos.get(position));
    } catch (Exception e) {
      oSesion.getLibLog().mLog(TAG, e.getMessage());
    }
  }

  @Override
  public int getItemCount() {
    return iSize;
  }

  public void mActualizar() {
    try {
      lstObjetos = oSesion.getLstLogros();
      // Unlike mConfigurar, this turns a null result into an empty list, so the count becomes 0
      // instead of keeping a stale value.
      if (lstObjetos == null) {
        lstObjetos = new ArrayList<>();
      }
      iSize = lstObjetos.size();
    } catch (Exception e) {
      oSesion.getLibLog().mLog(TAG, e.getMessage());
    }
  }
}
