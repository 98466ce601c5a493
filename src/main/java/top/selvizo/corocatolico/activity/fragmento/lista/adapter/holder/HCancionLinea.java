/*
 * Shows one numbered line of song text with its chord label, and lets the user tap that label to
 * toggle a panel of chord diagrams for the line. bindTitular resets the panel and sets visibility
 * from session settings. Each time the panel opens, onClick builds one ComCuerdas view per
 * non-blank chord of the bound line; closing it only hides it.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.componente.ComCuerdas;
import top.selvizo.corocatolico.objeto.ObjLineaContenido;
import top.selvizo.corocatolico.objeto.enumerado.EAcorde;

public class HCancionLinea extends HItem {

    private static final String TAG = "HCancionLinea";
    private LinearLayout llAcordes;
    private TextView lblNumero, lblAcordes, lblContenido, lblNumeroAcorde;
    /**
     * Holds the line bound last; onClick reads its chord list.
     */
    private ObjLineaContenido oObjeto;

    public HCancionLinea(LayoutInflater inflater, ViewGroup group) {
        super(inflater, group, R.layout.i_cancion_linea);

        addComponentes();

        // Only the chord label is clickable; the row itself has no listener.
        lblAcordes.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            llAcordes = itemView.findViewById(R.id.llAcordes);
            lblNumero = itemView.findViewById(R.id.lblNumero);
            lblAcordes = itemView.findViewById(R.id.lblAcordes);
            lblContenido = itemView.findViewById(R.id.lblContenido);
            lblNumeroAcorde = itemView.findViewById(R.id.lblNumeroAcorde);
            lblNumero.setTextSize(iLetraD);
            lblAcordes.setTextSize(iLetraD);
            lblContenido.setTextSize(iLetraD);
            lblNumeroAcorde.setTextSize(iLetraD);
        } catch (Exception ex) {
            mMensaje(TAG, ex.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == lblAcordes) {
            if (llAcordes.getVisibility() == View.GONE) {
                llAcordes.removeAllViews();
                ComCuerdas oComponenteCuerda;
                for (String sAcorde : oObjeto.getLstAcordes()) {
                    // Blank chord entries are skipped. A chord that fails to build is logged and
                    // left out, while the rest still show.
                    if (!sAcorde.trim().equals("")) {
                        try {
                            oComponenteCuerda = new ComCuerdas(llAcordes.getContext(), sAcorde);
                            llAcordes.addView(oComponenteCuerda);

                        } catch (Exception ex) {
                            oSesion.getLibLog().mLog(TAG, ex.getMessage());
                        }
                    }
                }
                llAcordes.setVisibility(View.VISIBLE);
            } else {
                llAcordes.setVisibility(View.GONE);
            }
        }
    }

    public void bindTitular(ObjLineaContenido oItem) {
        try {
            oObjeto = oItem;
            // A recycled holder may still hold an open panel from another line, so binding empties
            // and hides it.
            llAcordes.removeAllViews();
            llAcordes.setVisibility(View.GONE);
            lblNumero.setText(oItem.getsNumLinea());
            // Line numbers show when the configured value is 0 and are hidden for any other value.
            lblNumero.setVisibility(oSesion.getoConfiguracion().getiNumLinea() == 0 ? View.VISIBLE : View.GONE);
            lblContenido.setText(oItem.getsContenido());
            // The number stored in the current song's opinion is used as an index into EAcorde.
            // OCULTAR hides both chord labels and every other value shows them. An index outside
            // the enum throws and is caught below.
            switch (EAcorde.values()[oSesion.getoContenido().getoOpinion().getiAcorde()]) {
                case OCULTAR:
                    lblNumeroAcorde.setVisibility(View.GONE);
                    lblAcordes.setVisibility(View.GONE);
                    break;
                default:
                    lblNumeroAcorde.setVisibility(View.VISIBLE);
                    lblAcordes.setVisibility(View.VISIBLE);
                    break;
            }
            lblAcordes.setText(oItem.getsAcorde());
        } catch (Exception ex) {
            mMensaje(TAG, ex.getMessage());
        }
    }
}
