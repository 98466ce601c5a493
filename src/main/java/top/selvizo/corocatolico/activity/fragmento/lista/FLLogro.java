/*
 * Drives a vertical list from a CALogro adapter. It refreshes the rows on resume and after
 * mActualizar reloads the data. In both cases the inherited iTamanio is kept equal to the
 * adapter's item count.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CALogro;

public class FLLogro extends FLista {
    private CALogro adapter;

    /**
     * Fragments must keep a public no-argument constructor so the framework can re-create them
     * after state loss.
     */
    public FLLogro() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CALogro();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvLista.setLayoutManager(layoutManager);
        return rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until the view has been created, and this guard skips the refresh in
        // that case.
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }

    public void mActualizar(){
        if(adapter!=null) {
            // The reload comes first so the rebind and the stored count both use the new data.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }
}
