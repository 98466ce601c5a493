/*
 * Shows one slot of a schema being edited in a recycled list row. A slot is either filled with a
 * content item or empty, and a single option button switches between the two. bindTitular stores
 * the item and draws it. Tapping the option button empties a filled slot on the spot, or opens a
 * search dialog limited to the slot's category when the slot is empty. Both paths redraw through
 * mCambiaColor, which picks the label, image and button look from whether the item's id is above
 * zero.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDBuscarEnLista;
import top.selvizo.corocatolico.objeto.ObjContenido;

public class HEdicionEsquema extends HItem{
    private static final String TAG="HEdicionEsquema";
    private ImageView imaImagen, imaOpcion;
    private ObjContenido oObjeto;
    private FDBuscarEnLista dBuscar;

    public HEdicionEsquema(LayoutInflater inflater, ViewGroup contendor) {
        super(inflater, contendor, R.layout.i_esquema_edicion);
        addComponentes();
        imaOpcion.setOnClickListener(HEdicionEsquema.this);
    }

    private void addComponentes(){
        try{
            lblNombre         =itemView.findViewById(R.id.lblNombre);
            lblDescripcion    =itemView.findViewById(R.id.lblDescripcion);
            lblNombre.setTextSize(iLetraT);
            lblDescripcion.setTextSize(iLetraD);

            imaImagen         =itemView.findViewById(R.id.imaObjeto);

            imaOpcion         =itemView.findViewById(R.id.imaOpcion);
        }catch(Exception e){
            mMensaje(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if(v==imaOpcion){
            // An id above zero marks the slot as filled. Setting it to 0 empties the slot in the
            // shared object itself, and the redraw shows the empty look right away.
            if (oObjeto.getiId()>0){
                oObjeto.setiId(0);
                mCambiaColor();
            }else{
                dBuscar=new FDBuscarEnLista();
                dBuscar.setiIdCat(oObjeto.getoCategoria().getiId());
                // The dialog gets this row's adapter position along with the category id, which
                // ties the search to this slot.
                dBuscar.setiIndice(getAdapterPosition());
                dBuscar.setsTitulo(oObjeto.getoCategoria().getsNombre());
                dBuscar.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsElegir());
            }
        }
    }

    public void bindTitular(final ObjContenido oObjeto){
        try {
            this.oObjeto = oObjeto;
            lblDescripcion.setText(oObjeto.getoCategoria().getsNombre());

            mCambiaColor();
        }catch (Exception e){
            mMensaje(TAG,e.getMessage());
        }
    }

    private void mCambiaColor(){
        // This needs oObjeto to have been set by bindTitular first. An id of 0 or below shows the
        // prompt text, the generic image and a search button. Above zero it shows the item's name,
        // its category image and a delete button.
        if(oObjeto.getiId()>0){
            lblNombre.setText(oObjeto.getsNombre());
            imaImagen.setImageResource(oObjeto.getoCategoria().getIdResImagen());

            imaOpcion.setImageResource(R.drawable.eliminar);
            imaOpcion.setBackgroundColor(Color.parseColor("#F44336"));
        }else{
            lblNombre.setText(oLenguaje.getsElegir());
            imaImagen.setImageResource(R.drawable.midi);

            imaOpcion.setImageResource(R.drawable.buscar);
            imaOpcion.setBackgroundColor(Color.parseColor("#795548"));
        }
    }
}
