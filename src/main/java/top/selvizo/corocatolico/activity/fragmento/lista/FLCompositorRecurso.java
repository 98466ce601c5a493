/*
 * Shows a CACompositorRecurso list in a RecyclerView inflated from lista_item. It extends Fragment
 * directly with its own rvLista, so there is no inherited item count to keep. onResume rebinds the
 * rows on each return to the screen, and mActualizar refreshes the adapter's data before
 * rebinding.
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
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CACompositorRecurso;

public class FLCompositorRecurso extends Fragment {

    private CACompositorRecurso adapter;
    private RecyclerView rvLista;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inicializamos el componente
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        // Inicializamos el adapter
        adapter = new CACompositorRecurso();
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
        // adapter is null before onCreateView runs, so a resume at that point skips the rebind.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void mActualizar() {
        if (adapter != null) {
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
        }
    }
}
