package top.selvizo.corocatolico.activity;

import android.os.Bundle;

import top.selvizo.corocatolico.R;

/**
 * Clase Activity DetalleLista: la lista de la sesión y sus cantos.
 * @see App
 * */
public class DetalleLista extends App {

    /** Create */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_contenedor);
        mDatosIniciales();
        addComponentes();
        setSupportActionBar(tbHerramientas);
    }
}
