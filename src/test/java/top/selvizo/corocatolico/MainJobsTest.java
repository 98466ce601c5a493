/*
 * Robolectric tests that drive the Main activity the way a user would. They pick options-menu
 * items by numeric id, fill in and confirm the dialogs those items open, move the ViewPager to a
 * tab and read back the text it renders. Every test starts in iniciar, which waits for Main's
 * first data load to finish. Dialog steps chain mMenu into mBoton, and tab checks chain mIrA into
 * mPestana or mFila. Tests that leave Main, for the store or the log screen, build the next
 * activity from the intent Main queued and keep driving it with the same helpers.
 */
package top.selvizo.corocatolico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.App;
import top.selvizo.corocatolico.activity.Main;
import top.selvizo.corocatolico.activity.Tienda;
import top.selvizo.corocatolico.activity.fragmento.FAyuda;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDAjustes;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDBuscar;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDFiltro;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDGrupo;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCanto;
import top.selvizo.corocatolico.activity.fragmento.lista.FLLista;
import top.selvizo.corocatolico.activity.fragmento.lista.FLLogro;
import top.selvizo.corocatolico.activity.fragmento.lista.FLNovedad;
import top.selvizo.corocatolico.activity.fragmento.lista.FLPerfilContador;
import top.selvizo.corocatolico.activity.fragmento.lista.FLPerfilLimite;
import top.selvizo.corocatolico.activity.fragmento.lista.FLTiendaLimite;
import top.selvizo.corocatolico.libreria.log.FDConfirmar;
import top.selvizo.corocatolico.libreria.log.FDLog;
import top.selvizo.corocatolico.libreria.log.Log;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;

