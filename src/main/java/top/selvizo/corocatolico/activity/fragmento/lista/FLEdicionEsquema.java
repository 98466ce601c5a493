/*
 * Builds a vertical list over a CAEdicionEsquema adapter and keeps the inherited iTamanio equal to
 * the adapter's item count. The count is updated whenever the fragment resumes or mActualizar
 * reloads the data. The class declares its own private rvLista rather than using the inherited
 * one.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CAEdicionEsquema;

public class FLEdicionEsquema extends FLista {
    /**
     * Inside this class the name rvLista resolves to this private field and not to the inherited
     * one.
     */
    private RecyclerView rvLista;
    private CAEdicionEsquema adapter;

    public FLEdicionEsquema() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CAEdicionEsquema();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvLista.setLayoutManager(layoutManager);
        return rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the time before onCreateView has created the adapter.
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }

    public void mActualizar(){
        if(adapter!=null) {
            // Reload, then rebind, then count. If the reload returned 0 items, iTamanio would be
            // 0.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }
}
