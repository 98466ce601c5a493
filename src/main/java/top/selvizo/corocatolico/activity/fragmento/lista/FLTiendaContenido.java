/*
 * Shows a CATiendaContenido adapter as a two-column grid rather than a single list. The grid is
 * rebound on resume and after mActualizar reloads the data. Each path stores the item count in the
 * inherited iTamanio.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CATiendaContenido;

public class FLTiendaContenido extends FLista {
    /**
     * This is null until onCreateView creates it; the guarded methods do nothing before then.
     */
    private CATiendaContenido adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CATiendaContenido();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        // The grid uses two spans, so items fill rows left to right; for example, 5 items take 3
        // rows, the last row holding one item.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
        rvLista.setLayoutManager(layoutManager);
        return rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }

    public void mActualizar(){
        if(adapter!=null) {
            // The count is read after the reload so iTamanio counts items, not rows. For 5 items
            // that is 5, not 3.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }

}
