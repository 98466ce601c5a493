/*
 * Lists in a RecyclerView the session store entries whose getiIdTTP() is 3 and whose product has a
 * non-empty name, in session order. The list and its cached size are built in the constructor and
 * rebuilt by mActualizar. getItemCount returns that size, and onBindViewHolder passes each entry
 * to HTiendaLista.bindTitular.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HTiendaLista;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class CATiendaLista extends RecyclerView.Adapter<HTiendaLista>
{
    private static final String TAG = "CATiendaLista";
    private final ObjSesion oSesion = ObjSesion.getInstance();
    private ArrayList<ObjTienda> lstObjetos;
    private int iSize;

    public CATiendaLista() {
        mConfigurar();
    }

    private void mConfigurar()
    {
        try
        {
            lstObjetos = new ArrayList<>();

            // Both tests must pass. The name test runs only for type 3 entries, because && stops
            // after a false first test. For example, three type 3 entries, one with an empty name,
            // give a count of 2.
            for(final ObjTienda oTienda : oSesion.getLstTienda())
                if (oTienda.getiIdTTP() == 3 && !oTienda.getoProducto().getsNombre().equals(""))
                    lstObjetos.add(oTienda);
            iSize = lstObjetos.size();
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage()); }
    }

    @NonNull @Override public HTiendaLista onCreateViewHolder(@NonNull ViewGroup lPadre, int iTipo) { return new HTiendaLista(LayoutInflater.from(lPadre.getContext()), lPadre);}
    @Override public void onBindViewHolder(@NonNull HTiendaLista oHolder, int iPosicion) {
        try {
            oHolder.bindTitular(lstObjetos.get(iPosicion));
        } catch (Exception e) { oSesion.getLibLog().mLog(TAG, e.getMessage());  }
    }
    @Override public int getItemCount() { return iSize; }
    public void mActualizar() { mConfigurar(); }
}
