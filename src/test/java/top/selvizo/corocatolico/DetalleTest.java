/*
 * Tests the song view Detalle and what it opens, on canto 65 "Madre del camino". It covers opening
 * from the cantos tab and from a list; the settings for notation, key, text size and line numbers,
 * and that they persist; chord transposition and diagrams; auto scroll; audio playback and
 * release; resource intents; rating; sharing; and adding to a list. mSiguiente builds the activity
 * that the session's current activity last started and keeps its controller in cUltima, so a test
 * can pause it. Several tests change the song object in the session before opening it, to set up
 * its text or links.
 */
package top.selvizo.corocatolico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;

import top.selvizo.corocatolico.activity.App;
import top.selvizo.corocatolico.activity.Detalle;
import top.selvizo.corocatolico.activity.DetalleLista;
import top.selvizo.corocatolico.activity.EdicionCanto2;
import top.selvizo.corocatolico.activity.Main;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDElegirTipoLista;
import top.selvizo.corocatolico.activity.fragmento.lista.FLCanto;
import top.selvizo.corocatolico.activity.fragmento.lista.FLContenido;
import top.selvizo.corocatolico.activity.fragmento.lista.FLLista;
import top.selvizo.corocatolico.modelo.ModContenido;
import top.selvizo.corocatolico.modelo.ModLista;
import top.selvizo.corocatolico.objeto.ObjAudio;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjLista;
import top.selvizo.corocatolico.objeto.ObjOpinion;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.enumerado.ETipoObjeto;

@RunWith(RobolectricTestRunner.class)
public class DetalleTest {

    //Madre del camino: canto 65, en Fa, con audio incluido
    private static final String CANTO = "Madre del camino";
    /**
     * The first lyric line. When chords are shown, the song's chord line is listed above it.
     */
    private static final String LETRA = "Madre del camino, estrella del mar,";
    private Main main;
    private ObjConfiguracion cfg;
    /**
     * Controller of the last activity built by mSiguiente, kept so a test can pause that screen.
     */
    private ActivityController<? extends Activity> cUltima;

    @Before
    public void iniciar() {
        Anfitrion.mPreparar();
        mIniciarApp();
    }

    /** Un inicio de la app: sus singletons de nuevo; la base y la configuración quedan */
    private void mIniciarApp() {
        // Singletons are cleared here so the helper also works for a second start in the same
        // test. The wait is on the update date, the user id and the visible tabs, not on the
        // session counter.
        Anfitrion.mBorrarSingletons();
        main = Robolectric.buildActivity(Main.class).setup().get();
        cfg = ObjConfiguracion.getInstance(main);
        // Hasta el fin de la sincronización, que vuelve a mostrar las pestañas, y del registro
        Anfitrion.mEsperar(() -> cfg.mFecha().equals(cfg.getsFechaActualizado()) && cfg.getiUsuId() != -1
                && main.findViewById(R.id.vpPagina).getVisibility() == View.VISIBLE);
    }

