/*
 * Shows in a RecyclerView only the ObjTienda entries from the session store list whose getiIdTTP()
 * is 9. The constructor and mActualizar both rebuild the filtered list and cache its size, which
 * getItemCount returns. onBindViewHolder passes the entry at each position to
 * HTiendaContenido.bindTitular. Errors are logged through the session log under the file's TAG.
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

public class CATiendaContenido extends RecyclerView.Adapter<HTiendaContenido>
{
    private static final String TAG = "CATiendaContenido";
    private final ObjSesion oSesion = ObjSesion.getInstance();
    private ArrayList<ObjTienda> lstObjetos;
    private int iSize;

    public CATiendaContenido() {
        mConfigurar();
    }

    private void mConfigurar()
    {
        try
        {
            lstObjetos = new ArrayList<>();

            // Keeps the session list's order, so adapter positions follow it; with no matches the
            // count is 0.
            for(final ObjTienda oTienda : oSesion.getLstTienda())
                if (oTienda.getiIdTTP() == 9)
                    lstObjetos.add(oTienda);

            iSize = lstObjetos.size();
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }

    @NonNull @Override public HTiendaContenido onCreateViewHolder(@NonNull ViewGroup lPadre, int iTipo) { return new HTiendaContenido(LayoutInflater.from(lPadre.getContext()), lPadre);}
    @Override public void onBindViewHolder(@NonNull HTiendaContenido oHolder, int iPosicion) {
        try {
            oHolder.bindTitular(lstObjetos.get(iPosicion));
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }
    @Override public int getItemCount() { return iSize; }
    public void mActualizar() { mConfigurar(); }
}
