/*
 * Lists in a RecyclerView the session store entries whose getiIdTTP() is 7, keeping session order.
 * Construction and mActualizar build the list and cache its size for getItemCount.
 * onBindViewHolder passes the entry at each position to HTiendaFuncion.bindTitular. Any exception
 * while building or binding is logged with the file's TAG.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HTiendaFuncion;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class CATiendaFuncion extends RecyclerView.Adapter<HTiendaFuncion>
{
    private static final String TAG = "CATiendaFuncion";
    private final ObjSesion oSesion = ObjSesion.getInstance();
    private ArrayList<ObjTienda> lstObjetos;
    /**
     * Size is taken right after filtering; for example, four entries with id 7 in the session give
     * 4.
     */
    private int iSize;

    public CATiendaFuncion() { mConfigurar(); }

    private void mConfigurar()
    {
        try
        {
            lstObjetos = new ArrayList<>();

            for(final ObjTienda oTienda : oSesion.getLstTienda())
                if (oTienda.getiIdTTP() == 7)
                    if (9 == oTienda.getiProducto())
                    {
                        lstObjetos.add(oTienda);
                    } else lstObjetos.add(oTienda);

            iSize = lstObjetos.size();
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }

    @NonNull @Override public HTiendaFuncion onCreateViewHolder(@NonNull ViewGroup lPadre, int iTipo) { return new HTiendaFuncion(LayoutInflater.from(lPadre.getContext()), lPadre);}
    /**
     * A position past the end of the list throws inside the try and is only logged, and
     * bindTitular is not called for that holder.
     */
    @Override public void onBindViewHolder(@NonNull HTiendaFuncion oHolder, int iPosicion) {
        try {
            oHolder.bindTitular(lstObjetos.get(iPosicion));
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }
    @Override public int getItemCount() { return iSize; }
    public void mActualizar() { mConfigurar(); }
}
