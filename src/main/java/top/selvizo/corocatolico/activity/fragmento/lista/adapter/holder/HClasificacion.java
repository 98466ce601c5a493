package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.DetalleLista;
import top.selvizo.corocatolico.objeto.ObjClasificacion;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjLista;
import top.selvizo.corocatolico.objeto.enumerado.ETipoObjeto;

/**
 * Holder for a classification row; a tap builds a temporary list of every song in that category
 * and opens it as a list.
 */
public class HClasificacion extends HItem {
    private static final String TAG = "HClasificacion";
    private ImageView imaImagen;
    private ObjClasificacion oObjeto;
    /**
     * Constructor
     *
     * @param oInflater
     * @param oView
     */
    public HClasificacion(LayoutInflater oInflater, ViewGroup oView) {
        // Children are looked up right after inflating, so addComponentes must run before the
        // click listener is attached.
        super(oInflater, oView, R.layout.i_categoria);
        addComponentes();
        itemView.setOnClickListener(this);
    }

    protected void addComponentes() {
        try {
            imaImagen = itemView.findViewById(R.id.imaObjeto);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblNombre.setTextSize(iLetraT);
            lblDescripcion.setTextSize(iLetraM);
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {
            try {
                // Id 0 and owner id -1 mark this list as built in memory from the classification,
                // not as a saved list.
                ObjLista oLista = new ObjLista(0, oObjeto.getsNombre(), oObjeto.getsNombre(), ETipoObjeto.NORMAL);
                oLista.setiIdPro(ObjConstante.PROPIETARIO_CATEGORIA);
                oLista.setLstCanciones(new ArrayList<>());
                String sContenido = "";
                // Songs are matched by classification id, so the list keeps the same order as the
                // session's song list; an empty classification yields an empty list and an empty
                // content string.
                for (int i = 0; i < oSesion.getLstCantos().size(); i++) {
                    if (oSesion.getLstCantos().get(i).getoClasificacion().getiId() == oObjeto.getiId()) {
                        oLista.getLstCanciones().add(oSesion.getLstCantos().get(i));
                        // Ids are joined with "#" and no separator before the first one; songs 4,
                        // 9 and 12 give "4#9#12".
                        sContenido += sContenido.length() > 0 ? "#" + oSesion.getLstCantos().get(i).getiId() : "" + oSesion.getLstCantos().get(i).getiId();
                    }
                }
                oLista.setsContenido(sContenido);
                oSesion.setoLista(oLista);
                mLog(TAG, oLista.toString());
            } catch (Exception e) {
                mLog(TAG, e.getMessage());
            }
            // Navigation runs even if building the list threw, so the detail screen may show the
            // list left from before.
            mIrActivity(DetalleLista.class);
            mMuestraPublicidad();
        }
    }

    /**
     * Asigna los datos del objeto a los componentes del elemento
     *
     * @param objeto
     */
    public void bindTitular(ObjClasificacion objeto) {
        try {
            oObjeto = objeto; // Guardando para tener acceso desde onClick
            //Setting Color & Background
            imaImagen.setBackground(oSesion.getModelo().mCrearFondo(imaImagen, objeto.getoColorFondo()));
            imaImagen.setImageResource(objeto.getIdResImagen());

            lblNombre.setText(objeto.getsNombre());
            // "?" in the language template is replaced with the song count, although the label is
            // hidden just below.
            lblDescripcion.setText(oLenguaje.getsContenidoLista().replace("?", "" + oObjeto.getiCantidad()));

            lblDescripcion.setVisibility(View.GONE);
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }
}
