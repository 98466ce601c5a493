/*
 * Builds a vertical scrolling list inside an inflated LinearLayout and connects it to a
 * CAListaContenido adapter, which also receives a second view from that same layout. onResume
 * rebinds every row, and mActualizar reloads the adapter's data and then rebinds. Both then copy
 * the adapter's item count into the inherited iTamanio.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CAListaContenido;

public class FLContenido extends FLista {
    /**
     * This is assigned only in onCreateView, so it stays null until the view exists. The null
     * checks below skip work in that window.
     */
    private CAListaContenido adapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.lista_item_h,container,false);
        rvLista = linearLayout.findViewById(R.id.comLista);
        // The flContenido view is looked up in the same inflated tree as comLista, so the adapter
        // and the list live in one layout.
        adapter = new CAListaContenido(linearLayout.findViewById(R.id.flContenido));
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvLista.setLayoutManager(layoutManager);
        return linearLayout;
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
            adapter.mActualizar();
            // The count is read after adapter.mActualizar, so if the reload goes from 3 rows to 5,
            // iTamanio becomes 5.
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }
}