    private static <T extends Fragment> T mFragmento(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // isInstance also matches subclasses, and the first such fragment in the manager is
            // returned.
            if (c.isInstance(f)) return c.cast(f);
        }
        throw new AssertionError(c.getName());
    }

    /** La fila visible de la lista que muestra ese texto */
    private static View mFila(RecyclerView rv, String sTexto) {
        // Only laid out rows are children of the RecyclerView, so text in a row off screen is not
        // found. Unlike DetalleCompositorTest.mFila, this does not scroll.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Anfitrion.mTextos(rv.getChildAt(i)).contains(sTexto)) return rv.getChildAt(i);
        }
        throw new AssertionError(sTexto);
    }

    /** Toca la fila visible de la lista que muestra ese texto */
    private static void mTocar(RecyclerView rv, String sTexto) {
        mFila(rv, sTexto).performClick();
    }

    /** La pantalla que la de la sesión acaba de iniciar */
    private <T extends Activity> T mSiguiente(Class<T> c) {
        // The Intent is taken from the activity ObjSesion holds at that moment, which need not be
        // main.
        Intent i = shadowOf(ObjSesion.getInstance().getoActivity()).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        ActivityController<T> controlador = Robolectric.buildActivity(c, i).setup();
        cUltima = controlador;
        // The looper is idled after setup so work the new screen posts has run before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controlador.get();
    }

    private Detalle mAbrirCanto() {
        mTocar((RecyclerView) mFragmento(main, FLCanto.class).getView(), CANTO);
        return mSiguiente(Detalle.class);
    }

    private static ObjContenido mCanto() {
        for (ObjContenido c : ObjSesion.getInstance().getLstCantos()) {
            if (c.getsNombre().equals(CANTO)) return c;
        }
        throw new AssertionError(CANTO);
    }

    /** Abre el diálogo de esa opción del menú de Detalle */
    private static AlertDialog mMenu(Detalle d, int iItem, String sTag) {
        // A RoboMenuItem with that id goes straight to onOptionsItemSelected, without inflating
        // the menu. The tests use 1 for Ajustes, 2 for auto scroll, 4 for Valorar, 5 for Compartir
        // and 6 for Agregar.
        d.onOptionsItemSelected(new RoboMenuItem(iItem));
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ((DialogFragment) d.getSupportFragmentManager().findFragmentByTag(sTag)).getDialog();
    }

    private static void mPulsar(AlertDialog ad, int iBoton) {
        ad.getButton(iBoton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ajustes: notación (0 oculta, 1 latino, 2 inglés), tono (1 Do ... 12 Si), letra y números */
    private static void mAjustar(Detalle d, int iAcorde, int iTono, int iLetra, boolean bNumLinea) {
        // Spinner positions map directly: iAcorde is the EAcorde ordinal, iTono 1..12 becomes
        // position 0..11, and iLetra is the size position. mAjustar(d, 2, 8, 6, true) selects
        // INGLES, key position 7 (Sol), size 6 and line numbers.
        AlertDialog ad = mMenu(d, 1, "Ajustes");
        ((Spinner) ad.findViewById(R.id.cbxAcordes)).setSelection(iAcorde);
        ((Spinner) ad.findViewById(R.id.cbxTono)).setSelection(iTono - 1);
        ((Spinner) ad.findViewById(R.id.cbxLetra)).setSelection(iLetra);
        ((CheckBox) ad.findViewById(R.id.chkNumeroLinea)).setChecked(bNumLinea);
        mPulsar(ad, DialogInterface.BUTTON_POSITIVE);
    }

    private static RecyclerView mLineas(Detalle d) {
        // The lines list is the first child of flLineas.
        return (RecyclerView) ((ViewGroup) d.findViewById(R.id.flLineas)).getChildAt(0);
    }

    private static String mTexto(Detalle d) {
        return Anfitrion.mTextos(mLineas(d));
    }

    private static float mTamanio(Detalle d) {
        // getTextSize is in pixels, taken from the first line's lblContenido; size position 6
        // gives 22.
        return ((TextView) mLineas(d).getChildAt(0).findViewById(R.id.lblContenido)).getTextSize();
    }

    @Test
    public void unCantoSeAbreDesdeCantosYDesdeUnaLista() {
        assertTrue(mTexto(mAbrirCanto()).contains(LETRA));
        // Tapping "Misa dominical" in the lists tab opens DetalleLista for that list.
        mTocar((RecyclerView) mFragmento(main, FLLista.class).getView(), "Misa dominical");
        DetalleLista dl = mSiguiente(DetalleLista.class);
        shadowOf(Looper.getMainLooper()).idle();
        // In DetalleLista the song rows are in the comLista view inside FLContenido's view, not in
        // its root.
        mTocar(mFragmento(dl, FLContenido.class).getView().findViewById(R.id.comLista), "Venimos a tu casa");
        assertTrue(mTexto(mSiguiente(Detalle.class)).contains("Venimos a tu casa, Señor,"));
    }

    @Test
    public void cadaAjusteCambiaLaVistaYSeAplicaAlVolverAAbrir() {
        Detalle d = mAbrirCanto();
        assertTrue(mTexto(d).startsWith(LETRA));
        mAjustar(d, 2, 8, 6, true);
        // Key 8 is Sol, two semitones above the song's Fa, so the F A# F chord line becomes G C G
        // in English names. Line numbers place "001" between the chords and the lyric.
        assertTrue(mTexto(d).startsWith("G            C          G\n001\n" + LETRA));
        assertEquals(22f, mTamanio(d), 0);
        // Notation 0 hides the chord line and line numbers are off, so the text begins with the
        // lyric.
        mAjustar(d, 0, 8, 6, false);
        assertTrue(mTexto(d).startsWith(LETRA));
        mAjustar(d, 1, 8, 6, true);
        // The same key in Latin names gives Sol Do Sol.
        assertTrue(mTexto(d).startsWith("Sol            Do          Sol\n001\n" + LETRA));
        // The notation is written to the song's opinion in the background; waiting for iAcorde 1
        // keeps the restart from racing that write.
        Anfitrion.mEsperar(() -> ModContenido.getInstance().mConsultar(65).getoOpinion().getiAcorde() == 1);
        mIniciarApp();
        d = mAbrirCanto();
        // After the restart the song again shows Latin chords, line numbers and size 22. These
        // come from the stored settings, not from the previous Detalle.
        assertTrue(mTexto(d).startsWith("Sol            Do          Sol\n001\n" + LETRA));
        assertEquals(22f, mTamanio(d), 0);
    }

    @Test
    public void unAcordeConNumeroSeTransportaEnteroYConAcordesOcultosSeVeLaLetra() {
        mCanto().setDesencriptado(true);
        // Chords with suffixes must move as whole chords: in key 8, Dm6 becomes Em6 and Fsus4
        // becomes Gsus4, with the suffixes kept.
        mCanto().setsDescripcion("F            Dm6          Fsus4\n" + LETRA);
        Detalle d = mAbrirCanto();
        mAjustar(d, 2, 8, 6, false);
        // The shown text is the failure message, so a wrong transposition is visible in the
        // report.
        assertTrue(mTexto(d), mTexto(d).startsWith("G            Em6          Gsus4\n" + LETRA));
        mAjustar(d, 0, 8, 6, false);
        assertTrue(mTexto(d), mTexto(d).startsWith(LETRA));
    }

    /** Menú avance automático: hasta que muestra su primera línea */
    private void mIniciarAvance(Detalle d) {
        // The scroll timing is set in cfg before menu item 2 starts the auto scroll, and the start
        // counts as the moment exactly one line is listed.
        cfg.setiTiempoScroll(300);
        d.onOptionsItemSelected(new RoboMenuItem(2));
        Anfitrion.mEsperar(() -> mLineas(d).getChildCount() == 1);
    }

    /** Menú avance automático otra vez: hasta que el hilo termina */
    private static void mDetenerAvance(Detalle d) {
        d.onOptionsItemSelected(new RoboMenuItem(2));
        // The auto scroll is awaited until the "Fin del canto" toast appears, because its thread
        // ends after the menu call returns.
        Anfitrion.mEsperar(() -> "Fin del canto".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void corregirAbreElEditorConElCantoPropioEntero() {
        mCanto().setiIdPro(1);
        Detalle d = mAbrirCanto();
        // Un avance automático detenido tras la primera línea deja la canción con sus 4 líneas
        mIniciarAvance(d);
        mDetenerAvance(d);
        AlertDialog ad = mMenu(d, 1, "Ajustes");
        // The neutral button of Ajustes opens EdicionCanto2. Its first page must hold all 4 lines
        // even though auto scroll had shown only one, so stopping early does not shorten the song.
        mPulsar(ad, DialogInterface.BUTTON_NEUTRAL);
        EdicionCanto2 e = mSiguiente(EdicionCanto2.class);
        ViewPager vp = e.findViewById(R.id.vpPagina);
        RecyclerView rv = (RecyclerView) ((App.FPagerAdapter) vp.getAdapter()).getItem(0).getView();
        assertEquals(4, rv.getAdapter().getItemCount());
    }

    @Test
    public void elAvanceAutomaticoMuestraLineaALineaEnElTonoElegidoYSeDetiene() {
        Detalle d = mAbrirCanto();
        mAjustar(d, 1, 8, 6, false);
        mIniciarAvance(d);
        // assertEquals checks the whole text, so only the first line is listed at the start: Latin
        // chords in key 8, no line number, then the lyric.
        assertEquals("Sol            Do          Sol\n" + LETRA + "\n", mTexto(d));
        Anfitrion.mEsperar(() -> mLineas(d).getChildCount() == 2);
        mDetenerAvance(d);
        // After stopping, all 4 lines of canto 65 are listed and cfg.getiAutoScroll is 1.
        assertEquals(4, mLineas(d).getChildCount());
        assertEquals(1, cfg.getiAutoScroll());
    }

    @Test
    public void tocarLosAcordesDeUnaLineaMuestraSusDiagramasEnElTonoElegido() {
        Detalle d = mAbrirCanto();
        mAjustar(d, 2, 8, 2, false);
        View fila = mLineas(d).getChildAt(0);
        // Clicking a row's chord line fills its llAcordes with each chord as English and Latin
        // name, for example "G: Sol".
        fila.findViewById(R.id.lblAcordes).performClick();
        String sDiagramas = Anfitrion.mTextos(fila.findViewById(R.id.llAcordes));
        assertTrue(sDiagramas.contains("G: Sol") && sDiagramas.contains("C: Do"));
        // Los diagramas de la canción, por nombre: el último es Sol mayor (en Fa sería Sol menor)
        RecyclerView rvAcordes = (RecyclerView) ((ViewGroup) d.findViewById(R.id.flAcordes)).getChildAt(0);
        // Position 5 is scrolled to so that row is laid out before the list text is read; these
        // rows use "G : Sol" with spaces and the chord's full name below.
        rvAcordes.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Anfitrion.mTextos(rvAcordes).contains("G : Sol\nSol mayor"));
    }

    /** El reproductor de la app suena */
    private static MediaPlayer mReproductor() throws Exception {
        // The player is read by reflection from the private field mpAudio of the session's
        // ObjAudio, so renaming that field breaks these tests.
        Field f = ObjAudio.class.getDeclaredField("mpAudio");
        f.setAccessible(true);
        return (MediaPlayer) f.get(ObjSesion.getInstance().getoAudio());
    }

    private static boolean mSuena() throws Exception {
        return mReproductor().isPlaying();
    }

    /** Tocar el audio dos veces: suena y calla, y cada reproductor reemplazado queda liberado */
    private static void mSonarYCallar(RecyclerView rv) throws Exception {
        // Each click makes ObjAudio use a new player. After the first click the old one must be in
        // END, the state a released MediaPlayer reaches, and the new one plays. After the second
        // click the playing one is released and the new one is silent.
        MediaPlayer mpAntes = mReproductor();
        rv.getChildAt(0).performClick();
        assertTrue(mSuena());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mpAntes).getState());
        MediaPlayer mpSonando = mReproductor();
        rv.getChildAt(0).performClick();
        assertFalse(mSuena());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mpSonando).getState());
    }

    @Test
    public void unAudioIncluidoSuenaSeDetieneYCallaAlSalir() throws Exception {
        RecyclerView rv = mAbrirCanto().findViewById(R.id.rvRecursos);
        mSonarYCallar(rv);
        // A third click sounds again, and pausing Detalle through cUltima must stop the sound.
        rv.getChildAt(0).performClick();
        cUltima.pause();
        assertFalse(mSuena());
    }

    @Test
    public void unAudioPropioSeLiberaYUnoQueNoCargaNoDejaSinSonido() throws Exception {
        ObjContenido c = mCanto();
        // As a PROPIO song it plays the address in sComentarios. Any address loads, because
        // mPreparar's media info provider answers for every data source.
        c.seteTipoObjeto(ETipoObjeto.PROPIO);
        c.setsComentarios("http://coro.example/propio.mp3");
        RecyclerView rv = mAbrirCanto().findViewById(R.id.rvRecursos);
        mSonarYCallar(rv);

        String sRoto = "http://coro.example/roto.mp3";
        // addException makes setDataSource on that address throw the IOException, and the app then
        // shows "Error: " followed by the address.
        ShadowMediaPlayer.addException(DataSource.toDataSource(sRoto), new IOException("roto"));
        c.setsComentarios(sRoto);
        rv.getChildAt(0).performClick();
        assertEquals("Error: " + sRoto, ShadowToast.getTextOfLatestToast());
        // El audio incluido del canto, desde su fila de la lista, suena al primer toque
        mFila((RecyclerView) mFragmento(main, FLCanto.class).getView(), CANTO).findViewById(R.id.imaAudio).performClick();
        // After the failed load, the list row's audio button still sounds on its first tap.
        assertTrue(mSuena());
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void cadaRecursoAbreSuIntent() {
        String[] sUrl = {"http://coro.example/m.mp3", "http://coro.example/v.ogg", "http://coro.example/v.mp4",
                "https://youtu.be/x", "http://coro.example/k.mp4", "http://coro.example/p.pdf"};
        ObjContenido c = mCanto();
        c.setsMp3(sUrl[0]); c.setsVoz(sUrl[1]); c.setsVideo(sUrl[2]);
        c.setsYoutube(sUrl[3]); c.setsKaraoke(sUrl[4]); c.setsPartitura(sUrl[5]);
        Detalle d = mAbrirCanto();
        RecyclerView rv = d.findViewById(R.id.rvRecursos);
        // Rows 1 to 6 hold mp3, voz, video, YouTube, karaoke and partitura in the order set above,
        // so row i is compared with sUrl[i - 1].
        for (int i = 1; i <= 6; i++) {
            rv.getChildAt(i).performClick();
            Intent in = shadowOf(d).getNextStartedActivity();
            assertEquals(sUrl[i - 1], in.getDataString());
            // Voz, video y YouTube (2 a 4) van a YouTube; los demás, a quien vea la dirección
            assertEquals(i >= 2 && i <= 4 ? Intent.ACTION_SEARCH : Intent.ACTION_VIEW, in.getAction());
        }
    }

    @Test
    public void unaOpinionSeGuardaYSeVeEnLaPestanaDeCantos() {
        AlertDialog ad = mMenu(mAbrirCanto(), 4, "Valorar");
        ((CheckBox) ad.findViewById(R.id.chkMeGusta)).setChecked(true);
        ((RatingBar) ad.findViewById(R.id.barEstrella)).setProgress(4);
        ((TextView) ad.findViewById(R.id.txtComentarios)).setText("Muy bonito");
        mPulsar(ad, DialogInterface.BUTTON_POSITIVE);
        // The opinion is saved in the background, so the test waits for the stored stars before
        // reading the other fields.
        Anfitrion.mEsperar(() -> ModContenido.getInstance().mConsultar(65).getoOpinion().getiEstrellas() == 4);
        ObjOpinion o = ModContenido.getInstance().mConsultar(65).getoOpinion();
        assertEquals("Muy bonito", o.getsComentarios());
        // La opinión de la canción conserva lo suyo: vista una vez, en su tono
        assertEquals(1, o.getiVisto());
        // 6 is Fa, the song's key in the 1 to 12 numbering of mAjustar.
        assertEquals(6, o.getiTono());
        // main.mAjustes() is called and the looper idled before the cantos tab is read, and the
        // tab then shows the saved opinion.
        main.mAjustes();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = (RecyclerView) mFragmento(main, FLCanto.class).getView();
        String sFila = "";
        for (int i = 0; i < rv.getChildCount(); i++) {
            String s = Anfitrion.mTextos(rv.getChildAt(i));
            if (s.startsWith(CANTO)) sFila = s;
        }
        // Estrellas, me gusta y vistos
        assertTrue(sFila, sFila.contains("4.0\n1\n1\n"));
    }

    @Test
    public void compartirTextoAbreElSelectorConLaLetra() {
        Detalle d = mAbrirCanto();
        // Tapping trTexto in the Compartir dialog starts a chooser that wraps the text Intent,
        // read from EXTRA_INTENT.
        mMenu(d, 5, "Compartir").findViewById(R.id.trTexto).performClick();
        Intent in = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, in.getAction());
        String sTexto = ((Intent) in.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The name comes between asterisks, then a blank line, then the song in its own key Fa
        // with chords F A# F, since no settings were changed.
        assertTrue(sTexto.contains("*" + CANTO + "*\n\nF            A#          F\n" + LETRA));
    }

    @Test
    public void agregarAUnaListaPoneElCantoEnLaListaElegida() {
        ObjLista oLista = new ObjLista();
        // One past the user's list sequence, as in DatosTest, so the new list does not reuse an
        // existing id.
        oLista.setiId(cfg.getiUsuSecLista() + 1);
        oLista.setiIdUsu(cfg.getiUsuId());
        oLista.setiIdPro(1);
        oLista.setiTipo(1);
        oLista.setsNombre("Ensayo del sábado");
        oLista.setsContenido("10");
        ModLista.getInstance().mGuardar(oLista);
        Detalle d = mAbrirCanto();
        // Clicking the first entry of the Agregar dialog adds canto 65 to that list, turning "10"
        // into "10#65".
        mMenu(d, 6, "Agregar").getListView().performItemClick(null, 0, 0);
        assertEquals("10#65", ModLista.getInstance().mConsultarPorPropietario(1, 1).get(0).getsContenido());
        // The neutral button of Agregar opens FDElegirTipoLista instead, and mFragmento fails if
        // that fragment is not present.
        mPulsar(mMenu(d, 6, "Agregar"), DialogInterface.BUTTON_NEUTRAL);
        mFragmento(d, FDElegirTipoLista.class);
    }
}
