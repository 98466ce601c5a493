/*
 * Lists in a RecyclerView the session store entries whose getiIdTTP() is 2, in session order. The
 * constructor and mActualizar build that list and cache its size. getItemCount returns the cached
 * size, and onBindViewHolder hands each position's entry to HTiendaImagen.bindTitular.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HTiendaImagen;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class CATiendaImagen extends RecyclerView.Adapter<HTiendaImagen>
{
    private static final String TAG = "CATiendaImagen";
    private final ObjSesion oSesion = ObjSesion.getInstance();
    private ArrayList<ObjTienda> lstObjetos;
    /**
     * Read by getItemCount, so it changes only when the list is rebuilt, not when the session list
     * changes.
     */
    private int iSize;

    public CATiendaImagen() {
        mConfigurar();
    }

    private void mConfigurar()
    {
        try
        {
            lstObjetos = new ArrayList<>();

            for(final ObjTienda oTienda : oSesion.getLstTienda())
                if (oTienda.getiIdTTP() == 2)
                    lstObjetos.add(oTienda);

            iSize = lstObjetos.size();
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage());  }
    }

    /**
     * Every row is built the same way; the view type argument is not used.
     */
    @NonNull @Override public HTiendaImagen onCreateViewHolder(@NonNull ViewGroup lPadre, int iTipo) { return new HTiendaImagen(LayoutInflater.from(lPadre.getContext()), lPadre);}
    @Override public void onBindViewHolder(@NonNull HTiendaImagen oHolder, int iPosicion) {
        try {
            oHolder.bindTitular(lstObjetos.get(iPosicion));
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }
    @Override public int getItemCount() { return iSize; }
    public void mActualizar() { mConfigurar(); }
}
