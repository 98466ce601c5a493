package top.selvizo.corocatolico.activity.fragmento.lista;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.adapter.CACancionLinea;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjLenguaje;
import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Shows a song's lines. Auto-scroll can reveal them one by one, and indice is the next line to
 * show.
 */
public class FLCancionLinea extends FLista {

    private CACancionLinea adapter;
    private int indice = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inicializamos el componente
        rvLista = (RecyclerView) inflater.inflate(R.layout.lista_item, container, false);
        // Inicializamos el adapter
        adapter = new CACancionLinea();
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

    public void mPosicion(){
        // With an empty list this asks for position -1.
        rvLista.smoothScrollToPosition(adapter.getItemCount()-1);
    }

    /**
     * Funcionalidad de avance automatico.
     */
    public class HiloScrollAutomatico extends AsyncTask {
        // Obtenemos los datos de configuración
        ObjConfiguracion oConfiguracion = ObjSesion.getInstance().getoConfiguracion();

        /**
         * Mode 0 shows the next line after waiting getiTiempoScroll milliseconds. Any other mode
         * shows the whole song at once. It returns true to continue and false once the end has
         * been reached.
         */
        @Override
        protected Object doInBackground(Object[] objects) {
            boolean bContinuar = false;
            // Validamos si el scroll es el normal (0: linea a linea)
            if (oConfiguracion.getiAutoScroll() == 0) {
                try {
                    // Validamos que no haya llegado al final del contenido
                    if (indice >= (ObjSesion.getInstance().getoContenido().getLstContenido().size())) {
                        indice = 0;
                    } else {
                        // Optamos por colocar para avanzar linea a linea
                        adapter.setIndice(indice);
                        // Colocamos a dormir el proceso
                        Thread.sleep(oConfiguracion.getiTiempoScroll());
                        bContinuar = true;
                    }
                } catch (Exception e) {
                }
            } else {
                // Se debe limpar el indice
                indice=0;
                // Se debe hacer en temporizador, por defecto cambiamos el indice para obtener todo el contenido
                adapter.setIndice(ObjSesion.getInstance().getoContenido().getLstContenido().size());
                bContinuar = true;
            }
            return bContinuar;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Each step in line mode starts the next task, so the loop keeps going until
            // doInBackground returns false.
            if ((boolean) o) {
                if (oConfiguracion.getiAutoScroll() == 0) {
                    // Sumamos el indice
                    indice = indice + 1;
                    // Llamamos a actualizar para que recargue los datos
                    mActualizar();
                    // Hacemos que se mueva a la última posición
                    rvLista.smoothScrollToPosition(adapter.getItemCount() - 1);
                    // Llamamos a continuar con la tarea.
                    new HiloScrollAutomatico().execute();
                } else {
                    mActualizar();
                }
            } else {
                // Se finaliza la tara y se cambia el auto scroll
                oConfiguracion.setiAutoScroll(1);
                // Ya se finalizo el proceso.
                // Se completo el contenido de la cancion
                // Colocamos un mensaje.
                ObjSesion.getInstance().getoActivity().mMensaje("", ObjLenguaje.getInstance(getContext()).getsFinScroll());
            }
        }
    }
}
