/*
 * Shows a song category with a coloured icon. When tapped, it builds a session list of every song
 * in that category and opens the list detail screen. bindTitular stores the category in oObjeto,
 * which onClick reads.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.DetalleLista;
import top.selvizo.corocatolico.objeto.ObjCategoria;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjLista;
import top.selvizo.corocatolico.objeto.enumerado.ETipoObjeto;

public class HCategoria extends HItem {

    private static final String TAG = "HCategoria";
    private ImageView imaImagen;
    private ObjCategoria oObjeto;

    public HCategoria(LayoutInflater inflater, ViewGroup group) {
        super(inflater, group, R.layout.i_categoria);

        addComponentes();

        itemView.setOnClickListener(this);
    }

    /**
     * Unlike the other holders, this setup method is protected rather than private.
     */
    protected void addComponentes() {
        try {
            imaImagen = itemView.findViewById(R.id.imaObjeto);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblNombre.setTextSize(iLetraT);
            lblDescripcion.setTextSize(iLetraM);
        } catch (Exception ex) {
            mMensaje(TAG, ex.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {
            try {
                //Creamos la lista en sesión
                ObjLista oObjLista = new ObjLista(0, oObjeto.getsNombre(), oObjeto.getsNombre(), ETipoObjeto.NORMAL);
                oObjLista.setiIdPro(ObjConstante.PROPIETARIO_CATEGORIA);
                oObjLista.setLstCanciones(new ArrayList<ObjContenido>());
                String sAux = "";
                // Matching songs are copied in order and their ids are joined with '#', so songs
                // 4, 9 and 12 give "4#9#12". If no song matches, the result is an empty string and
                // an empty list.
                for (int i = 0; i < oSesion.getLstCantos().size(); i++) {
                    if (oSesion.getLstCantos().get(i).getoCategoria().getiId() == oObjeto.getiId()) {
                        oObjLista.getLstCanciones().add(oSesion.getLstCantos().get(i));
                        sAux += ((sAux.length() > 0) ?
                                "#" + oSesion.getLstCantos().get(i).getiId() :
                                "" + oSesion.getLstCantos().get(i).getiId());
                    }
                }
                oObjLista.setsContenido(sAux);
                oSesion.setoLista(oObjLista);
                mLog(TAG, oObjLista.toString());
            } catch (Exception eEx) {
                mLog(TAG, eEx.getMessage());
            }
            // Navigation and the ad sit outside the try, so they run even when building the list
            // failed.
            mIrActivity(DetalleLista.class);
            mMuestraPublicidad();
        }
    }

    public void bindTitular(ObjCategoria oItem) {
        try {
            oObjeto = oItem;
            // The background is built from the category's colour through the session model, and
            // the icon is then set on top of it.
            imaImagen.setBackground(oSesion.getModelo().mCrearFondo(imaImagen, oObjeto.getoColorFondo()));
            imaImagen.setImageResource(oObjeto.getIdResImagen());
            lblNombre.setText(oObjeto.getsNombre());
            // Each '?' in the language text is replaced by the song count, for example 7, although
            // the label is then hidden.
            lblDescripcion.setText(oLenguaje.getsContenidoLista().replace("?", "" + oObjeto.getiCantidad()));
            lblDescripcion.setVisibility(View.GONE);
        } catch (Exception ex) {
            mMensaje(TAG, ex.getMessage());
        }
    }
}
