/*
 * Edits one line of the song content held in the session: chords and text are edited in place, a
 * line can be deleted, and lines can be moved by tapping their numbers. Every action writes
 * directly into the session content's line list at this row's adapter position. Deletes and moves
 * then ask the session activity to refresh, so all rows are rebound with new numbers. A move takes
 * two taps and uses a pending index kept in the session, which is -1 when nothing is marked.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjLineaContenido;

public class HCorrecion extends HItem {
    private static final String TAG = "HCorrecion";
    /**
     * The save buttons and the delete button start hidden and appear when one of the edit fields
     * gains focus.
     */
    private ImageView imaEliminar, imaGuardarAcorde, imaGuardarContenido;
    private EditText txtAcordes, txtContenido;
    private TextView lblNumero;
    private ObjLineaContenido oObjeto ;
    /**
     * Constructor
     *
     * @param oInflater
     * @param oView
     */
    public HCorrecion(LayoutInflater oInflater, ViewGroup oView) {
        super(oInflater, oView, R.layout.i_correcion);
        addComponentes();
        imaEliminar.setOnClickListener(this);
        imaGuardarAcorde.setOnClickListener(this);
        imaGuardarContenido.setOnClickListener(this);
        txtAcordes.setOnClickListener(this);
        txtContenido.setOnClickListener(this);
        // Taps on the two edit fields also reach onClick, but they match no branch there.
        lblNumero.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            lblNumero = itemView.findViewById(R.id.lblNumero);
            txtAcordes = itemView.findViewById(R.id.txtAcordes);
            txtContenido = itemView.findViewById(R.id.txtContenido);
            imaEliminar = itemView.findViewById(R.id.imaEliminar);
            imaGuardarAcorde = itemView.findViewById(R.id.imaGuardarAcorde);
            imaGuardarContenido = itemView.findViewById(R.id.imaGuardarContenido);
            // Gaining focus only shows the buttons. Losing focus does not hide them, so they stay
            // visible until a save or a rebind.
            txtAcordes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus) {
                        imaGuardarAcorde.setVisibility(View.VISIBLE);
                        imaEliminar.setVisibility(View.VISIBLE);
                    }
                }
            });
            txtContenido.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus) {
                        imaGuardarContenido.setVisibility(View.VISIBLE);
                        imaEliminar.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if(v == imaEliminar) {
            // Deleting shifts the indices of the lines after it, so any pending move mark is
            // cleared to -1 instead of being left on a different line.
            oSesion.getoContenido().getLstContenido().remove(getAdapterPosition());
            oSesion.setiPosicion(-1);
            mMensaje(TAG, oLenguaje.getsEliminadoExito() );
            oSesion.getoActivity().mRefrescar();
        }
        else if(v == imaGuardarAcorde)
        {
            // Dots in the chord line become spaces before saving, so "C..G" is stored as "C  G".
            // Saving hides only this save button and makes delete INVISIBLE, so it keeps its space
            // in the layout.
            String s = txtAcordes.getText().toString().replace("." , " ");
            oSesion.getoContenido().getLstContenido().get(getAdapterPosition()).setsAcorde(s );
            imaGuardarAcorde.setVisibility(View.GONE);
            imaEliminar.setVisibility(View.INVISIBLE);
            mMensaje(TAG, oLenguaje.getsGuardarExito() );
        }
        else if(v == imaGuardarContenido)
        {
            String s = txtContenido.getText().toString();
            oSesion.getoContenido().getLstContenido().get(getAdapterPosition()).setsContenido(s );
            imaGuardarContenido.setVisibility(View.GONE);
            imaEliminar.setVisibility(View.INVISIBLE);
            mMensaje(TAG, oLenguaje.getsGuardarExito() );
        }
        else if(v == lblNumero)
        {
            // Primer toque marca la linea; el segundo la mueve a esta posicion. La marca (-1 sin
            // marca) queda en la sesion, porque cada toque puede caer en otra fila.
            if(oSesion.getiPosicion() == -1) {
                oSesion.setiPosicion(getAdapterPosition());
                lblNumero.setTextColor(Color.GREEN);
            }
            else{
                // The marked line is removed at its index and inserted at this row's index in the
                // shortened list. For example, lines [A,B,C,D] with A marked and a tap on row 2
                // give [B,C,A,D]. Tapping the marked row a second time leaves the order unchanged.
                ObjLineaContenido contenido = oSesion.getoContenido().getLstContenido().get(oSesion.getiPosicion());
                oSesion.getoContenido().getLstContenido().remove(oSesion.getiPosicion());
                oSesion.getoContenido().getLstContenido().add(getAdapterPosition(), contenido );
                oSesion.setiPosicion(-1);
                oSesion.getoActivity().mRefrescar();
            }
        }
    }

    /**
     * Asigna los datos de la linea a los componentes del elemento
     *
     * @param objeto
     */
    public void bindTitular(ObjLineaContenido objeto) {
        try {
            //Configuracion de la edicion
            //Colocando numero
            int pos = getAdapterPosition() + 1;
            // Numbers are one-based and zero-padded to three digits: position 0 shows "001" and
            // position 41 shows "042". From position 99 on, the number is shown as is, for example
            // "100".
            String dato = pos < 10 ? "00" + pos : pos < 100 ? "0" + pos : "" + pos;
            lblNumero.setText(dato);
            txtAcordes.setText(objeto.getsAcorde());
            txtContenido.setText(objeto.getsContenido());
            txtAcordes.setVisibility(View.VISIBLE);
            txtContenido.setVisibility(View.VISIBLE);
            // Rebinding resets the number colour, so the green mark is lost when the row is
            // redrawn while the session position stays set.
            lblNumero.setTextColor(Color.parseColor("#F57C00"));
            //Configurando Botones
            imaEliminar.setImageResource(R.drawable.eliminar);
            imaGuardarAcorde.setImageResource(R.drawable.guardar);
            imaGuardarContenido.setImageResource(R.drawable.guardar);
            //Ocultando Botones
            imaEliminar.setVisibility(View.INVISIBLE);
            imaGuardarAcorde.setVisibility(View.GONE);
            imaGuardarContenido.setVisibility(View.GONE);
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }
}
