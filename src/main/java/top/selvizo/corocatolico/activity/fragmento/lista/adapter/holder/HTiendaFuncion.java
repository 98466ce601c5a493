/*
 * Binds a store entry to the shared i_tienda row, showing the entry's own image resource on a
 * light gray backing, and opens FDComprar on any tap. bindTitular stores the entry and fills the
 * image, texts, discount and price. onClick reads the stored entry, so a bind must come first, and
 * it hands the entry over only through the session's setoTienda.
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
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDComprar;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class HTiendaFuncion extends HItem {

	private static final String	TAG	= "HTiendaFuncion";
	private ObjTienda oObjeto;

	private ImageView imaImagen;
	private TextView lblDescuento;
	private TextView lblMonedas;
	private TextView lblDescargar;

	public HTiendaFuncion(LayoutInflater inflater, ViewGroup parent) {
		super(inflater, parent, R.layout.i_tienda);

		addComponentes();

		// The row and the download label open the same dialog, because onClick ignores which view
		// was tapped.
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
			mMensaje(TAG, e.getMessage());
		}
	}

	@Override
	public void onClick(View v) {
		oSesion.setoTienda(oObjeto);

		FDComprar oDialogo = new FDComprar();
		oDialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsDescargar());
    }

    public void bindTitular(ObjTienda oObjeto) {
    	try {
			this.oObjeto = oObjeto;

			// The picture is the entry's getIdResImagen, not a fixed drawable.
			imaImagen.setImageResource(this.oObjeto.getIdResImagen());
			// A solid gray backing sits behind the resource image.
			imaImagen.setBackgroundColor(Color.parseColor("#EEEEEE"));

			lblNombre.setText(oObjeto.getoProducto().getsNombre());
			lblDescripcion.setText(oObjeto.getoProducto().getsDescripcion());

			// getsFormatoDecuento builds the discount text, and a discount of 0 hides the label.
			lblDescuento.setText(oLenguaje.getsFormatoDecuento(oObjeto.getiDescuento()));
			lblDescuento.setVisibility(oObjeto.getiDescuento() == 0 ? View.GONE : View.VISIBLE);

			// A zero discounted cost shows the free text upper-cased in the default locale.
			// Otherwise getsFormatoMonedas renders the amount.
			if (oObjeto.getiCostoConDescuento() == 0) {
				lblMonedas.setText(oLenguaje.getsGratis().toUpperCase(Locale.getDefault()));
			}
			else {
				lblMonedas.setText(oLenguaje.getsFormatoMonedas(oObjeto.getiCostoConDescuento()));
			}
        } catch (Exception e) {
            // A failure is reported under TAG, and the views after it keep their earlier content.
            mMensaje(TAG, e.getMessage());
        }
    }
}
