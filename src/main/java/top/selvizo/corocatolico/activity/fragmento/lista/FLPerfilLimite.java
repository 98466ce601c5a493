/*
 * Lists the rows of a CAPerfilLimite adapter vertically. It refreshes on resume and after
 * mActualizar reloads the data. Both paths keep the inherited iTamanio equal to the item count.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CAPerfilLimite;

public class FLPerfilLimite extends FLista {
    /**
     * This is only assigned in onCreateView, so it is null before the view exists, which the
     * guards below handle.
     */
    private CAPerfilLimite adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CAPerfilLimite();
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
            // The rows are rebound on resume so that changes made while the fragment was paused
            // appear.
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }

    public void mActualizar(){
        if(adapter!=null) {
            // Reload, rebind, then count, in that order, so all three use the same fresh data.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }

}
