/*
 * Fills a profile row with a counter's name, description and number, and shows the number only
 * when it is positive.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjPerfilContador;

public class HPerfilContador extends HItem {

    private static final String TAG = "HPerfilContador";
    private TextView lblNumero;

    /** METODOS:
     * 1. HPerfilContador: Constructor de clase.
     * 2. addComponentes: Obtener componentes de la vista(screen).
     * 3. mAgregar: Metodo para adicionar datos a la vista(screen).
     */

    public HPerfilContador(LayoutInflater inflater, ViewGroup container) {
        super(inflater, container, R.layout.i_perfil);
        addComponentes();
    }

    /**
     * Called from the constructor; a lookup failure is only logged.
     */
    private void addComponentes() {
        try {
            lblNumero       = itemView.findViewById(R.id.lblNumero);
            lblNombre       = itemView.findViewById(R.id.lblNombre);
            lblDescripcion  = itemView.findViewById(R.id.lblDescripcion);
        } catch (Exception e){
            mLog(TAG,e.getMessage());
        }
    }

    /**
     * The number is written as text even when the label will be hidden.
     */
    public void mAgregar(final ObjPerfilContador contador) {
        lblNumero.setText(contador.getiNumero() + "");
        lblNombre.setText(contador.getsNombre());
        lblDescripcion.setText(contador.getsDescripcion());
        // Zero or a negative number hides the label; for example, 0 leaves it GONE, while 5 shows
        // the text 5.
        if (contador.getiNumero() > 0){
            lblNumero.setVisibility(contador.getiNumero());
            lblNumero.setVisibility(View.VISIBLE);
        } else {
            lblNumero.setVisibility(View.GONE);
        }
    }

}
