/*
 * Lists in a RecyclerView the session store entries whose getiIdTTP() is 6, keeping session order,
 * with one extra condition for the product numbered LIMITE_PUBLICIDAD. The constructor and
 * mActualizar rebuild the list and cache its size for getItemCount. Each bound position goes to
 * HTiendaLimite.bindTitular.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HTiendaLimite;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class CATiendaLimite extends RecyclerView.Adapter<HTiendaLimite>
{
    private static final String TAG = "CATiendaLimite";
    /**
     * Product number that gets the extra limiter check below.
     */
    private static final int LIMITE_PUBLICIDAD = 25;
    private final ObjSesion oSesion = ObjSesion.getInstance();
    private ArrayList<ObjTienda> lstObjetos;
    private int iSize;

    public CATiendaLimite() {
        mConfigurar();
    }

    private void mConfigurar()
    {
        try
        {
            lstObjetos = new ArrayList<>();

            for(final ObjTienda oTienda : oSesion.getLstTienda())
                if (oTienda.getiIdTTP() == 6) {
                    // An entry for this product is kept only while the configuration limiter's
                    // getiPublicidad() is below 10. At 9 it is listed; at 10 or more it is left
                    // out, so the count drops by one.
                    if (oTienda.getiProducto() == LIMITE_PUBLICIDAD) {
                        if (oSesion.getoConfiguracion().getoLimitador().getiPublicidad() < 10)
                            lstObjetos.add(oTienda);
                    } else
                        lstObjetos.add(oTienda);
                }

            iSize = lstObjetos.size();
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage());  }
    }

    @NonNull @Override public HTiendaLimite onCreateViewHolder(@NonNull ViewGroup lPadre, int iTipo) { return new HTiendaLimite(LayoutInflater.from(lPadre.getContext()), lPadre);}
    @Override public void onBindViewHolder(@NonNull HTiendaLimite oHolder, int iPosicion) {
        try {
            oHolder.bindTitular(lstObjetos.get(iPosicion));
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }
    @Override public int getItemCount() { return iSize; }
    public void mActualizar() { mConfigurar(); }
}
