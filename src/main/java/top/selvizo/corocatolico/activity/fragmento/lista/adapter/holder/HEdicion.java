/*
 * Edits the order and membership of the songs in the session list. Each row shows a song with its
 * number and category; tapping the number moves the song, and the delete icon removes it. A move
 * takes two taps and uses a pending index kept in the session, which is -1 when nothing is marked.
 * Changes go straight into the session list, and the session activity is then refreshed so every
 * row is rebound with new numbers.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjContenido;

public class HEdicion extends HItem {
    private static final String TAG = "HEdicion";
    private TextView lblNumero;
    private ImageView imaEliminar;
    private ObjContenido oObjeto ;
    /**
     * Constructor
     *
     * @param oInflater
     * @param oView
     */
    public HEdicion(LayoutInflater oInflater, ViewGroup oView) {
        super(oInflater, oView, R.layout.i_edicion);
        addComponentes();
        lblNumero.setOnClickListener(this);
        imaEliminar.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            lblNumero = itemView.findViewById(R.id.lblNumero);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblNombre.setTextSize(oSesion.getoConfiguracion().getiLetraT());
            lblDescripcion.setTextSize(oSesion.getoConfiguracion().getiLetraD());
            imaEliminar = itemView.findViewById(R.id.imaEliminar);
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if(v == lblNumero)
        {
            // Primer toque marca la cancion; el segundo la mueve a esta posicion
            if(oSesion.getiPosicion() == -1) {
                oSesion.setiPosicion(getAdapterPosition());
                lblNumero.setTextColor(Color.GREEN);
            }
            else{
                // This is the same two-tap move as in HCorrecion, applied to the song list. For
                // example, songs [A,B,C] with C marked (index 2) and a tap on row 0 give [C,A,B].
                ObjContenido contenido = oSesion.getoLista().getLstCanciones().get(oSesion.getiPosicion());
                oSesion.getoLista().getLstCanciones().remove(oSesion.getiPosicion());
                oSesion.getoLista().getLstCanciones().add(getAdapterPosition(), contenido );
                oSesion.setiPosicion(-1);
                oSesion.getoActivity().mRefrescar();
            }
        }
        else if(v == imaEliminar) {
            // Removing a song shifts the indices after it, so any pending mark is cleared.
            oSesion.getoLista().getLstCanciones().remove(getAdapterPosition());
            oSesion.setiPosicion(-1);
            oSesion.getoActivity().mRefrescar();
        }
    }

    /**
     * Asigna los datos de la cancion a los componentes del elemento
     *
     * @param objeto
     */
    public void bindTitular(ObjContenido objeto) {
        try {
            oObjeto = objeto ;
            //Configurando Botones
            imaEliminar.setImageResource(R.drawable.eliminar);
            int i = getAdapterPosition() + 1 ;
            // Numbers are one-based and padded to two digits: position 0 shows "01" and position 9
            // shows "10". From position 99 on, three digits appear.
            String s = i < 10 ? "0" + i : "" + i ;
            lblNumero.setText(s);
            // White clears the green mark that a recycled or refreshed row may still carry.
            lblNumero.setTextColor(Color.WHITE);
            lblNombre.setText(objeto.getsNombre());
            lblDescripcion.setText(objeto.getoCategoria().getsNombre());
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }
}
