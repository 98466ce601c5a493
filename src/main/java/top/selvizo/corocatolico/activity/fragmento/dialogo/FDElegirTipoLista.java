/*
 * Lets the user pick the type of the session's current list: a plain list, a basic scheme or a
 * complete scheme. Each choice stamps the type on the session list, opens the matching editor and
 * then dismisses. Plain lists go to EdicionLista and both schemes go to EdicionEsquema.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.EdicionEsquema;
import top.selvizo.corocatolico.activity.EdicionLista;
import top.selvizo.corocatolico.objeto.ObjConstante;

public class FDElegirTipoLista extends FDialogo implements View.OnClickListener{
    private RelativeLayout rlBasico, rlCompleto, rlLista;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Se prepara el Builder
        addComponentes(R.layout.d_tipo_lista);
        builder.setView(v);
        builder.setNegativeButton(R.string.cancelar, null);


        return builder.create();
    }

    void addComponentes(int iLayout){
        super.addComponentes(iLayout);

        rlLista = v.findViewById(R.id.rlLista);
        rlBasico = v.findViewById(R.id.rlBasico);
        rlCompleto = v.findViewById(R.id.rlCompleto);

        rlLista.setOnClickListener(this);
        rlBasico.setOnClickListener(this);
        rlCompleto.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Tipos de lista: 1 lista, 2 esquema básico, 3 esquema completo
        if(v== rlLista){
            // A plain list keeps whatever content it already has; only its type is set.
            oSesion.getoLista().setiTipo(ObjConstante.LISTA_NORMAL);
            oSesion.getModelo().mIrActivity(EdicionLista.class);
            dismiss();
        }
        else if(v== rlBasico){
            // The basic scheme starts as ten '#'-separated zeros and the complete one as fourteen,
            // so every field has an initial value before the scheme editor opens.
            oSesion.getoLista().setsContenido("0#0#0#0#0#0#0#0#0#0");
            oSesion.getoLista().setiTipo(ObjConstante.LISTA_ESQUEMA_BASICO);
            oSesion.getModelo().mIrActivity(EdicionEsquema.class);
            dismiss();
        }
        else if(v== rlCompleto){
            oSesion.getoLista().setsContenido("0#0#0#0#0#0#0#0#0#0#0#0#0#0");
            oSesion.getoLista().setiTipo(ObjConstante.LISTA_ESQUEMA_COMPLETO);
            oSesion.getModelo().mIrActivity(EdicionEsquema.class);
            dismiss();
        }
    }
}
