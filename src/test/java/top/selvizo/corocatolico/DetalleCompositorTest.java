/*
 * Drives the composer page against the test server. From Main's composers tab it opens
 * DetalleCompositor and checks the card, each link and the songs, and it buys a content item in
 * Tienda to see its songs appear, also with the server unreachable. The static helpers find a
 * tab's RecyclerView through App.FPagerAdapter, scroll until a row is bound, and click the first
 * row whose visible text holds a string. They wait by stepping the looper, not with real sleeps.
 * Setup waits for the first sync and for registration before any test runs.
 */
package top.selvizo.corocatolico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.selvizo.corocatolico.activity.App;
import top.selvizo.corocatolico.activity.Detalle;
import top.selvizo.corocatolico.activity.DetalleCompositor;
import top.selvizo.corocatolico.activity.Main;
import top.selvizo.corocatolico.activity.Tienda;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCompositor;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCompositorCancion;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCompositorRecurso;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaContenido;
import top.selvizo.corocatolico.objeto.ObjCompositor;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;

@RunWith(RobolectricTestRunner.class)
public class DetalleCompositorTest {

    /**
     * Kept as a controller so mAbrirCompositor can pause and resume Main.
     */
    private ActivityController<Main> cMain;

    @Before
    public void iniciar() {
        Anfitrion.mPreparar();
        cMain = Robolectric.buildActivity(Main.class).setup();
        ObjConfiguracion cfg = ObjConfiguracion.getInstance(cMain.get());
        // La sincronización termina cuando Main vuelve a mostrar sus pestañas (HiloActualizar); el
        // registro del usuario trae sus monedas del servidor
        View vpPagina = cMain.get().findViewById(R.id.vpPagina);
        // All three must hold: the saved update date equals cfg.mFecha(), the tabs are visible
        // again and a user id exists. Checking only one could let a test start while sync or
        // registration is still running.
        Anfitrion.mEsperar(() -> cfg.mFecha().equals(cfg.getsFechaActualizado()) && vpPagina.getVisibility() == View.VISIBLE
                && cfg.getiUsuId() != -1);
    }

    /** Deja pasar unos cuadros: las listas arman sus filas al medirse */
    static void mDibujar() {
        // idleFor moves the main looper clock forward 100 ms and runs what falls due, so posted
        // layout and binding run without a real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** La lista de la pestaña que muestra ese fragmento, ya visible */
    static RecyclerView mPestana(App a, Class<? extends Fragment> cFragmento) {
        ViewPager vp = a.findViewById(R.id.vpPagina);
        App.FPagerAdapter adapter = (App.FPagerAdapter) vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Only a fragment of exactly that class matches, not a subclass. Switching without
            // smooth scroll, followed by mDibujar, lets the page create its view before it is
            // returned.
            if (adapter.getItem(i).getClass() == cFragmento) {
                vp.setCurrentItem(i, false);
                mDibujar();
                return (RecyclerView) adapter.getItem(i).getView();
            }
        }
        throw new AssertionError("sin pestaña " + cFragmento.getSimpleName());
    }

    /** La fila de esa posición, desplazándose hasta ella */
    static View mFila(RecyclerView rv, int iPosicion) {
        // A row off screen has no view holder, so findViewHolderForAdapterPosition would return
        // null without the scroll and the draw first.
        rv.scrollToPosition(iPosicion);
        mDibujar();
        return rv.findViewHolderForAdapterPosition(iPosicion).itemView;
    }

