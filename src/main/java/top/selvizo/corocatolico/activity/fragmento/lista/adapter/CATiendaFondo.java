/*
 * Lists in a RecyclerView the session store entries whose getiIdTTP() is 1, in their session
 * order. The filtered list and its size are built in the constructor and rebuilt by mActualizar.
 * getItemCount serves the cached size, and each bound position is handed to
 * HTiendaFondo.bindTitular.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HTiendaFondo;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class CATiendaFondo extends RecyclerView.Adapter<HTiendaFondo>
{
    private static final String TAG = "CATiendaFondo";
    private final ObjSesion oSesion = ObjSesion.getInstance();
    private ArrayList<ObjTienda> lstObjetos;
    private int iSize;

    public CATiendaFondo() {
        mConfigurar();
    }

    private void mConfigurar()
    {
        try
        {
            lstObjetos = new ArrayList<>();

            for(final ObjTienda oTienda : oSesion.getLstTienda())
                if(oTienda.getiIdTTP() == 1)
                    lstObjetos.add(oTienda);

            iSize = lstObjetos.size();
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }

    /**
     * The view type argument is ignored, so every row uses the same HTiendaFondo holder.
     */
    @NonNull @Override public HTiendaFondo onCreateViewHolder(@NonNull ViewGroup lPadre, int iTipo) { return new HTiendaFondo(LayoutInflater.from(lPadre.getContext()), lPadre);}
    @Override public void onBindViewHolder(@NonNull HTiendaFondo oHolder, int iPosicion) {
        try {
            oHolder.bindTitular(lstObjetos.get(iPosicion));
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }
    @Override public int getItemCount() { return iSize; }
    /**
     * Rebuilds from the current session store list, replacing both the list and its count; the
     * method itself sends no change notification to the RecyclerView.
     */
    public void mActualizar() { mConfigurar(); }
}
