package top.selvizo.corocatolico.activity;

import android.os.Bundle;

import top.selvizo.corocatolico.R;

/**
 * Clase Activity EdicionEsquema: el editor de un esquema de misa.
 * @see App
 * */
public class EdicionEsquema extends App {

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
