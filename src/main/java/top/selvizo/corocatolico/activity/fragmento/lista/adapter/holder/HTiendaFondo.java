/*
 * Binds a store entry whose preview is a generated color background to the i_tienda_fondo row, and
 * opens FDComprar when the row is tapped. bindTitular stores the entry, builds the preview from a
 * color looked up by the product id, and fills the texts and the price. onClick reads the stored
 * entry, so it needs a prior bind. It passes the entry on only through the session's setoTienda,
 * since the dialog receives nothing directly.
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
import top.selvizo.corocatolico.objeto.ObjFondo;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class HTiendaFondo extends HItem {

	private static final String	TAG	= "HTiendaFondo";
	private ObjTienda oObjeto;

	private ImageView imaImagen;
	private TextView lblDescuento;
	private TextView lblMonedas;

	public HTiendaFondo(LayoutInflater inflater, ViewGroup parent) {
		super(inflater, parent, R.layout.i_tienda_fondo);

		addComponentes();

		// Only the row gets a listener, and onClick checks for it as well, so no other view opens
		// the dialog.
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
		if (v == itemView) {
			oSesion.setoTienda(oObjeto);

			FDComprar oDialogo = new FDComprar();
			oDialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsDescargar());
		}
    }

    public void bindTitular(ObjTienda oObjeto) {
    	try {
			this.oObjeto = oObjeto;

			// Clears any image from an earlier bind so that the generated background is what
			// shows.
			imaImagen.setImageDrawable(null);

			// A throwaway ObjFondo keyed by the product's own getiId supplies the color. HTienda
			// keys its lookup by getiProducto instead.
			ObjFondo oFondo = new ObjFondo();
			oFondo.setiId(oObjeto.getoProducto().getiId());
			imaImagen.setBackground(oSesion.getModelo().mCrearFondo(imaImagen, oFondo.getoColorFondo()));

			lblDescripcion.setText(oObjeto.getoProducto().getsDescripcion());

			lblDescuento.setText(oLenguaje.getsFormatoDecuento(oObjeto.getiDescuento()));
			// A discount of 0 hides the label, whatever text it was just given.
			lblDescuento.setVisibility(oObjeto.getiDescuento() == 0 ? View.GONE : View.VISIBLE);

			lblNombre.setText(oObjeto.getoProducto().getsNombre());

			// Free items show the free text upper-cased in the default locale. Others show the
			// discounted cost through getsFormatoMonedas.
			if (oObjeto.getiCostoConDescuento() == 0) {
				lblMonedas.setText(oLenguaje.getsGratis().toUpperCase(Locale.getDefault()));
			}
			else {
				lblMonedas.setText(oLenguaje.getsFormatoMonedas(oObjeto.getiCostoConDescuento()));
			}
        } catch (Exception e) {
            // Failures are reported under TAG, and binding stops with the later views keeping
            // their old content.
            mMensaje(TAG, e.getMessage());
        }
    }
}
