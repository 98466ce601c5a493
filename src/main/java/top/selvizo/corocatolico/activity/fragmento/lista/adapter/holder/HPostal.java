/*
 * Shows a postcard tile over a colored background with the item's image, where all text sizes
 * scale from one per-item font size. bindTitular derives the name and category sizes from the
 * description size and stores the postcard. onClick then puts the postcard in the session, opens
 * Postal and counts a view toward the LOGRO_VER achievement.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.Postal;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjPostal;

public class HPostal extends HItem {

    private static final String TAG = "HPostal";
    private ImageView imaPortada;
    private FrameLayout flFondo;
    private TextView lblRedimencion, lblCategoria;
    private ObjPostal oObjeto;

    /** METODOS:
     * 1. HPostal: Constructor de clase.
     * 2. addComponentes: Obtener componentes de la vista(screen).
     * 3. bindTitular: Metodo para adicionar datos a la vista(screen).
     * 4. onClick: Metodo para que debe hacerse despues de dar clic sobre la clase.
     */

    public HPostal(LayoutInflater inflater, ViewGroup group) {
        super(inflater, group, R.layout.i_postal);
        addComponentes();
    }

    /**
     * The sizes set here are only initial values that bindTitular replaces for each item; the
     * whole tile is the only click target.
     */
    private void addComponentes() {
        try {
            flFondo         = itemView.findViewById(R.id.flFondo);
            imaPortada      = itemView.findViewById(R.id.imaPortada);
            lblRedimencion  = itemView.findViewById(R.id.lblRedimencion);
            lblNombre       = itemView.findViewById(R.id.lblNombre);
            lblDescripcion  = itemView.findViewById(R.id.lblDescripcion);
            lblCategoria    = itemView.findViewById(R.id.lblCategoria);
            lblNombre.setTextSize(oSesion.getoConfiguracion().getiLetraE());
            lblDescripcion.setTextSize(iLetraD);
            lblCategoria.setTextSize(iLetraC);
            itemView.setOnClickListener(this);
        } catch (Exception e){
            mMensaje(TAG, e.getMessage());
        }
    }

    /**
     * Sizing runs in its own try block and returns on failure, because the later block needs all
     * three sizes; the view then keeps its previous content.
     */
    public void bindTitular(ObjPostal oObjeto){
        int iLetraNombre, iLetraDescripcion, iLetraCategoria;
        try {
            // Name and category sizes are truncated to whole numbers: 20 gives 28 and 16, while 40
            // is capped to 32 and gives 44 and 26.
            iLetraDescripcion = oObjeto.getiLetra();   // Tamaño maximo 32.
            if (iLetraDescripcion > 32) {
                iLetraDescripcion = 32;
            }
            iLetraNombre   = iLetraDescripcion + (int)(iLetraDescripcion * 0.4); // Se agrega esa cantidad maxima de letras para NOMBRE
            iLetraCategoria= iLetraDescripcion - (int)(iLetraDescripcion * 0.2); // Se quita esa cantidad maxima de letras para CATEGORIA
        } catch (Exception e){
            mMensaje(TAG,e.getMessage());
            return;
        }
        try {
            // The raw value, not the capped one, is checked. Above 32 it shows the resize notice
            // and limits the description to 2 lines; otherwise the lines are unlimited again.
            if (oObjeto.getiLetra() > 32) {
                lblRedimencion.setVisibility(View.VISIBLE);
                lblDescripcion.setMaxLines(2);
            } else {
                lblRedimencion.setVisibility(View.GONE);
                lblDescripcion.setMaxLines(Integer.MAX_VALUE);
            }
            this.oObjeto = oObjeto;
            imaPortada.setImageResource(oObjeto.getiImagen());
            flFondo.setBackground(nAplicacion.mCrearFondo(flFondo,oObjeto.getoColorFondo()));
            //NOMBRE
            lblNombre.setText(oObjeto.getoContenido().getsNombre());
            lblNombre.setTextColor(oObjeto.getiColor());
            lblNombre.setTextSize(iLetraNombre);
            //DESCRIPCION
            lblDescripcion.setText(oObjeto.getoContenido().getsDescripcion());
            lblDescripcion.setTextColor(oObjeto.getiColor());
            lblDescripcion.setTextSize(iLetraDescripcion);
            // Combined with the two-line limit above, description text that overflows ends in an
            // ellipsis.
            lblDescripcion.setEllipsize(TextUtils.TruncateAt.END);
            //CATEGORIA
            lblCategoria.setText(oObjeto.getoContenido().getoCategoria().getsNombre());
            lblCategoria.setTextColor(oObjeto.getiColor());
            lblCategoria.setTextSize(iLetraCategoria);
        } catch (Exception e){
            mMensaje(TAG,e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {
            // The flag is set on the postcard before the result of mObtenerObjeto is stored in the
            // session.
            oObjeto.setVerOracion(true);
            oSesion.setoPostal(oObjeto.mObtenerObjeto());
            mIrActivity(Postal.class);
            mMuestraPublicidad();
            // The view count is incremented first and the new value is passed to mValidarLogro;
            // for example, 9 views become 10 and 10 is checked. HLogro shows this same counter for
            // LOGRO_VER.
            oSesion.getoContador().setiVistos(oSesion.getoContador().getiVistos() + 1);
            oSesion.getoActivity().mValidarLogro(ObjConstante.LOGRO_VER, oSesion.getoContador().getiVistos());
        }
    }

}
