package top.selvizo.corocatolico.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileOutputStream;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDAjustesPostal;
import top.selvizo.corocatolico.objeto.ObjLineaContenido;
import top.selvizo.corocatolico.objeto.ObjPostal;

/**
 * Clase Activity Postal: dibuja la postal de la sesión, la ajusta con FDAjustesPostal y la
 * comparte como imagen PNG a través del FileProvider (res/xml/rutas.xml, carpeta postales/).
 * @see App
 * */
public class Postal extends App {

    private final static String TAG = "Postal";
    //Opciones del menú
    private final static int ITM_AJUSTES = 1;
    private final static int ITM_COMPARTIR = 2;
    //Datos
    private ObjPostal oPostal;
    //Componentes
    private FrameLayout flFondo;
    private ImageView imaPortada;
    private TextView lblNombre, lblCategoria, lblDescripcion;

    /** Create */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_postal);
        // mDibujar needs both the postcard from the session and the views found in addComponentes,
        // so it runs last.
        mDatosIniciales();
        addComponentes();
        mDibujar();
    }

    /** Inicio de DATOS: la postal la deja FDCompartir o HPostal en la sesión */
    @Override
    public void mDatosIniciales() {
        super.mDatosIniciales();
        // mDibujar reads this postcard directly, so it must be in the session before the activity
        // starts.
        oPostal = oSesion.getoPostal();
    }

    /** Inicio de Componentes */
    @Override
    public void addComponentes() {
        super.addComponentes();
        tbHerramientas.setTitle(oLenguaje.getsPostal());
        setSupportActionBar(tbHerramientas);
        flFondo = findViewById(R.id.flFondo);
        imaPortada = findViewById(R.id.imaPortada);
        lblNombre = findViewById(R.id.lblNombre);
        lblCategoria = findViewById(R.id.lblCategoria);
        lblDescripcion = findViewById(R.id.lblDescripcion);
    }

    /** Dibuja la postal: fondo, imagen, nombre y categoría y, si se ve la oración, su letra */
    private void mDibujar() {
        flFondo.setBackground(oSesion.getModelo().mCrearFondo(flFondo, oPostal.getoColorFondo()));
        imaPortada.setImageResource(oPostal.getiImagen());
        //NOMBRE
        lblNombre.setText(oPostal.getoContenido().getsNombre());
        lblNombre.setTextColor(oPostal.getiColor());
        lblNombre.setTextSize(oPostal.getiLetraNombre());
        //CATEGORIA
        lblCategoria.setText(oPostal.getoContenido().getoCategoria().getsNombre());
        lblCategoria.setTextColor(oPostal.getiColor());
        lblCategoria.setTextSize(oPostal.getiLetraCategoria());
        //LETRA: las líneas de acordes solo si la postal los lleva
        StringBuilder sLetra = new StringBuilder();
        for (ObjLineaContenido oLinea : oPostal.getoContenido().getLstContenido()) {
            // With chords, each line gives two text lines, chord then lyric. For example, 3 lines
            // give 6 lines of text.
            if (oPostal.isbAcordes()) sLetra.append(oLinea.getsAcorde()).append("\n");
            sLetra.append(oLinea.getsContenido()).append("\n");
        }
        // Un texto de una sola línea (la fila de crear postal) no forma pares: se muestra como está
        lblDescripcion.setText(sLetra.length() > 0 ? sLetra.toString().replaceAll("\n+$", "") : oPostal.getoContenido().getsDescripcion());
        lblDescripcion.setTextColor(oPostal.getiColor());
        lblDescripcion.setTextSize(oPostal.getiLetraContenido());
        // The text is set even when hidden, so switching visibility later needs no redraw.
        lblDescripcion.setVisibility(oPostal.isVerOracion() ? View.VISIBLE : View.GONE);
    }

    /** Menú Opcional */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, ITM_AJUSTES, Menu.NONE, oLenguaje.getsAjustes());
        menu.add(Menu.NONE, ITM_COMPARTIR, Menu.NONE, oLenguaje.getsCompartir());
        return true;
    }

    /** Opciones del Menú */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case ITM_AJUSTES:
                FDAjustesPostal dAjustes = new FDAjustesPostal();
                // The dialog takes the font size as text.
                dAjustes.setsLetra(String.valueOf(oPostal.getiLetra()));
                dAjustes.setsFondo(oPostal.getsFondo());
                dAjustes.setsImagen(oPostal.getsImagen());
                dAjustes.setsColor(oPostal.getsColor());
                dAjustes.show(getSupportFragmentManager(), oLenguaje.getsAjustes());
                break;
            case ITM_COMPARTIR:
                mCompartir();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** La postal dibujada pasa a un PNG en la caché (postales/) y se comparte por su Uri */
    private void mCompartir() {
        try {
            // The bitmap has the laid-out size of flFondo. Before layout, the width or height is
            // 0, createBitmap throws IllegalArgumentException, and the catch below logs it.
            Bitmap bmpImagen = Bitmap.createBitmap(flFondo.getWidth(), flFondo.getHeight(), Bitmap.Config.ARGB_8888);
            flFondo.draw(new Canvas(bmpImagen));
            oSesion.setBmpImagen(bmpImagen);

            File fCarpeta = new File(getCacheDir(), "postales");
            // The return value is not checked. An existing folder is fine.
            fCarpeta.mkdirs();
            // The name is fixed, so each share overwrites the previous PNG.
            File fPostal = new File(fCarpeta, "postal.png");
            // Try-with-resources closes the stream before the share, so the file is complete when
            // it is shared.
            try (FileOutputStream oSalida = new FileOutputStream(fPostal)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bmpImagen.compress(Bitmap.CompressFormat.PNG, 100, oSalida);
            }
            oSesion.getModelo().mCompartir(fPostal);
        } catch (Exception e) {
            mLog(TAG, e.getMessage());
        }
    }

    /** Ajustes aceptados: se copian a la postal y se vuelve a dibujar */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        // This matches the dialog by identity with the fragment under the tag used in show. The
        // cast depends on only FDAjustesPostal being shown with that tag here.
        if (dialog == getSupportFragmentManager().findFragmentByTag(oLenguaje.getsAjustes())) {
            FDAjustesPostal dAjustes = (FDAjustesPostal) dialog;
            oPostal.setoColorFondo(dAjustes.getoColorFondo());
            oPostal.setiImagen(dAjustes.getiImagen());
            oPostal.setiLetra(dAjustes.getiLetra());
            oPostal.setiColor(dAjustes.getiColor());
            oPostal.setsFondo(dAjustes.getsFondo());
            oPostal.setsImagen(dAjustes.getsImagen());
            oPostal.setsColor(dAjustes.getsColor());
            oPostal.setbAcordes(dAjustes.isAcordes());
            mDibujar();
        }
    }
}
