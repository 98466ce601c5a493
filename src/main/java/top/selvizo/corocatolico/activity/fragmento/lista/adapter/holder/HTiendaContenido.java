/*
 * Binds one store entry to the i_tienda_contenido row and opens a download confirmation when it is
 * tapped. bindTitular stores the entry, may overwrite its cost, and fills name, description,
 * discount and price. onClick reads the stored entry, so a bind must come first. It leaves the
 * entry in the session through setoTienda before showing FDConfirmar with the product name and the
 * download question.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDConfirmar;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class HTiendaContenido extends HItem {

	private static final String	TAG	= "HTiendaContenido";
	private ObjTienda oObjeto;

	private TextView lblDescuento;
	private TextView lblMonedas;

	public HTiendaContenido(LayoutInflater inflater, ViewGroup parent) {
		super(inflater, parent, R.layout.i_tienda_contenido);

		addComponentes();

		// The row and the price label share one handler, and onClick does not check which of them
		// was tapped.
		itemView.setOnClickListener(this);
		lblMonedas.setOnClickListener(this);
	}

	private void addComponentes() {
		try {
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
		oSesion.setoTienda(oObjeto);

		FDConfirmar oDialogo = new FDConfirmar();

		oDialogo.setsTitulo(oObjeto.getoProducto().getsNombre());
		oDialogo.setsMensaje(oLenguaje.getsPreguntaDescargar());

		oDialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsDescargar());
    }

    public void bindTitular(ObjTienda oObjeto) {
    	try {
			this.oObjeto = oObjeto;

			// When getsUsuTienda is empty, the cost is set to 10 on the passed object itself. This
			// happens before the discounted price below is read, so the label reflects it.
			if (oSesion.getoConfiguracion().getsUsuTienda().length() == 0) {
				this.oObjeto.setiCosto(10);
			}

			lblNombre.setText(this.oObjeto.getoProducto().getsNombre());
			// A content item's description is the song's stored (ciphered) lyrics
			lblDescripcion.setText(oObjeto.getiIdTTP() == 9 ? nAplicacion.mDesencriptar(oObjeto.getoProducto().getsDescripcion())
					: oObjeto.getoProducto().getsDescripcion());

			// The text comes from getsFormatoDecuento, and a discount of 0 hides the label.
			lblDescuento.setText(oLenguaje.getsFormatoDecuento(oObjeto.getiDescuento()));
			lblDescuento.setVisibility(oObjeto.getiDescuento() == 0 ? View.GONE : View.VISIBLE);

			// A zero discounted cost shows the free text upper-cased in the default locale.
			// Otherwise getsFormatoMonedas formats the amount.
			if (oObjeto.getiCostoConDescuento() == 0) {
				lblMonedas.setText(oLenguaje.getsGratis().toUpperCase(Locale.getDefault()));
			}
			else {
				lblMonedas.setText(oLenguaje.getsFormatoMonedas(oObjeto.getiCostoConDescuento()));
			}
        } catch (Exception e) {
            // A failure is reported under TAG and ends binding, leaving the later views unchanged.
            mMensaje(TAG, e.getMessage());
        }
    }
}
