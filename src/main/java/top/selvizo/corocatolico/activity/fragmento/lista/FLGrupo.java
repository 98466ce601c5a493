/*
 * Shows the CAGrupo adapter's rows in a vertical list. On resume they are rebound, and mActualizar
 * reloads and then rebinds them. Each time, the item count is stored in the inherited iTamanio.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CAGrupo;

public class FLGrupo extends FLista {
    /**
     * This is null until onCreateView runs, so both refresh methods are guarded against that case.
     */
    private CAGrupo adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CAGrupo();
        // Adapter changes never resize the RecyclerView itself, so notifyDataSetChanged does not
        // relayout the parent.
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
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
            // The reload has to happen before the notify, or the list would redraw the stale rows.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }
}
