/*
 * Lays out the items of a CATiendaFondo adapter in a two-column grid. It refreshes on resume and
 * after mActualizar reloads the data. Both paths store the adapter's item count in the inherited
 * iTamanio.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CATiendaFondo;

public class FLTiendaFondo extends FLista {
    /**
     * This is created in onCreateView only, so calls made before that hit the null guard and
     * return.
     */
    private CATiendaFondo adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CATiendaFondo();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        // There are two columns per row, so 4 items fill 2 rows and 7 items need 4 rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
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
            // The reload comes before the notify and the count, so the grid and iTamanio both
            // reflect the new data.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            iTamanio = adapter.getItemCount();
        }
    }

}
