/*
 * Shows the CATiendaMoneda items as a vertical list and keeps the inherited iTamanio equal to the
 * adapter's item count. onCreateView builds the adapter. onResume and mActualizar redraw the list
 * and recount it, and mActualizar first asks the adapter to reload.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CATiendaMoneda;

public class FLTiendaMoneda extends FLista {
    private CATiendaMoneda adapter;

    public FLTiendaMoneda() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        this.adapter = new CATiendaMoneda();

        this.rvLista.setHasFixedSize(true);
        this.rvLista.setAdapter(this.adapter);
        this.rvLista.setLayoutManager(new LinearLayoutManager(getActivity()));

        return this.rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before onCreateView there is no adapter, so this skips both the redraw and the recount.
        if(this.adapter != null) {
            this.adapter.notifyDataSetChanged();
            iTamanio = this.adapter.getItemCount();
        }
    }

    public void mActualizar(){
        if(this.adapter != null) {
            // The reload comes before the notify and the count, so getiTamanio reflects the
            // updated items.
            this.adapter.mActualizar();
            this.adapter.notifyDataSetChanged();
            iTamanio = this.adapter.getItemCount();
        }
    }
}
