/*
 * Robolectric tests of the Postal screen, which draws a song or text as an image card. It is
 * reached in two ways: Main's share dialog with its Imagen row, or a row of the postal tab. The
 * tests check which labels, colours and visibility it shows, that its settings dialog redraws the
 * card, and that sharing sends a PNG the size of the card's background layout. Both paths end in
 * mPostalAbierta, which builds Postal from the intent the app queued.
 */
package top.selvizo.corocatolico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import top.selvizo.corocatolico.activity.Main;
import top.selvizo.corocatolico.activity.Postal;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDCompartir;
import top.selvizo.corocatolico.activity.fragmento.lista.FLPostal;
import top.selvizo.corocatolico.objeto.ObjCategoria;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjPostal;
import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Native graphics mode makes drawing produce real pixels, which the share test reads back with
 * ImageIO.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostalTest {

    private Main main;
    private ObjConfiguracion cfg;

    @Before
    public void iniciar() {
        Anfitrion.mPreparar();
        // Main comes from Anfitrion already started, after mPreparar, and cfg is read from it.
        main = Anfitrion.mIniciarMain();
        cfg = ObjConfiguracion.getInstance(main);
    }

    private static void mIdle() {
        // Runs every task queued on the main looper, such as fragment commits and clicks posted by
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** La pantalla que la app acaba de pedir abrir desde esa actividad, ya creada */
    private static Postal mPostalAbierta(Activity oDesde) {
        // Removes the last queued intent and checks that it targets Postal before building the
        // activity from it, extras included.
        Intent i = shadowOf(oDesde).getNextStartedActivity();
        assertEquals(Postal.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(Postal.class, i).setup().get();
    }

    /** Compartir como imagen el canto de ese nombre: FDCompartir sobre Main, fila Imagen */
    private Postal mPostalDeCanto(String sNombre) {
        for (ObjContenido c : ObjSesion.getInstance().getLstCantos()) {
            // Sets the session content to the song with that name. If several match, the last one
            // wins; if none match, the previous content stays.
            if (c.getsNombre().equals(sNombre)) ObjSesion.getInstance().setoContenido(c);
        }
        new FDCompartir().show(main.getSupportFragmentManager(), "compartir");
        mIdle();
        DialogFragment d = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("compartir");
        // The trImagen row of FDCompartir is the one that asks for the Postal screen.
        d.getDialog().findViewById(R.id.trImagen).performClick();
        return mPostalAbierta(main);
    }

    /** Pulsa la fila de esa posición en la pestaña de postales de Main */
    private Postal mPostalDeFila(int iFila) {
        ((ViewPager) main.findViewById(R.id.vpPagina)).setCurrentItem(6);
        mIdle();
        RecyclerView rv = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FLPostal) rv = (RecyclerView) f.getView();
        }
        // findViewHolderForAdapterPosition returns null for a row not laid out, so iFila must be a
        // visible row.
        rv.findViewHolderForAdapterPosition(iFila).itemView.performClick();
        return mPostalAbierta(main);
    }

    private static TextView mLbl(Postal p, int iId) {
        return p.findViewById(iId);
    }

    @Test
    public void unCantoCompartidoComoImagenAbreSuPostal() {
        Postal p = mPostalDeCanto("Gloria en el cielo");
        ObjCategoria oCategoria = ObjSesion.getInstance().getoContenido().getoCategoria();
        // A card shared from a song shows its name, its category name in white text, and no
        // description.
        assertEquals("Gloria en el cielo", mLbl(p, R.id.lblNombre).getText().toString());
        assertEquals(oCategoria.getsNombre(), mLbl(p, R.id.lblCategoria).getText().toString());
        assertEquals(Color.WHITE, mLbl(p, R.id.lblNombre).getCurrentTextColor());
        assertEquals(View.GONE, mLbl(p, R.id.lblDescripcion).getVisibility());
        // The session postal takes the background colour of the song's category.
        assertEquals(oCategoria.getoColorFondo().toString(), ObjSesion.getInstance().getoPostal().getoColorFondo().toString());
        assertNotNull(p.findViewById(R.id.flFondo).getBackground());
    }

    @Test
    public void lasFilasDeLaPestanaAbrenSuPostalYLosAjustesLaVuelvenADibujar() {
        // Un fondo (1001) y una imagen (2012) comprados; una postal con acordes en la pestaña
        cfg.setsUsuTienda("7017#1001#2012");
        // Adding the postal to the session list before opening the tab makes it row 1, right after
        // the create-postal row.
        ObjSesion.getInstance().getLstPostales().add(new ObjPostal(1, "Gloria", "C   G\nGloria a Dios", R.drawable.crear));
        // La fila de crear postal: su texto de una línea
        Postal p = mPostalDeFila(0);
        assertEquals(main.getString(R.string.crear_postal), mLbl(p, R.id.lblNombre).getText().toString());
        assertEquals(main.getString(R.string.crear_postal_descripcion), mLbl(p, R.id.lblDescripcion).getText().toString());
        p = mPostalDeFila(1);
        assertEquals("C   G\nGloria a Dios", mLbl(p, R.id.lblDescripcion).getText().toString());

        // Menu item 1 opens the settings dialog, tagged "Ajustes".
        p.onOptionsItemSelected(new RoboMenuItem(1));
        mIdle();
        DialogFragment d = (DialogFragment) p.getSupportFragmentManager().findFragmentByTag("Ajustes");
        ((Spinner) d.getDialog().findViewById(R.id.cbxFondo)).setSelection(1);
        ((Spinner) d.getDialog().findViewById(R.id.cbxImagen)).setSelection(1);
        ((Spinner) d.getDialog().findViewById(R.id.cbxColor)).setSelection(1);
        ((Spinner) d.getDialog().findViewById(R.id.cbxLetra)).setSelection(7);
        ((CheckBox) d.getDialog().findViewById(R.id.chkAcordes)).setChecked(false);
        ((AlertDialog) d.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mIdle();

        ObjPostal oPostal = ObjSesion.getInstance().getoPostal();
        assertEquals("Verde esperanza", oPostal.getsFondo());
        assertEquals(new ObjCategoria(1, "").getoColorFondo().toString(), oPostal.getoColorFondo().toString());
        assertEquals(new ObjCategoria(12, "").getIdResImagen(), oPostal.getiImagen());
        TextView lblDescripcion = mLbl(p, R.id.lblDescripcion);
        assertEquals("Gloria a Dios", lblDescripcion.getText().toString());
        assertEquals(Color.BLACK, lblDescripcion.getCurrentTextColor());
        // Dividing pixels by scaledDensity turns the size back into sp, so the check holds on any
        // screen density.
        assertEquals(24f, lblDescripcion.getTextSize() / p.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }

    @Test
    public void compartirLaPostalEnviaUnPngDelFileProvider() throws Exception {
        Postal p = mPostalDeCanto("Gloria en el cielo");
        // Menu item 2 shares the card.
        p.onOptionsItemSelected(new RoboMenuItem(2));
        Intent oSelector = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, oSelector.getAction());
        // The chooser wraps the send intent, which carries the image as EXTRA_STREAM.
        Uri uri = ((Intent) oSelector.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("top.selvizo.corocatolico.providers.FileProvider", uri.getAuthority());
        // Resolves the URI path against the cache directory and expects the written file there.
        File fPostal = new File(p.getCacheDir(), uri.getPath());
        assertTrue(fPostal.exists());
        BufferedImage imagen = ImageIO.read(fPostal);
        // The PNG must match flFondo's width and height, so the card is captured at a 1:1 scale.
        assertEquals(p.findViewById(R.id.flFondo).getWidth(), imagen.getWidth());
        assertEquals(p.findViewById(R.id.flFondo).getHeight(), imagen.getHeight());
    }
}
