/*
 * Hosts a RecyclerView list fed by a CAAcorde adapter and fills the rvLista and iTamanio fields it
 * inherits from FLista. onCreateView inflates the list and wires it up. onResume rebinds the rows
 * when the fragment returns to the screen, and mActualizar has the adapter refresh before
 * rebinding. Both store the resulting item count in iTamanio.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CAAcorde;

public class FLAcorde extends FLista{

    private CAAcorde adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inicializamos el componente
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        // Inicializamos el adapter
        adapter = new CAAcorde();
        // Cambiamos las propiedades del recyclerView
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        rvLista.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Retornamos el objeto modificado.
        return rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until onCreateView runs, so a call before the view exists does nothing
        // and leaves iTamanio unchanged.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // Obtenemos el tamaño de la lista para indicarlo por defecto
            iTamanio = adapter.getItemCount();
        }
    }

    public void mActualizar() {
        if (adapter != null) {
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }
}
