/*
 * Binds a store entry to the i_tienda_fondo row, showing the entry's own image resource, and opens
 * FDComprar when the row is tapped. bindTitular stores the entry and fills the image, name,
 * description, discount and price. onClick reads that entry, so it relies on a prior bind, and
 * passes it on only through the session's setoTienda.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDComprar;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class HTiendaImagen extends HItem {

	private static final String	TAG	= "HTiendaImagen";
	private ObjTienda oObjeto;

	private ImageView imaImagen;
	private TextView lblDescuento;
	private TextView lblMonedas;

	public HTiendaImagen(LayoutInflater inflater, ViewGroup parent) {
		super(inflater, parent, R.layout.i_tienda_fondo);

		addComponentes();

		itemView.setOnClickListener(this);
	}

	private void addComponentes() {
		try {
			imaImagen = itemView.findViewById(R.id.imaObjeto);
			lblNombre = itemView.findViewById(R.id.lblNombre);
			lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
			lblDescuento = itemView.findViewById(R.id.lblDescuento);
			lblMonedas = itemView.findViewById(R.id.lblMonedas);
		} catch (Exception e) {
			mMensaje(TAG, e.getMessage());
		}
	}

	@Override
	public void onClick(View v) {
		// The check limits the dialog to row taps, and the row is the only view given this
		// listener.
		if (v == itemView) {
			oSesion.setoTienda(oObjeto);

			FDComprar oDialogo = new FDComprar();
			oDialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsDescargar());
		}
    }

    public void bindTitular(ObjTienda oObjeto) {
    	try {
			this.oObjeto = oObjeto;

			// The picture comes from the entry's getIdResImagen rather than a fixed drawable.
			imaImagen.setImageResource(this.oObjeto.getIdResImagen());

			lblNombre.setText(oObjeto.getoProducto().getsNombre());
			lblDescripcion.setText(oObjeto.getoProducto().getsDescripcion());

			// A discount of 0 hides the label after its text is set.
			lblDescuento.setText(oLenguaje.getsFormatoDecuento(oObjeto.getiDescuento()));
			lblDescuento.setVisibility(oObjeto.getiDescuento() == 0 ? View.GONE : View.VISIBLE);

			// Free items show the free text upper-cased in the default locale. Priced ones are
			// formatted by getsFormatoMonedas.
			if (oObjeto.getiCostoConDescuento() == 0) {
				lblMonedas.setText(oLenguaje.getsGratis().toUpperCase(Locale.getDefault()));
			}
			else {
				lblMonedas.setText(oLenguaje.getsFormatoMonedas(oObjeto.getiCostoConDescuento()));
			}
        } catch (Exception e) {
            // Failures are reported under TAG, and binding stops there.
            mMensaje(TAG, e.getMessage());
        }
    }
}
