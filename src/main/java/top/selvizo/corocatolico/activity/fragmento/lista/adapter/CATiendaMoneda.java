/*
 * Lists in a RecyclerView a blank ObjTienda at position 0, followed by the session store entries
 * whose getiIdTTP() is 5. The constructor and mActualizar rebuild the list and cache its size for
 * getItemCount. onBindViewHolder passes the entry at each position to HTiendaMoneda.bindTitular.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HTiendaMoneda;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class CATiendaMoneda extends RecyclerView.Adapter<HTiendaMoneda>
{
    private static final String TAG = "CATiendaMoneda";
    private final ObjSesion oSesion = ObjSesion.getInstance();
    private ArrayList<ObjTienda> lstObjetos;
    private int iSize;

    public CATiendaMoneda() {
        mConfigurar();
    }

    private void mConfigurar()
    {
        try
        {
            lstObjetos = new ArrayList<>();
            // Placeholder made with the no-argument constructor, so real entries start at position
            // 1 and the count is one more than the matches. For example, 3 matching entries give
            // 4, and none gives 1.
            lstObjetos.add(new ObjTienda());

            for(final ObjTienda oTienda : oSesion.getLstTienda())
                if (oTienda.getiIdTTP() == 5)
                    lstObjetos.add(oTienda);

            iSize = lstObjetos.size();
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }

    @NonNull @Override public HTiendaMoneda onCreateViewHolder(@NonNull ViewGroup lPadre, int iTipo) { return new HTiendaMoneda(LayoutInflater.from(lPadre.getContext()), lPadre);}
    @Override public void onBindViewHolder(@NonNull HTiendaMoneda oHolder, int iPosicion) {
        try {
            oHolder.bindTitular(lstObjetos.get(iPosicion));
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage());  }
    }
    @Override public int getItemCount() { return iSize; }
    public void mActualizar() { mConfigurar(); }
}
