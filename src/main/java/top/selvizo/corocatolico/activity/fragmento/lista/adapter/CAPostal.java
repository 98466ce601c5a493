/*
 * Feeds a RecyclerView with one fixed leading entry followed by every postal held in the ObjSesion
 * singleton. The list and its size are built in the constructor and again on each mActualizar
 * call. getItemCount returns the cached size, and onBindViewHolder hands the entry at each
 * position to HPostal.bindTitular.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HPostal;
import top.selvizo.corocatolico.objeto.ObjPostal;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class CAPostal extends RecyclerView.Adapter<HPostal> {
    private static final String TAG = "CAPostal";
    private final ObjSesion oSesion = ObjSesion.getInstance();
    private ArrayList<ObjPostal> lstObjetos;
    /**
     * Count cached when the list is built; for example, two session postales give 3.
     */
    private int iSize;

    public CAPostal() {
        mConfigurar();
    }

    private void mConfigurar() {
        try {
            lstObjetos = new ArrayList<>();
            // When building succeeds, position 0 is this entry with id 0, whose title and
            // description come from the session language strings, so session postales start at
            // position 1.
            lstObjetos.add(new ObjPostal(
               0,
               oSesion.getoLenguaje().getsCrearPostal(),
               oSesion.getoLenguaje().getsCrearPostalDescripcion(),
               R.drawable.crear
            ));
            lstObjetos.addAll(oSesion.getLstPostales());
            iSize = lstObjetos.size();
        } catch (Exception e) { oSesion.getoActivity().mLog(TAG, e.getMessage()); }
    }

    @NonNull @Override public HPostal onCreateViewHolder(@NonNull ViewGroup lPadre, int iTipo) { return new HPostal(LayoutInflater.from(lPadre.getContext()), lPadre);}
    @Override public void onBindViewHolder(@NonNull HPostal oHolder, int iPosicion) {
        try {
            oHolder.bindTitular(lstObjetos.get(iPosicion));
        } catch (Exception e) { oSesion.getoActivity().mLog(TAG, e.getMessage()); }
    }
    @Override public int getItemCount() { return iSize; }
    public void mActualizar() { mConfigurar(); }
}
