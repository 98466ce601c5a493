/*
 * Shows a vertical list backed by a CACorrecion adapter, with the inflated RecyclerView itself as
 * the fragment's root view. On resume the rows are rebound. mActualizar first reloads the
 * adapter's data and then rebinds. Each path stores the resulting item count in the inherited
 * iTamanio.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CACorrecion;

public class FLCorrecion extends FLista {
    /**
     * This stays null until onCreateView runs, which is why onResume and mActualizar test it
     * first.
     */
    private CACorrecion adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CACorrecion();
        // The list's own size does not depend on its contents, so data changes do not force a
        // relayout of its parent.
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
            // The data is reloaded before notifyDataSetChanged; otherwise the rows would be
            // rebound to the old data.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }

}
