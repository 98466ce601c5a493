/*
 * Fills a vertical list from a CACorrecionRecurso adapter and rebinds it on resume or when
 * mActualizar reloads the data. Unlike its siblings, it extends Fragment directly and keeps its
 * own rvLista. It tracks no item count.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CACorrecionRecurso;

public class FLCorrecionRecurso extends Fragment {
    private CACorrecionRecurso adapter;
    private RecyclerView rvLista;

    /**
     * The framework re-creates fragments through this no-argument constructor, so no data can be
     * passed in here.
     */
    public FLCorrecionRecurso() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CACorrecionRecurso();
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
        }
    }

    public void mActualizar(){
        if(adapter!=null) {
            // The reload comes first, so notifyDataSetChanged rebinds the rows against the fresh
            // data and not the old data.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
        }
    }
}
