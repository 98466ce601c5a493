/*
 * Binds one store entry to the shared i_tienda row and opens a confirmation dialog when its
 * download label is tapped. bindTitular stores the ObjTienda and fills image, name, description,
 * discount and price, choosing the image and some texts by the product type from getiIdTTP.
 * onClick reads that stored entry, so it relies on a prior bind. Before showing FDConfirmar it
 * puts the entry into the shared session through setoTienda, because the dialog itself is given
 * only a title and a message.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDConfirmar;
import top.selvizo.corocatolico.objeto.ObjCategoria;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class HTienda extends HItem {

	private static final String	TAG	= "HTienda";
	/**
	 * Entry from the last bindTitular call. It is null until the first bind, and every click reads
	 * it.
	 */
	private ObjTienda oObjeto;

	private ImageView imaImagen;
	private TextView lblDescuento;
	private TextView lblMonedas;
	/**
	 * Action label. For coin entries (type 5) its text and color show whether the product is
	 * installed.
	 */
	private TextView lblDescargar;

	public HTienda(LayoutInflater inflater, ViewGroup parent) {
		super(inflater, parent, R.layout.i_tienda);

		addComponentes();

		// Both the row and the label report here, but onClick acts only when the label is the
		// view, so a tap elsewhere on the row does nothing.
		itemView.setOnClickListener(this);
		lblDescargar.setOnClickListener(this);
	}

	/**
	 * Looks up the row's views. lblNombre and lblDescripcion are fields from HItem. A failure is
	 * only reported, and the views not yet found stay null.
	 */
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
		// Tipo de producto: 1 fondo de postal, 2 imagen para postal, 3 lista, 5 monedas
		switch (oObjeto.getiIdTTP()) {
			case 1:
			case 2:
			case 3:
				if (v == lblDescargar) {
					oSesion.setoTienda(oObjeto);

					FDConfirmar oDialogo = new FDConfirmar();

					oDialogo.setsTitulo(oObjeto.getoProducto().getsNombre());
					oDialogo.setsMensaje(oLenguaje.getsPreguntaDescargar());

					oDialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsDescargar());
				}
				break;
			// For coins the title tracks installed state, Recompensa when installed and Descargar
			// otherwise, and the product name moves from title to message.
			case 5:
				if (v == lblDescargar) {
					oSesion.setoTienda(oObjeto);

					FDConfirmar oDialogo = new FDConfirmar();

					if (oObjeto.getoProducto().isInstalado()) {
						oDialogo.setsTitulo(oLenguaje.getsRecompensa());
					}
					else {
						oDialogo.setsTitulo(oLenguaje.getsDescargar());
					}
					oDialogo.setsMensaje(oObjeto.getoProducto().getsNombre());

					oDialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsDescargar());
				}
				break;
			// Type 7 and any unlisted type reach default and show no dialog.
			default:
				break;
		}
	}

	public void bindTitular(ObjTienda oObjeto) {
		try {
			this.oObjeto = oObjeto;

			// A throwaway ObjCategoria keyed by getiProducto supplies the background color for
			// type 1 and the image resource for type 2.
			ObjCategoria oCategoria = new ObjCategoria();
			oCategoria.setiId(oObjeto.getiProducto());

			// Tipo de producto: 1 fondo de postal, 2 imagen para postal, 3 lista, 5 monedas, 7 función
			switch (oObjeto.getiIdTTP()) {
				case 1:
					// Clears any image from an earlier bind so that only the generated background
					// shows.
					imaImagen.setImageDrawable(null);
					imaImagen.setBackground(oSesion.getModelo().mCrearFondo(imaImagen, oCategoria.getoColorFondo()));
					break;
				case 2:
					imaImagen.setImageResource(oCategoria.getIdResImagen());
					break;
				case 3:
					imaImagen.setImageResource(R.drawable.lista_s);
					break;
				case 5:
					imaImagen.setImageResource(R.drawable.moneda);

					// Installed coin entries get the reward text in orange and the rest get the
					// download text in green. Other types leave this label as it was.
					if(oObjeto.getoProducto().isInstalado()) {
						lblDescargar.setText(oLenguaje.getsRecompensa());
						lblDescargar.setTextColor(Color.parseColor("#FF9800"));
					}
					else {
						lblDescargar.setText(oLenguaje.getsDescargar());
						lblDescargar.setTextColor(Color.parseColor("#4CAF50"));
					}
					break;
				case 7:
					imaImagen.setImageResource(R.drawable.funcion);
					break;
				// Unlisted types decode the product's getsImagen through mImagenBase64 into a
				// bitmap.
				default:
					imaImagen.setImageBitmap(nAplicacion.mImagenBase64(oObjeto.getoProducto().getsImagen()));
					break;
			}

			// A discount of 20 shows "-20%". A discount of 0 still sets "-0%", but the next line
			// hides the label.
			lblDescuento.setText("-" + oObjeto.getiDescuento() + "%");
			lblDescuento.setVisibility(oObjeto.getiDescuento() == 0 ? View.GONE : View.VISIBLE);

			lblNombre.setText(oObjeto.getoProducto().getsNombre());

			String sDescripcion = oObjeto.getoProducto().getsDescripcion();
			// Types 1 and 2 replace the product description with fixed Spanish labels, and every
			// other type keeps it.
			switch (oObjeto.getiIdTTP()) {
				case 1:
					sDescripcion = "Fondo de postal";
					break;
				case 2:
					sDescripcion = "Imagen para postal";
					break;
			}
			lblDescripcion.setText(sDescripcion);

			// A discounted cost of 0 shows the free text upper-cased in the default locale. A cost
			// of 15 shows "15 " followed by getsMonedas().
			if (oObjeto.getiCostoConDescuento() == 0) {
				lblMonedas.setText(oLenguaje.getsGratis().toUpperCase(Locale.getDefault()));
			}
			else {
				lblMonedas.setText(oObjeto.getiCostoConDescuento() + " " + oLenguaje.getsMonedas());
			}
		} catch (Exception e) {
			mMensaje(TAG, e.getMessage());
		}
	}
}
