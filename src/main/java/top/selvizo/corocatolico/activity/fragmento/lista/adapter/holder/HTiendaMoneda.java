/*
 * Binds one store row and reacts to taps on it. bindTitular stores the ObjTienda and fills the
 * row, and onClick reads that stored item, so a row must be bound before it is clicked. An item
 * with id 0 is a fixed entry that offers more coins for watching a video. Any other item shows its
 * product and offers a download or a visit, or, once the product is installed, grants its coin
 * cost. Views such as lblNombre and helpers such as oSesion, oLenguaje and mMensaje come from
 * HItem.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDConfirmar;
import top.selvizo.corocatolico.modelo.ModTienda;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class HTiendaMoneda extends HItem {

    private static final String TAG = "HTiendaMoneda";
    private ObjTienda oObjeto;
    private TextView lblDescuento, lblMonedas, lblDescargar;
    private ImageView imaImagen;

    public HTiendaMoneda(LayoutInflater inflater, ViewGroup contenedor) {
        super(inflater, contenedor, R.layout.i_tienda);
        addComponentes();
        // The whole row and the action label share one handler, so a tap on either runs the same
        // branch of onClick.
        itemView.setOnClickListener(this);
        lblDescargar.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            imaImagen = itemView.findViewById(R.id.imaObjeto);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblDescuento = itemView.findViewById(R.id.lblDescuento);
            lblMonedas = itemView.findViewById(R.id.lblMonedas);
            lblDescargar = itemView.findViewById(R.id.lblDescargar);
        } catch (Exception e) {
            // Lookup errors are reported through mMensaje and not thrown, so the holder is still
            // built.
            mMensaje(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked item is put in the session before any branch runs, so it is already selected
        // when each dialog below is shown.
        oSesion.setoTienda(oObjeto);
        if (oObjeto.getiId()==0) {
            /* Recompensa por ver video */
            FDConfirmar fdConfirmar = new FDConfirmar();
            fdConfirmar.setsTitulo(oLenguaje.getsMasMonedas());
            fdConfirmar.setsMensaje(oLenguaje.getsVerVideoPregunta());
            fdConfirmar.show(oSesion.getoActivity().getSupportFragmentManager(),oLenguaje.getsVideo());
        } else {
            // For an installed product the claim is saved first. Coins are credited only when
            // mGuardarUsuarioTienda returns a positive value; zero or less shows the error text
            // and changes nothing.
            if(oObjeto.getoProducto().isInstalado()) {
                /* Obtener recompensa */
                if(ModTienda.getInstance().mGuardarUsuarioTienda(oObjeto.getiId())>0) {
                    // Adds the undiscounted iCosto to the stored balance, so a balance of 40 and a
                    // cost of 10 becomes 50. Setting bActualizar and calling mAjustes afterwards
                    // lets the activity pick up the new total.
                    oSesion.getoConfiguracion().setiUsuMonedas(oSesion.getoConfiguracion().getiUsuMonedas() + oObjeto.getiCosto());
                    mMensaje(TAG, oLenguaje.getsRecompensaObtenida());
                    oSesion.setbActualizar(true);
                    oSesion.getoActivity().mAjustes();
                } else mMensaje(TAG, oLenguaje.getsError());
            } else {
                /* Descargar */
                oSesion.setoTienda(oObjeto);
                FDConfirmar fdConfirmar = new FDConfirmar();
                fdConfirmar.setsTitulo(oLenguaje.getsDescargar());
                // Referral items replace the download title with the visit title, but the dialog
                // tag stays the download text either way.
                if(oObjeto.isReferencia()) fdConfirmar.setsTitulo(oLenguaje .getsVisitar());
                fdConfirmar.setsMensaje(oObjeto.getoProducto().getsNombre());
                fdConfirmar.show(oSesion.getoActivity().getSupportFragmentManager(),oLenguaje .getsDescargar());
            }
        }
    }

    public void bindTitular(ObjTienda oTienda) {
        try {
            int iVisible;

            /* obtener objeto de la lista */
            oObjeto = oTienda;

                if (oObjeto.getiId() == 0) {
                    lblDescuento.setVisibility(View.GONE);
                    imaImagen.setImageResource(R.drawable.video);
                    lblNombre.setText(oLenguaje.getsMasMonedas());
                    lblDescripcion.setText(oLenguaje.getsVerVideoPregunta());
                    lblMonedas.setText(oLenguaje.getsMonedas());
                    lblDescargar.setText(oLenguaje.getsVer());
                } else {
                    imaImagen.setImageResource(oObjeto.getIdResImagen());
                    lblNombre.setText(oTienda.getoProducto().getsNombre());
                    lblDescripcion.setText(oTienda.getoProducto().getsDescripcion());
                    // The action colour follows the install state: orange reward text when
                    // installed, and green download or visit text otherwise.
                    if(oObjeto.getoProducto().isInstalado()) {
                        lblDescargar.setText(oLenguaje.getsRecompensa());
                        lblDescargar.setTextColor(Color.parseColor("#FF9800"));
                    } else {
                        lblDescargar.setText(oLenguaje.getsDescargar());
                        if(oObjeto.isReferencia()) lblDescargar.setText(oLenguaje.getsVisitar());
                        lblDescargar.setTextColor(Color.parseColor("#4CAF50"));
                    }
                    lblDescuento.setText(oLenguaje.getsFormatoDecuento(oTienda.getiDescuento()));
                    iVisible = View.GONE;
                    // The discount label shows only for a nonzero discount. For example, an
                    // iDescuento of 0 keeps it GONE even though its text was set just above.
                    if (oTienda.getiDescuento() != 0) {
                        iVisible = View.VISIBLE;
                    }
                    lblDescuento.setVisibility(iVisible);
                    // A discounted cost of 0 leaves the coins label blank instead of formatting a
                    // zero amount.
                    if (oTienda.getiCostoConDescuento() == 0) {
                        lblMonedas.setText("");
                    } else {
                        lblMonedas.setText(oLenguaje.getsFormatoMonedas(oTienda.getiCostoConDescuento()));
                    }
                }

        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }
}
