/*
 * Lists the CALista adapter's items vertically, rebinding them on resume and after mActualizar
 * reloads the data. Each time, the item count is copied to the inherited iTamanio. The adapter
 * field is protected, so subclasses can use it.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CALista;

public class FLLista extends FLista {
    /**
     * This field is visible to subclasses and stays null until onCreateView assigns it.
     */
    protected CALista adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CALista();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        // A LinearLayoutManager defaults to a single vertical column.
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
            // The reload runs before the notify and the count, so a list that grows from 2 to 4
            // items ends with iTamanio set to 4.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }
}
