/*
 * Robolectric tests of the Tienda store: paying for a background with coins, being refused with
 * too few coins, a reference link that credits coins only once, and a video offer with no video to
 * show. Setup waits for Main's first update and a user id before opening Tienda. Each purchase
 * then runs through mComprar: tap a row in a store tab, then accept the purchase dialog. The tab
 * and drawing helpers are borrowed from DetalleCompositorTest.
 */
package top.selvizo.corocatolico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.selvizo.corocatolico.DetalleCompositorTest.mDibujar;
import static top.selvizo.corocatolico.DetalleCompositorTest.mPestana;
import static top.selvizo.corocatolico.DetalleCompositorTest.mTocar;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import top.selvizo.corocatolico.activity.Main;
import top.selvizo.corocatolico.activity.Tienda;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaFondo;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaMoneda;
import top.selvizo.corocatolico.modelo.ModFondo;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjFondo;
import top.selvizo.corocatolico.objeto.ObjSesion;

@RunWith(RobolectricTestRunner.class)
public class TiendaTest {

    private ObjConfiguracion cfg;
    private Tienda tienda;

    @Before
    public void iniciar() {
        Anfitrion.mPreparar();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        cfg = ObjConfiguracion.getInstance(main);
        View vpPagina = main.findViewById(R.id.vpPagina);
        Anfitrion.mEsperar(() -> cfg.mFecha().equals(cfg.getsFechaActualizado()) && vpPagina.getVisibility() == View.VISIBLE
                && cfg.getiUsuId() != -1);
        tienda = Robolectric.buildActivity(Tienda.class).setup().get();
    }

    /** El diálogo abierto con esa etiqueta */
    private DialogFragment mDialogo(String sEtiqueta) {
        // Draws first so a dialog opened by the last action is committed and can be found by its
        // tag.
        mDibujar();
        return (DialogFragment) tienda.getSupportFragmentManager().findFragmentByTag(sEtiqueta);
    }

    /** Toca la fila de esa pestaña y acepta su diálogo de compra */
    private void mComprar(Class<? extends Fragment> cPestana, String sNombre) {
        mTocar(mPestana(tienda, cPestana), sNombre);
        // Purchase dialogs are tagged with the session language's "descargar" text.
        DialogFragment d = mDialogo(ObjSesion.getInstance().getoLenguaje().getsDescargar());
        View btnAceptar = d.getDialog().findViewById(R.id.btnAceptar);
        // Some purchase dialogs have their own btnAceptar; the rest are plain AlertDialogs,
        // accepted with the positive button.
        if (btnAceptar != null) btnAceptar.performClick();
        else ((AlertDialog) d.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        mDibujar();
    }

    private boolean mFondoComprado(String sNombre) {
        // Looks the background up by name among those ModFondo reports as bought.
        for (ObjFondo f : ModFondo.getInstance().mConsultarComprados()) if (f.getsNombre().equals(sNombre)) return true;
        return false;
    }

    @Test
    public void conSusMonedasCompraUnFondoQueQuedaEnLaPostal() {
        mComprar(FLTiendaFondo.class, "Verde esperanza");
        // Starting from 10 coins, buying this background leaves 5. The footer shows the same
        // count, and the background leaves the tab.
        assertEquals(5, cfg.getiUsuMonedas());
        assertTrue(Anfitrion.mTextos(tienda.getWindow().getDecorView()).contains("5 monedas"));
        assertFalse(Anfitrion.mTextos(mPestana(tienda, FLTiendaFondo.class)).contains("Verde esperanza"));
        assertTrue(mFondoComprado("Verde esperanza"));
        // The purchase also updates the user's achievement string to exactly "71#41".
        assertEquals("71#41", cfg.getsUsuLogros());
    }

    @Test
    public void sinMonedasSuficientesDiceCuantasFaltan() {
        mComprar(FLTiendaFondo.class, "Rojo pentecostés");
        assertEquals("Monedas necesarias: 2", ShadowToast.getTextOfLatestToast());
        // A refused purchase keeps the coins at 10 and records no background.
        assertEquals(10, cfg.getiUsuMonedas());
        assertFalse(mFondoComprado("Rojo pentecostés"));
    }

    @Test
    public void unaReferenciaAcreditaSuCostoUnaVez() {
        mComprar(FLTiendaMoneda.class, "Misal diario");
        // The first tap opens the reference's web address.
        assertEquals("https://www.coro.example/misal", shadowOf(tienda).getNextStartedActivity().getDataString());
        mComprar(FLTiendaMoneda.class, "Misal diario");
        // Ending at 15 from the starting 10 means the two taps credited 5 only once between them.
        assertEquals(15, cfg.getiUsuMonedas());
    }

    @Test
    public void laOfertaDeVideoDiceQueNoHayPublicidad() {
        // The coins menu item opens a dialog tagged with the language's "monedas" text, and
        // accepting it offers a video.
        tienda.onOptionsItemSelected(new RoboMenuItem(R.id.itmMonedas));
        DialogFragment d = mDialogo(ObjSesion.getInstance().getoLenguaje().getsMonedas());
        ((AlertDialog) d.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        mDibujar();
        assertEquals("No hay videos disponibles", ShadowToast.getTextOfLatestToast());
        mTocar(mPestana(tienda, FLTiendaMoneda.class), "Más monedas");
        d = mDialogo(ObjSesion.getInstance().getoLenguaje().getsVideo());
        // Clearing the toast history keeps the second check from passing on the first toast.
        ShadowToast.reset();
        ((AlertDialog) d.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        mDibujar();
        assertEquals("No hay videos disponibles", ShadowToast.getTextOfLatestToast());
        // With no video shown, no coins are granted.
        assertEquals(10, cfg.getiUsuMonedas());
    }
}
