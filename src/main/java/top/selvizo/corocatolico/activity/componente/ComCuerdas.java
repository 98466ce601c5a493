/*
 * Draws a six-string chord chart as a vertical view: a title with the chord's English and Latin
 * note names sits above a grid of six string rows, each six fret cells wide, plus a seventh row
 * that numbers the frets. The constructor looks up the chord by note, turns its shape string into
 * fret numbers, builds the grid and then marks the pressed cells. That order matters because each
 * step reads fields set by the step before. If the chord has no shape, or parsing fails, the whole
 * view is hidden.
 */
package top.selvizo.corocatolico.activity.componente;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.modelo.ModAcorde;
import top.selvizo.corocatolico.objeto.ObjAcorde;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class ComCuerdas extends LinearLayout {
    private static final String TAG = "ComCuerdas";
    private Context context;
    private ObjSesion oSesion;
    private ObjAcorde oAcorde;
    private TableLayout tlLayout;
    /**
     * Seven rows: indices 0 to 5 are strings, and index 6 holds the fret numbers.
     */
    private TableRow[] trCuerda;
    /**
     * Indexed as [string][fret offset from the lowest fret]; offset 0 is added last, so it sits at
     * the right end of its row.
     */
    private ImageView[][] imaTrasteCuerda;
    private TextView lblTitulo;
    /**
     * One fret number per character of the first shape string; entries of 0 or less get no marker.
     */
    private ArrayList<Integer> lstTrastes;
    /**
     * One finger character per character of the first finger string.
     */
    private ArrayList<Character> lstDedos;

    public ComCuerdas(Context context, String sNota) {
        super(context);
        oSesion = ObjSesion.getInstance();
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setPadding(0, 0, 16, 0);
        mDatosIniciales(sNota);
        addComponentes();
        mMostrarAcorde();
    }

    private void mDatosIniciales(String sNota) {
        try {
            oAcorde = ModAcorde.getInstance().mBuscarPorNota(sNota);
            lstTrastes = new ArrayList<>();
            lstDedos = new ArrayList<>();
            // A shape like "320003" gives frets [3,2,0,0,0,3]; an empty shape means there is no
            // chart to draw, so the view hides itself.
            if (!oAcorde.getsForma1().equals("")) {
                char[] caTraste = oAcorde.getsForma1().toCharArray();
                for (char traste :caTraste) {
                    lstTrastes.add(mTraste(traste));
                }
                char[] caDedo = oAcorde.getsDedos1().toCharArray();
                for (char dedo :caDedo) {
                    lstDedos.add(dedo);
                }
            } else {
                this.setVisibility(GONE);
            }
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
            this.setVisibility(GONE);
        }
    }

    private void addComponentes() {
        lblTitulo = new TextView(context);
        lblTitulo.setText(oAcorde.getsNotaIngles() +": "+ oAcorde.getsNotaLatina());
        // Text size is half the configured letter size, so a setting of 40 gives 20.
        lblTitulo.setTextSize((float) (ObjConfiguracion.getInstance(context).getiLetra() * 0.5));

        tlLayout = new TableLayout(context);
        trCuerda = new TableRow[7];
        imaTrasteCuerda = new ImageView[6][6];
        for (int i = 0; i < trCuerda.length; i++) {
            trCuerda[i] = new TableRow(context);
            // The last row holds the fret numbers, not a string
            if(i < trCuerda.length - 1){
                trCuerda[i].setBackgroundResource(R.drawable.ic_cuerda_12);
                // Cells are added from offset 5 down to 0, so fret offsets grow from right to left
                // along the row.
                for (int j = imaTrasteCuerda[i].length - 1; j >=0 ; j--) {
                    imaTrasteCuerda[i][j] = new ImageView(context);
                    imaTrasteCuerda[i][j].setBackgroundResource(R.drawable.ic_traste_12);

                    // Each cell is at least half the letter size in both directions, matching the
                    // label text size.
                    int iTamano = (int) (ObjConfiguracion.getInstance(context).getiLetra() * 0.5);
                    imaTrasteCuerda[i][j].setMinimumHeight(iTamano);
                    imaTrasteCuerda[i][j].setMinimumWidth(iTamano);
                    trCuerda[i].addView(imaTrasteCuerda[i][j]);
                }
            }
            tlLayout.addView(trCuerda[i]);
        }
        this.addView(lblTitulo);
        this.addView(tlLayout);
    }

    public void mMostrarAcorde(){
        try {
            // Lowest fret across all six strings, counting zeros, so any open string makes it 0.
            int iMinimo = mMinimo();
            for (int i = lstTrastes.size() - 1; i >= 0 ; i--) {
                if(lstTrastes.get(i) > 0){
                    // The column is the fret relative to that minimum: frets [3,2,0,0,0,3] give
                    // minimum 0, and string 0 is marked at offset 3. The offset must be 0 to 5;
                    // otherwise indexing throws, the exception is logged and the number row is not
                    // added.
                    int iPosicion = lstTrastes.get(i) - iMinimo;
                    imaTrasteCuerda[i][iPosicion].setImageResource(R.drawable.ic_dedo_12);
                }
            }
            // Labels are added in the same right-to-left order as the cells, so each number lines
            // up with its table column; with minimum 0 the row reads 5 4 3 2 1 0.
            for (int i = imaTrasteCuerda[0].length - 1; i >=0 ; i--) {
                TextView txtNumero = new TextView(context);
                txtNumero.setTextSize((float) (ObjConfiguracion.getInstance(context).getiLetra() * 0.5));
                txtNumero.setText("" + (iMinimo + i));
                trCuerda[trCuerda.length - 1].addView(txtNumero);
            }
        }catch (Exception e){
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }

    /**
     * Needs at least six frets; a shorter list throws IndexOutOfBoundsException, which
     * mMostrarAcorde catches and logs.
     */
    private int mMinimo(){
        return Math.min(Math.min( Math.min( Math.min( Math.min(
                lstTrastes.get(0), lstTrastes.get(1)), lstTrastes.get(2)), lstTrastes.get(3)),
                lstTrastes.get(4)), lstTrastes.get(5));
    }

    /**
     * Reads one shape character as a fret: 'A' to 'F' stand for 10 to 15, so 'C' gives 12. Any
     * other character must be a decimal digit, or Integer.parseInt throws NumberFormatException.
     */
    private int mTraste(char caracter){
        String sNumero = "";
        switch (caracter){
            case 'A':
                sNumero = "10";
                break;
            case 'B':
                sNumero = "11";
                break;
            case 'C':
                sNumero = "12";
                break;
            case 'D':
                sNumero = "13";
                break;
            case 'E':
                sNumero = "14";
                break;
            case 'F':
                sNumero = "15";
                break;
            default:
                sNumero = caracter + "";
                break;
        }
        return Integer.parseInt(sNumero);
    }
}