/** Los trabajos que Main abre desde su menú y sus pestañas */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MainJobsTest {

    /**
     * The six song names the Cantos tab shows with no search or filter. mCantos counts how many of
     * them appear in a tab's text, so 6 means all shown and 0 means none.
     */
    private static final String[] CANTOS = {"Gloria en el cielo", "Madre del camino", "Pan que da la vida",
            "Santo es el Señor", "Señor, ten piedad", "Venimos a tu casa"};

    /**
     * The controller is kept so a test can pause and resume Main around another activity, as the
     * store test does.
     */
    private ActivityController<Main> cMain;
    private Main main;

    @Before
    public void iniciar() {
        // Must run before Main is built, because Main starts loading data as soon as it is set up.
        Anfitrion.mPreparar();
        cMain = Robolectric.buildActivity(Main.class).setup();
        main = cMain.get();
        ObjConfiguracion cfg = ObjConfiguracion.getInstance(main);
        View pb = main.findViewById(R.id.pbProgreso);
        // Blocks until the configuration's mFecha() equals its stored update date and the progress
        // bar is no longer visible, so no test reads a tab before the load has filled it.
        Anfitrion.mEsperar(() -> cfg.mFecha().equals(cfg.getsFechaActualizado()) && pb.getVisibility() != View.VISIBLE);
    }

    /** Elige la opción del menú de Main y devuelve el diálogo de esa clase que abre */
    private <T> T mMenu(int iItem, Class<T> c) {
        // RoboMenuItem carries only the numeric item id, so Main chooses the action by that number
        // alone.
        main.onOptionsItemSelected(new RoboMenuItem(iItem));
        // Showing a DialogFragment commits its transaction on the main looper, so without this
        // idle the fragment would not yet be in getFragments() and the lookup would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return mDialogo(main, c);
    }

    /**
     * Returns the first fragment of the given class in the activity's top-level fragment list, or
     * null if there is none. It serves both dialogs and pager pages, since both live in that list.
     */
    private static <T> T mDialogo(AppCompatActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
        }
        return null;
    }

    /**
     * Assumes the fragment's dialog is an androidx AlertDialog; any other dialog type fails the
     * cast. The idle afterwards lets the button's click handler and the dismissal run before the
     * caller checks results.
     */
    private static void mBoton(DialogFragment d, int iBoton) {
        ((AlertDialog) d.getDialog()).getButton(iBoton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** La vista de la pestaña de esa clase, llevando el paginador hasta ella */
    private static View mIrA(AppCompatActivity a, Class<? extends Fragment> c) {
        // Only meaningful once Main's layout holds vpPagina with an App.FPagerAdapter.
        ViewPager vp = a.findViewById(R.id.vpPagina);
        App.FPagerAdapter adapter = (App.FPagerAdapter) vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every page that matches the class moves the pager, so if several match, the last one
            // is the page left current.
            if (c.isInstance(adapter.getItem(i))) vp.setCurrentItem(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Works only if the pager has attached the page's fragment during the idle; otherwise
        // mDialogo returns null and getView() throws.
        return mDialogo(a, c).getView();
    }

    private String mPestana(Class<? extends Fragment> c) {
        // Returns all the text Anfitrion.mTextos collects from the tab's view, as one string the
        // tests search with contains().
        return Anfitrion.mTextos(mIrA(main, c));
    }

    /** La fila de una lista que muestra ese texto */
    private static View mFila(View raiz, String sTexto) {
        ArrayList<View> lst = new ArrayList<>();
        // Collects views whose text contains sTexto. The first match is taken, so the text must be
        // present, or get(0) throws.
        raiz.findViewsWithText(lst, sTexto, View.FIND_VIEWS_WITH_TEXT);
        View v = lst.get(0);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private void mBuscar(String sTexto) {
        // Menu item 3 opens FDBuscar.
        DialogFragment d = mMenu(3, FDBuscar.class);
        ((AutoCompleteTextView) d.getDialog().findViewById(R.id.txtBuscar)).setText(sTexto);
        mBoton(d, DialogInterface.BUTTON_POSITIVE);
        View pb = main.findViewById(R.id.pbProgreso);
        // The search result is only readable once the progress bar has been hidden again.
        Anfitrion.mEsperar(() -> pb.getVisibility() != View.VISIBLE);
    }

    private int mCantos(String sTextos) {
        int n = 0;
        // Example: a Cantos tab that shows only "Madre del camino" gives 1.
        for (String c : CANTOS) n += sTextos.contains(c) ? 1 : 0;
        return n;
    }

    /**
     * Runs four searches in a row, so the history state builds up across them.
     */
    @Test
    public void buscarMuestraLoHalladoYGuardaElHistorico() {
        mBuscar("camino");
        String sCantos = mPestana(FLCanto.class);
        assertEquals(1, mCantos(sCantos));
        assertTrue(sCantos.contains("Madre del camino"));

        mBuscar("zzzz");
        assertEquals(0, mCantos(mPestana(FLCanto.class)));
        // A search with no hits also empties the lists tab, not only the songs tab.
        assertFalse(mPestana(FLLista.class).contains("Misa dominical"));

        // Una búsqueda vacía vuelve a mostrar todo y deja el histórico (3 como máximo) como estaba
        mBuscar("misa");
        mBuscar("");
        // The empty search is not added to history. The spinner lists the earlier searches newest
        // first from position 1: misa, zzzz, camino.
        assertEquals(6, mCantos(mPestana(FLCanto.class)));
        Spinner cbx = mMenu(3, FDBuscar.class).getDialog().findViewById(R.id.cbxHistorico);
        assertEquals("misa", cbx.getItemAtPosition(1));
        assertEquals("zzzz", cbx.getItemAtPosition(2));
        assertEquals("camino", cbx.getItemAtPosition(3));
    }

    @Test
    public void elFiltroConAudioCambiaLaPestanaDeCantos() {
        assertEquals(6, mCantos(mPestana(FLCanto.class)));
        // Menu item 4 opens FDFiltro. Index 8 of its spinner is the option the test name calls the
        // with-audio filter.
        DialogFragment d = mMenu(4, FDFiltro.class);
        ((Spinner) d.getDialog().findViewById(R.id.cbxFiltro)).setSelection(8);
        mBoton(d, DialogInterface.BUTTON_POSITIVE);
        String sCantos = mPestana(FLCanto.class);
        assertFalse(sCantos.contains("Gloria en el cielo"));
        // Only "Gloria en el cielo" drops out, leaving 5 of the 6 songs.
        assertEquals(5, mCantos(sCantos));
    }

    private float mTamanio(String sTexto) {
        // Returns the pixel text size of the name label in the Cantos row that shows sTexto.
        TextView lbl = mFila(mIrA(main, FLCanto.class), sTexto).findViewById(R.id.lblNombre);
        return lbl.getTextSize();
    }

    @Test
    public void elTamanioDeLetraCambiaLasFilas() {
        float fAntes = mTamanio("Gloria en el cielo");
        // Menu item 5 opens FDAjustes.
        DialogFragment d = mMenu(5, FDAjustes.class);
        ((Spinner) d.getDialog().findViewById(R.id.cbxLetra)).setSelection(5); // 20
        mBoton(d, DialogInterface.BUTTON_POSITIVE);
        // Expects the rows to grow by a factor of 24/16 = 1.5 with a 0.5 px tolerance. For
        // example, 32 px before should give 48 px after.
        assertEquals(fAntes * 24 / 16, mTamanio("Gloria en el cielo"), 0.5f);
    }

    @Test
    public void cadaOpcionDelMenuAbreSuPantalla() {
        // Menu item 6 opens FDGrupo, and its first row answers only with a toast.
        FDGrupo dGrupo = mMenu(6, FDGrupo.class);
        dGrupo.getDialog().findViewById(R.id.rl1).performClick();
        assertEquals("Próximamente", ShadowToast.getTextOfLatestToast());
        // Lets the toast and the dialog's follow-up work settle before the next menu item is
        // chosen.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(mMenu(7, FAyuda.class));

        // getNextStartedActivity removes the intent it returns, so each check reads exactly the
        // intent started by the item chosen just before it.
        main.onOptionsItemSelected(new RoboMenuItem(8));
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://details"));
        main.onOptionsItemSelected(new RoboMenuItem(9));
        // Items 9 and 10 start a chooser, so the real share or mail intent is read from its
        // EXTRA_INTENT.
        Intent i = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
        main.onOptionsItemSelected(new RoboMenuItem(10));
        i = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", i.getType());
        main.onOptionsItemSelected(new RoboMenuItem(11));
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("privacidad.html"));
    }

    @Test
    public void alVolverDeLaTiendaTrasUnaCompraMainSeRefresca() {
        // Item 1 asks for the Tienda activity.
        main.onOptionsItemSelected(new RoboMenuItem(1));
        // Pausing Main makes it go through resume later, which is when the test expects it to
        // refresh.
        cMain.pause();
        // Tienda is built from the exact intent Main queued, so it gets whatever extras Main
        // attached.
        Tienda tienda = Robolectric.buildActivity(Tienda.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // "Más listas": 5 monedas y 3 listas más
        mFila(mIrA(tienda, FLTiendaLimite.class), "Más listas").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fully qualified name picks the dialogo FDConfirmar, because the log package's
        // FDConfirmar is the one imported.
        mBoton(mDialogo(tienda, top.selvizo.corocatolico.activity.fragmento.dialogo.FDConfirmar.class),
                DialogInterface.BUTTON_POSITIVE);
        tienda.finish();
        cMain.resume();
        // Starting coins are 10, as TiendaTest checks after a failed purchase, so paying 5 leaves
        // "5 monedas". Listas goes from the 3 shown in the profile test to 6.
        assertEquals("5 monedas", ((TextView) main.findViewById(R.id.lblPiePagina)).getText().toString());
        assertTrue(mPestana(FLPerfilLimite.class).contains("Listas\n6"));
    }

    @Test
    public void unLogroAlcanzadoMuestraLaRecompensaYSuAvance() {
        mBuscar("gloria");
        // The achievement dialog is found by its tag, which is its title text.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("¡Logro alcanzado!"));
        assertTrue(mPestana(FLLogro.class).contains("Buscador II"));
        // After the search the Logros tab shows the next level, Buscador II, at 1 of 5.
        assertTrue(mPestana(FLLogro.class).contains("1/5"));
    }

    @Test
    public void elPerfilMuestraContadoresYLimites() {
        // La primera sesión contada alcanza "Constante I": su recompensa, sus 50 puntos sobre los 500 del
        // registro y el nivel siguiente
        assertTrue(mPestana(FLLogro.class).contains("Constante II"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("¡Logro alcanzado!"));
        String sContadores = mPestana(FLPerfilContador.class);
        assertTrue(sContadores.contains("Sesiones\n1"));
        // Passing the whole text as the message shows the actual counters if the check fails.
        assertTrue(sContadores, sContadores.contains("550/1000"));
        String sLimites = mPestana(FLPerfilLimite.class);
        assertTrue(sLimites.contains("Listas\n3"));
        assertTrue(sLimites.contains("Búsquedas recientes\n3"));
    }

    @Test
    public void descargarUnaNovedadAbreLaTiendaDeSuAplicacion() {
        RecyclerView rv = (RecyclerView) mIrA(main, FLNovedad.class);
        // Counts only laid-out child views. The tall h2000dp screen in @Config lets all 3 rows be
        // laid out at once.
        assertEquals(3, rv.getChildCount());
        for (int n = 0; n < rv.getChildCount(); n++) {
            rv.getChildAt(n).findViewById(R.id.lblDescargar).performClick();
            Intent i = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            // Accepts any dotted lowercase package after details?id=, such as details?id=abc.def,
            // and puts the URL in the message if it fails.
            assertTrue(i.getDataString(), i.getDataString().matches(".*details\\?id=[a-z]+(\\.[a-z]+)+"));
        }
    }

    @Test
    public void laPantallaDeLogMuestraUnErrorDeLaApp() {
        // Records an error straight through Main so the log screen has an entry to show.
        main.mLog("Prueba", "Fallo de prueba");
        main.onOptionsItemSelected(new RoboMenuItem(2));
        Log log = Robolectric.buildActivity(Log.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Anfitrion.mTextos(log.getWindow().getDecorView()).contains("Fallo de prueba"));

        mFila(log.getWindow().getDecorView(), "Fallo de prueba").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On the row's FDLog dialog, the neutral button shares the entry through a chooser.
        mBoton(mDialogo(log, FDLog.class), DialogInterface.BUTTON_NEUTRAL);
        Intent i = shadowOf(log).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).contains("Fallo de prueba"));

        log.findViewById(R.id.btnFlotante).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This FDConfirmar is the log package's one, opened by the floating button. Confirming it
        // must clear the entry from the screen.
        mBoton(mDialogo(log, FDConfirmar.class), DialogInterface.BUTTON_POSITIVE);
        assertFalse(Anfitrion.mTextos(log.getWindow().getDecorView()).contains("Fallo de prueba"));
    }

    @Test
    public void elLogSeBorraTrasGirarYSeRestauraTrasMorirElProceso() {
        main.mLog("Prueba", "Fallo de prueba");
        main.onOptionsItemSelected(new RoboMenuItem(2));
        ActivityController<Log> cLog = Robolectric.buildActivity(Log.class, shadowOf(main).getNextStartedActivity()).setup();
        // Android cierra la app con el log abierto y el usuario vuelve a él
        Bundle bEstado = new Bundle();
        // Saving state and then clearing singletons mimics the system killing the process while
        // the log screen is open.
        cLog.saveInstanceState(bEstado);
        Anfitrion.mBorrarSingletons();
        // Rebuilt from the saved bundle alone, with no intent, as the system would do when the
        // user returns.
        cLog = Robolectric.buildActivity(Log.class).setup(bEstado);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Anfitrion.mTextos(cLog.get().getWindow().getDecorView()).contains("Fallo de prueba"));

        // Se gira con la confirmación de borrar abierta y se confirma la que vuelve
        cLog.get().findViewById(R.id.btnFlotante).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog is open when the activity is recreated, so the fragment manager
        // brings it back and the test confirms that returned copy.
        cLog.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Log log = cLog.get();
        mBoton(mDialogo(log, FDConfirmar.class), DialogInterface.BUTTON_POSITIVE);
        // This is the log library's ObjConfiguracion, whose stored log must end up as the empty
        // string.
        assertEquals("", top.selvizo.corocatolico.libreria.log.ObjConfiguracion.getInstance(log).getsLog());
        assertFalse(Anfitrion.mTextos(log.getWindow().getDecorView()).contains("Fallo de prueba"));
    }
}
