/*
 * Shows the CATiendaImagen items in a grid and keeps the inherited iTamanio equal to the adapter's
 * item count. onCreateView builds the adapter. onResume redraws and recounts, and mActualizar
 * reloads the adapter before doing the same.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CATiendaImagen;

public class FLTiendaImagen extends FLista {
    private CATiendaImagen adapter;

    public FLTiendaImagen() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        this.adapter = new CATiendaImagen();

        this.rvLista.setHasFixedSize(true);
        this.rvLista.setAdapter(this.adapter);
        // The grid has two columns, so items fill left to right in rows of two: five items take
        // three rows.
        this.rvLista.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        return this.rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The adapter is null until onCreateView runs, and then no count is taken.
        if(this.adapter != null) {
            this.adapter.notifyDataSetChanged();
            iTamanio = this.adapter.getItemCount();
        }
    }

    public void mActualizar(){
        if(this.adapter != null){
            this.adapter.mActualizar();
            this.adapter.notifyDataSetChanged();
            iTamanio = this.adapter.getItemCount();
        }
    }

}
