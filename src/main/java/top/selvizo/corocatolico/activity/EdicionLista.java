package top.selvizo.corocatolico.activity;

import android.os.Bundle;

import top.selvizo.corocatolico.R;

/**
 * Clase Activity EdicionLista: el editor de una lista normal.
 * @see App
 * */
public class EdicionLista extends App {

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
