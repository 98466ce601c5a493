/*
 * Shows a pick-list dialog of the songs in one category and writes the chosen song into one slot
 * of the session's current list. Callers set the category, the slot index and, if wanted, a title
 * before the dialog is created. addComponentes then loads the songs and builds a name array in the
 * same order, so the tapped position indexes both. On a tap the slot's id and name are overwritten
 * and the activity is refreshed.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.modelo.ModContenido;
import top.selvizo.corocatolico.objeto.ObjContenido;

public class FDBuscarEnLista extends FDialogo {
    private ArrayList<ObjContenido> lstCanciones ;
    private int iIdCat = 0;
    private String sTitulo = "", opciones[] = new String[0];
    private int iIndice;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Se prepara el Builder
        addComponentes(SIN_LAYOUT);
        builder.setTitle(sTitulo);
        builder.setItems(opciones, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ObjContenido o = getoCancion(which);
                // Only the id and name of the entry already at iIndice change; that entry stays in
                // place in the list.
                oSesion.getoLista().getLstCanciones().get(iIndice).setiId(o.getiId());
                oSesion.getoLista().getLstCanciones().get(iIndice).setsNombre(o.getsNombre());
                oSesion.getoActivity().mRefrescar();
            }
        });
        builder.setNegativeButton(R.string.cancelar, new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int
                            id) {
                    }
                });
        return builder.create();
    }

    void addComponentes(int iLayout){
        super.addComponentes(iLayout);
        lstCanciones = ModContenido.getInstance().mConsultarPorCategoria(iIdCat);
        opciones = new String[lstCanciones.size()];
        // Names are copied in list order, so opciones[i] always describes lstCanciones.get(i).
        for(int iPos=0;iPos<lstCanciones.size();iPos++)
            opciones[iPos] = lstCanciones.get(iPos).getsNombre();
        // An empty title falls back to the localized "choose" text.
        if(sTitulo.equals(""))
            sTitulo = oLenguaje.getsElegir();

    }

    public ObjContenido getoCancion(int iPosicion){
        return lstCanciones.size()>0?lstCanciones.get(iPosicion):null;
    }

    public void setiIdCat(int iIdCat) {
        this.iIdCat = iIdCat;
    }
    public void setiIndice(int iIndice) {
        this.iIndice = iIndice;
    }

    @Override
    public void setsTitulo(String sTitulo) {
        this.sTitulo = sTitulo;
    }
}