    /** Toca la fila que muestra ese texto */
    static void mTocar(RecyclerView rv, String sTexto) {
        // Rows are scrolled into view in order and the first one whose text contains sTexto is
        // clicked, so a text that also appears in an earlier row picks that row.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = mFila(rv, i);
            if (Anfitrion.mTextos(v).contains(sTexto)) {
                v.performClick();
                mDibujar();
                return;
            }
        }
        throw new AssertionError("sin fila " + sTexto);
    }

    /** Desde la pestaña de compositores de Main, la página del compositor de ese nombre */
    private DetalleCompositor mAbrirCompositor(String sNombre) {
        // Main goes through pause and resume before its tab is read. In
        // comprarSuContenidoDescargaSusCantos this follows a purchase made in a separate Tienda
        // activity.
        cMain.pause().resume();
        mTocar(mPestana(cMain.get(), FLCompositor.class), sNombre);
        // The click only records the Intent in Robolectric; the activity is built here from that
        // Intent so it receives the same extras.
        Intent i = shadowOf(cMain.get()).getNextStartedActivity();
        assertEquals(DetalleCompositor.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(DetalleCompositor.class, i).setup().get();
    }

    /** Compra en la tienda el contenido de ese nombre y espera a que termine su descarga */
    private void mComprarContenido(String sNombre) {
        ActivityController<Tienda> cTienda = Robolectric.buildActivity(Tienda.class).setup();
        RecyclerView rv = mPestana(cTienda.get(), FLTiendaContenido.class);
        // La fila del contenido muestra la letra de su canto, legible
        assertTrue(Anfitrion.mTextos(rv).contains("Madre del camino, estrella del mar,"));
        mTocar(rv, sNombre);
        // The confirmation dialog is looked up by a tag equal to the language's getsDescargar
        // text, so the tag changes with the session language.
        DialogFragment d = (DialogFragment) cTienda.get().getSupportFragmentManager().findFragmentByTag(ObjSesion.getInstance().getoLenguaje().getsDescargar());
        ((AlertDialog) d.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View pbProgreso = cTienda.get().findViewById(R.id.pbProgreso);
        // The progress bar turning GONE is taken as the end of the download, whether it succeeded
        // or failed; the test without a server relies on this too.
        Anfitrion.mEsperar(() -> pbProgreso.getVisibility() == View.GONE);
        // Tienda is taken to destroy, so it is not still running when Main is resumed afterwards.
        cTienda.pause().stop().destroy();
    }

    /** Los nombres de la lista de cantos de la sesión (la pestaña de cantos) */
    private static List<String> mCantos() {
        List<String> lstNombres = new ArrayList<>();
        for (ObjContenido c : ObjSesion.getInstance().getLstCantos()) lstNombres.add(c.getsNombre());
        return lstNombres;
    }

    @Test
    public void laPaginaMuestraLaTarjetaAbreCadaEnlaceYCadaCanto() {
        DetalleCompositor dc = mAbrirCompositor("Inés Carrasco");
        ObjCompositor oCompositor = ObjSesion.getInstance().getoCompositor();
        RecyclerView rvRecursos = mPestana(dc, FLCompositorRecurso.class);
        // Row 0 of the resources tab is the composer card with name and country; the link rows
        // follow it.
        String sTarjeta = Anfitrion.mTextos(mFila(rvRecursos, 0));
        assertTrue(sTarjeta.contains("Inés Carrasco") && sTarjeta.contains("España"));
        List<String> lstEnlaces = new ArrayList<>();
        // Every link row must start an ACTION_VIEW Intent. The addresses must equal web page,
        // YouTube, Facebook and Spotify in that order, so the tab has exactly 5 rows.
        for (int i = 1; i < rvRecursos.getAdapter().getItemCount(); i++) {
            mFila(rvRecursos, i).performClick();
            Intent oIntent = shadowOf(dc).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, oIntent.getAction());
            lstEnlaces.add(oIntent.getDataString());
        }
        assertEquals(Arrays.asList(oCompositor.getsPaginaWeb(), oCompositor.getsYoutube(),
                oCompositor.getsFacebook(), oCompositor.getsSpotify()), lstEnlaces);
        // Tapping a song on the composer page opens Detalle.
        mTocar(mPestana(dc, FLCompositorCancion.class), "Madre del camino");
        assertEquals(Detalle.class.getName(), shadowOf(dc).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void comprarSuContenidoDescargaSusCantos() {
        // "Vayan en paz" is not in the session before the purchase; it comes with the bought
        // content.
        assertFalse(mCantos().contains("Vayan en paz"));
        mComprarContenido("Madre del camino");
        // Registration gives 10 coins (DatosTest), so this purchase leaves 1 after taking 9.
        assertEquals(1, ObjSesion.getInstance().getoConfiguracion().getiUsuMonedas());
        assertTrue(mCantos().contains("Vayan en paz"));
        DetalleCompositor dc = mAbrirCompositor("Inés Carrasco");
        String sCantos = Anfitrion.mTextos(mPestana(dc, FLCompositorCancion.class));
        assertTrue(sCantos.contains("Madre del camino") && sCantos.contains("Vayan en paz"));
    }

    @Test
    public void sinServidorLaCompraConservaLosCantosQueHabia() throws Exception {
        String sPuerto = System.getProperty("http.proxyPort");
        // The ServerSocket takes a free port from the system and closes at the end of the try. The
        // proxy then points at a port with no listener, and every request fails to connect.
        try (ServerSocket oLibre = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(oLibre.getLocalPort()));
        }
        try {
            mComprarContenido("Madre del camino");
        } finally {
            // Restored in finally so the mAbrirCompositor below reaches the server again even when
            // the purchase throws.
            System.setProperty("http.proxyPort", sPuerto);
        }
        // With the download failed, the song that was already there stays in the session and on
        // the composer page.
        assertTrue(mCantos().contains("Madre del camino"));
        DetalleCompositor dc = mAbrirCompositor("Inés Carrasco");
        assertTrue(Anfitrion.mTextos(mPestana(dc, FLCompositorCancion.class)).contains("Madre del camino"));
    }
}
