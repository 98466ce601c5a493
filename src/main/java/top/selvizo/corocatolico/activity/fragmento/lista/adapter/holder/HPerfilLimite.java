/*
 * Fills a profile limit row in the i_perfil layout with the limit's name and description.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjPerfilLimite;

public class HPerfilLimite extends HItem {

    private static final String TAG = "HPerfilContador";
    private TextView lblNumero;

    /** METODOS:
     * 1. HPerfilLimite: Constructor de clase.
     * 2. addComponentes: Obtener componentes de la vista(screen).
     * 3. mAgregar: Metodo para adicionar datos a la vista(screen).
     */

    public HPerfilLimite(LayoutInflater inflater, ViewGroup container) {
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
     * Only the name and description are written; the number label keeps its inflated state.
     */
    public void mAgregar(final ObjPerfilLimite limite) {
        lblNombre.setText(limite.getsNombre());
        lblDescripcion.setText(limite.getsDescripcion());
    }

}
