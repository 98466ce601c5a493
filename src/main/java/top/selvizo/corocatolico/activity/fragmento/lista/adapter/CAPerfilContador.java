/*
 * Shows profile counters in a RecyclerView, each filled into an HPerfilContador row through
 * mAgregar. The counters are fetched from ModPerfil, not from the session, in the constructor and
 * again in mActualizar. The size cached at the last fetch drives getItemCount. Errors are logged
 * through the session's getLibLog().
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HPerfilContador;
import top.selvizo.corocatolico.modelo.ModPerfil;
import top.selvizo.corocatolico.objeto.ObjPerfilContador;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CAPerfilContador extends RecyclerView.Adapter<HPerfilContador> {
  private static final String TAG = "CAPerfilContador";
  private ObjSesion oSesion;
  private ArrayList<ObjPerfilContador> lstObjetos;
  private int iSize;

  @SuppressWarnings("unchecked")
  public CAPerfilContador() {
    oSesion = ObjSesion.getInstance();
    mConfigurar();
  }

  /**
   * mConfigurar
   * Se cargan los datos desde el objeto contenedor.
   */
  private void mConfigurar() {
    try {
      lstObjetos = ModPerfil.getInstance().mPerfilContador();
      // If mPerfilContador returns null this throws; the catch logs it, leaving lstObjetos null
      // and iSize unchanged, so each later bind fails and is logged too.
      iSize = lstObjetos.size();
    } catch (Exception e) {
      oSesion.getLibLog().mLog(TAG, e.getMessage());
    }
  }

  @Override
  public HPerfilContador onCreateViewHolder(ViewGroup parent, int viewType) {
    return new HPerfilContador(LayoutInflater.from(parent.getContext()), parent);
  }

  @Override
  public void onBindViewHolder(HPerfilContador contador, int position) {
    try {
      contador.mAgregar(lstObjetos.get(position));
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
      lstObjetos = ModPerfil.getInstance().mPerfilContador();
      // A null result becomes an empty list here, so after a refresh the adapter reports 0 rows
      // rather than the earlier count.
      if (lstObjetos == null) {
        lstObjetos = new ArrayList<>();
      }
      iSize = lstObjetos.size();
    } catch (Exception e) {
      oSesion.getLibLog().mLog(TAG, e.getMessage());
    }
  }
}
