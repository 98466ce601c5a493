/*
 * Draws a guitar chord diagram inside a list row, using six TableRows with one row per string,
 * each refilled on bind with fifteen fret cells. bindTitular walks the chord's shape string and
 * finger string in parallel. It converts each shape character to a fret number through mTraste and
 * puts the matching finger icon in that fret's cell. Any exception during binding, such as a bad
 * fret character or strings of the wrong length, is caught and passed to mMensaje with this
 * class's tag.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjAcorde;

public class HAcorde extends HItem {

    private static final String TAG = "HAcorde";
    /**
     * Index 0 holds the row for string 6 and index 5 the row for string 1, so position i in the
     * shape string maps to string 6 - i.
     */
    private TableRow[] trCuerda;

    public HAcorde(LayoutInflater inflater, ViewGroup group) {
        super(inflater, group, R.layout.i_acorde);

        addComponentes();

        itemView.setOnClickListener(this);
    }

    private void addComponentes() {
        lblNombre = itemView.findViewById(R.id.lblNombre);
        lblDescripcion = itemView.findViewById(R.id.lblDescripcion);

        trCuerda = new TableRow[6];
        trCuerda[0] = itemView.findViewById(R.id.trTraste6);
        trCuerda[1] = itemView.findViewById(R.id.trTraste5);
        trCuerda[2] = itemView.findViewById(R.id.trTraste4);
        trCuerda[3] = itemView.findViewById(R.id.trTraste3);
        trCuerda[4] = itemView.findViewById(R.id.trTraste2);
        trCuerda[5] = itemView.findViewById(R.id.trTraste1);
    }

    /**
     * Reads one shape character as a fret number. 'A' to 'F' give 10 to 15, and anything else is
     * parsed as a decimal digit, so 'B' gives 11 and '3' gives 3. A non-digit character makes
     * Integer.parseInt throw NumberFormatException.
     */
    private int mTraste(char sTraste) {
        String sAux;
        switch (sTraste) {
            case 'A':
                sAux = "10";
                break;
            case 'B':
                sAux = "11";
                break;
            case 'C':
                sAux = "12";
                break;
            case 'D':
                sAux = "13";
                break;
            case 'E':
                sAux = "14";
                break;
            case 'F':
                sAux = "15";
                break;
            default:
                sAux = "" + sTraste;
                break;
        }
        return Integer.parseInt(sAux);
    }

    public void bindTitular(final ObjAcorde oItem) {
        try {
            lblNombre.setText(oItem.getsNotaIngles() + " : " + oItem.getsNotaLatina());
            lblDescripcion.setText(oItem.getsNombre());
            // Both strings are indexed by i, so the finger string must be at least as long as the
            // shape string, and the shape string can have at most six characters.
            char[] cTraste = oItem.getsForma1().toCharArray();
            char[] cDedo = oItem.getsDedos1().toCharArray();
            int iDedo, iTraste, iResImagen;
            for (int i = 0; i < cTraste.length; i++) {
                // Holds the finger character's code, which is compared below against the
                // characters '1' to '5' and 'X'.
                iDedo = cDedo[i];
                // Recycled holders keep the cells added by a previous bind, so the row is cleared
                // first.
                trCuerda[i].removeAllViews();
                trCuerda[i].setBackgroundResource(R.drawable.ic_cuerda);
                iTraste = mTraste(cTraste[i]);
                iResImagen = 0;
                // Adds cells from fret 15 down to fret 1. A fret value of 0 matches no cell, so
                // that string gets no finger icon.
                for (int j = 15; j > 0; j--) {
                    ImageView imaRecurso = new ImageView(trCuerda[i].getContext());
                    imaRecurso.setBackgroundResource(R.drawable.ic_traste);
                    // The cell side is 80% of the configured letter size, truncated, so a size of
                    // 20 gives 16.
                    int iTam = (int) (oSesion.getoConfiguracion().getiLetra() * 0.8);
                    imaRecurso.setMinimumHeight(iTam);
                    imaRecurso.setMinimumWidth(iTam);
                    if (iTraste == j) {
                        iResImagen = 0;
                        switch (iDedo) {
                            case '1':
                                iResImagen = R.drawable.ic_1;
                                break;
                            case '2':
                                iResImagen = R.drawable.ic_2;
                                break;
                            case '3':
                                iResImagen = R.drawable.ic_3;
                                break;
                            case '4':
                                iResImagen = R.drawable.ic_4;
                                break;
                            case '5':
                                iResImagen = R.drawable.ic_5;
                                break;
                        }
                        if (iResImagen != 0) {
                            imaRecurso.setImageResource(iResImagen);
                        }
                    } else if (iDedo == 'X') {
                        trCuerda[i].setBackgroundResource(R.drawable.ic_cuerda_x);
                    }
                    trCuerda[i].addView(imaRecurso);
                }
            }
        } catch (Exception ex) {
            mMensaje(TAG, ex.getMessage());
        }
    }

}
