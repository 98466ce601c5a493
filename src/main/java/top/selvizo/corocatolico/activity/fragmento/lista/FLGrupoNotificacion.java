/*
 * Presents a CAGrupoNotificacion adapter in a vertical list that uses the inflated RecyclerView as
 * the fragment's root. The rows are rebound on resume and after mActualizar reloads them. Each
 * path updates the inherited iTamanio with the current item count.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CAGrupoNotificacion;

public class FLGrupoNotificacion extends FLista {
    /**
     * This is created only in onCreateView, so it is null beforehand; the later methods skip their
     * work while it is null.
     */
    private CAGrupoNotificacion adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CAGrupoNotificacion();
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
            // The data may have changed while the fragment was paused, so every row is rebound
            // when it becomes visible again.
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }

    public void mActualizar(){
        if(adapter!=null) {
            // The count is read after the reload, so iTamanio reflects the refreshed data.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }

}
