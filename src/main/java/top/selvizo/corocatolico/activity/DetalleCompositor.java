package top.selvizo.corocatolico.activity;

import android.os.Bundle;

import top.selvizo.corocatolico.R;

/**
 * Clase Activity DetalleCompositor: el compositor de la sesión, sus enlaces y sus cantos.
 * @see App
 * */
public class DetalleCompositor extends App {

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
