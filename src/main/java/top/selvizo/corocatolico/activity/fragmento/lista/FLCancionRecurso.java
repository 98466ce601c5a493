/*
 * Drives a CACancionRecurso list, but instead of inflating a layout it takes the RecyclerView
 * already in the current activity, reached through the ObjSesion singleton, and returns that same
 * view from onCreateView. The activity must already hold a view with id rvRecursos before this
 * fragment creates its view. onResume and mActualizar rebind the rows and keep the item count in
 * iTamanio.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CACancionRecurso;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class FLCancionRecurso extends FLista {

    private CACancionRecurso adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inicializamos el componente
        rvLista = ObjSesion.getInstance().getoActivity().findViewById(R.id.rvRecursos);
        // Inicializamos el adapter
        adapter = new CACancionRecurso();
        // Cambiamos las propiedades del recyclerView
        rvLista.setHasFixedSize(true);
        // Setting the adapter on the activity's view replaces whatever adapter that view held
        // before.
        rvLista.setAdapter(adapter);
        rvLista.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Retornamos el objeto modificado.
        return rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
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
