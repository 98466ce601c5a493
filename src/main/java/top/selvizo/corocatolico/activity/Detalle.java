package top.selvizo.corocatolico.activity;

import android.os.Bundle;

import top.selvizo.corocatolico.R;

/**
 * Clase Activity Detalle: la canción de la sesión (letra con acordes, diagramas y recursos).
 * @see App
 * */
public class Detalle extends App {

    /** Create */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_detalle);
        mDatosIniciales();
        addComponentes();
        setSupportActionBar(tbHerramientas);
    }
}
