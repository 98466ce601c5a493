/*
 * Binds a store entry to the shared i_tienda row with the fixed limite image, and opens a download
 * confirmation on any tap. bindTitular stores the entry and fills the name, description, discount
 * and price. onClick reads the stored entry, so it needs a prior bind. It leaves the entry in the
 * session through setoTienda, then shows FDConfirmar titled with the product name and asking the
 * download question.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDConfirmar;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class HTiendaLimite extends HItem {

	private static final String	TAG	= "HTiendaLimite";
	private ObjTienda oObjeto;

	private ImageView imaImagen;
	private TextView lblDescuento;
	private TextView lblMonedas;
	private TextView lblDescargar;

	public HTiendaLimite(LayoutInflater inflater, ViewGroup parent) {
		super(inflater, parent, R.layout.i_tienda);

		addComponentes();

		itemView.setOnClickListener(this);
		// The row and the download label both lead to the same confirmation, since onClick does
		// not check the view.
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

			// The image is the same fixed drawable for every entry, whatever the product.
			imaImagen.setImageResource(R.drawable.limite);

			lblNombre.setText(oObjeto.getoProducto().getsNombre());
			lblDescripcion.setText(oObjeto.getoProducto().getsDescripcion());

			lblDescuento.setText(oLenguaje.getsFormatoDecuento(oObjeto.getiDescuento()));
			// A discount of 0 hides the label, although its text was already set.
			lblDescuento.setVisibility(oObjeto.getiDescuento() == 0 ? View.GONE : View.VISIBLE);

			// A zero discounted cost shows the free text upper-cased in the default locale.
			// Otherwise getsFormatoMonedas formats the coins.
			if (oObjeto.getiCostoConDescuento() == 0) {
				lblMonedas.setText(oLenguaje.getsGratis().toUpperCase(Locale.getDefault()));
			}
			else {
				lblMonedas.setText(oLenguaje.getsFormatoMonedas(oObjeto.getiCostoConDescuento()));
			}
        } catch (Exception e) {
            // Any failure is reported under TAG and ends binding, leaving the later views as they
            // were.
            mMensaje(TAG, e.getMessage());
        }
    }
}
