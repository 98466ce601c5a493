package top.selvizo.corocatolico.activity;

import android.os.Bundle;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCompositorCancion;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCompositorRecurso;

/**
 * Clase Activity DetalleCompositor: el compositor de la sesión, sus enlaces y sus cantos.
 * @see App
 * */
public class DetalleCompositor extends App {

    //Fragmentos
    private FLCompositorRecurso flCompositorRecurso;
    private FLCompositorCancion flCompositorCancion;

    /** Create */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_detalle_compositor);
        mDatosIniciales();
        addComponentes();
    }

    /**
     * Inicio de Componentes: HCompositor deja en la sesión el compositor con sus recursos (la
     * tarjeta y los enlaces) y sus cantos, y cada fragmento los lee de ahí.
     */
    @Override
    public void addComponentes() {
        super.addComponentes();
        tbHerramientas.setTitle(oSesion.getoCompositor().getsNombre());
        setSupportActionBar(tbHerramientas);
        //Instanciar los fragmentos
        flCompositorRecurso = new FLCompositorRecurso();
        flCompositorCancion = new FLCompositorCancion();
        //Agregar las pestañas
        adapter.addFragment(flCompositorRecurso, oLenguaje.getsCompositor());
        adapter.addFragment(flCompositorCancion, oLenguaje.getsCanto());
        vpPagina.setAdapter(adapter);
        tlPestanas.setupWithViewPager(vpPagina);
    }
}
