/*
 * Lists in a RecyclerView the session store entries whose getiIdTTP() is 4, in session order,
 * reusing the HTiendaContenido holder for its rows. The constructor and mActualizar rebuild the
 * list and cache its size for getItemCount. onBindViewHolder hands each position's entry to that
 * holder's bindTitular.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HTiendaContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class CATiendaPostal extends RecyclerView.Adapter<HTiendaContenido>
{
    private static final String TAG = "CATiendaPostal";
    private final ObjSesion oSesion = ObjSesion.getInstance();
    private ArrayList<ObjTienda> lstObjetos;
    private int iSize;

    public CATiendaPostal() { mConfigurar(); }

    private void mConfigurar()
    {
        try
        {
            lstObjetos = new ArrayList<>();

            // Differs from CATiendaContenido, which binds the same holder, only in this type value
            // (4 rather than 9); with no type 4 entries the count is 0.
            for(final ObjTienda oTienda : oSesion.getLstTienda())
                if (oTienda.getiIdTTP() == 4)
                    lstObjetos.add(oTienda);

            iSize = lstObjetos.size();
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }

    @NonNull @Override public HTiendaContenido onCreateViewHolder(@NonNull ViewGroup lPadre, int iTipo) { return new HTiendaContenido(LayoutInflater.from(lPadre.getContext()), lPadre);}
    @Override public void onBindViewHolder(@NonNull HTiendaContenido oHolder, int iPosicion) {
        try {
            oHolder.bindTitular(lstObjetos.get(iPosicion));
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage());  }
    }
    @Override public int getItemCount() { return iSize; }
    public void mActualizar() { mConfigurar(); }
}
