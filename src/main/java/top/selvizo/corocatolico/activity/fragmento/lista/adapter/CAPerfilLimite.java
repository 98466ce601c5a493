/*
 * Shows profile limits from ModPerfil.mPerfilLimite in a RecyclerView, one HPerfilLimite row per
 * entry, each filled through mAgregar. The list is fetched in the constructor and again by
 * mActualizar. getItemCount returns the size cached at the last fetch. Errors are logged through
 * the session's getLibLog().
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HPerfilLimite;
import top.selvizo.corocatolico.modelo.ModPerfil;
import top.selvizo.corocatolico.objeto.ObjPerfilLimite;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CAPerfilLimite extends RecyclerView.Adapter<HPerfilLimite> {
  private static final String TAG = "CAPerfilLimite";
  private ObjSesion oSesion;
  private ArrayList<ObjPerfilLimite> lstObjetos;
  private int iSize;

  @SuppressWarnings("unchecked")
  public CAPerfilLimite() {
    oSesion = ObjSesion.getInstance();
    mConfigurar();
  }

  /**
   * mConfigurar
   * Se cargan los datos desde el objeto contenedor.
   */
  private void mConfigurar() {
    try {
      lstObjetos = ModPerfil.getInstance().mPerfilLimite();
      // A null list from ModPerfil throws here and is logged; iSize keeps its prior value, 0 on
      // the first load.
      iSize = lstObjetos.size();
    } catch (Exception e) {
      oSesion.getLibLog().mLog(TAG, e.getMessage());
    }
  }

  @Override
  public HPerfilLimite onCreateViewHolder(ViewGroup parent, int viewType) {
    return new HPerfilLimite(LayoutInflater.from(parent.getContext()), parent);
  }

  @Override
  public void onBindViewHolder(HPerfilLimite estrella, int position) {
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
      lstObjetos = ModPerfil.getInstance().mPerfilLimite();
      // Here a null list is replaced with an empty one, so the count drops to 0; mConfigurar
      // instead leaves the earlier count in place.
      if (lstObjetos == null) {
        lstObjetos = new ArrayList<>();
      }
      iSize = lstObjetos.size();
    } catch (Exception e) {
      oSesion.getLibLog().mLog(TAG, e.getMessage());
    }
  }
}
