/*
 * Robolectric tests for lists, schemes, categories and classifications, driven from Main's tabs
 * through DetalleLista and the list editors. Setup waits until the user id is set and the tabs are
 * visible. mNuevaLista opens a new editor of the chosen type, and mGuardar names and saves it.
 * mAbrirLista returns to Main, reloads its lists and opens a list by its row text, and the results
 * are read from ObjSesion. mDibujar lays a RecyclerView out on a 480×4000 area so that every row
 * has a view holder before it is looked up by position.
 */
package top.selvizo.corocatolico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import top.selvizo.corocatolico.activity.App;
import top.selvizo.corocatolico.activity.DetalleLista;
import top.selvizo.corocatolico.activity.EdicionEsquema;
import top.selvizo.corocatolico.activity.EdicionLista;
import top.selvizo.corocatolico.activity.Main;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjLenguaje;
import top.selvizo.corocatolico.objeto.ObjLimitador;
import top.selvizo.corocatolico.objeto.ObjLista;
import top.selvizo.corocatolico.objeto.ObjSesion;

/** Listas: abrir, crear una lista o un esquema, editar, guardar y borrar */
@RunWith(RobolectricTestRunner.class)
public class ListasTest {

    //Opciones de los menús: EdicionLista 1 guardar, 2 agregar; DetalleLista 1 editar, 2 borrar
    private static final int GUARDAR = 1, AGREGAR = 2, EDITAR = 1, BORRAR = 2;
    private ActivityController<Main> cMain;
    private ObjLenguaje oLenguaje;

    @Before
    public void iniciar() {
        Anfitrion.mPreparar();
        cMain = Robolectric.buildActivity(Main.class).setup();
        // The configuration is read from the same Main instance that the wait then checks.
        ObjConfiguracion cfg = ObjConfiguracion.getInstance(cMain.get());
        // La fecha se guarda antes de que termine HiloActualizar: las pestañas se muestran al final
        Anfitrion.mEsperar(() -> cfg.getiUsuId() != -1 && cMain.get().findViewById(R.id.vpPagina).getVisibility() == View.VISIBLE);
        oLenguaje = ObjLenguaje.getInstance(cMain.get());
    }

    /** Dibuja todas las filas de la lista */
    private RecyclerView mDibujar(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        // The tall fixed size lets every row be laid out; otherwise
        // findViewHolderForAdapterPosition returns null for rows off screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    private View mFila(RecyclerView rv, int iPosicion) {
        // Each call lays the list out again, so the row reflects the latest adapter changes.
        return mDibujar(rv).findViewHolderForAdapterPosition(iPosicion).itemView;
    }

    /** Los textos de los cantos de la pantalla de lista */
    private String mCantos(DetalleLista d) {
        return Anfitrion.mTextos(mDibujar(d.findViewById(R.id.comLista)));
    }

    /** La fila que muestra ese texto */
    private View mFila(RecyclerView rv, String sTexto) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Searches every adapter position, not only attached rows, and returns the first row
            // whose text contains the string.
            if (Anfitrion.mTextos(mFila(rv, i)).contains(sTexto)) return mFila(rv, i);
        }
        // A missing row fails the test here instead of failing later on null.
        throw new AssertionError("sin fila: " + sTexto);
    }

    /** La lista de la pestaña de Main con ese número */
    private RecyclerView mPestana(int iPestana) {
        ViewPager vp = cMain.get().findViewById(R.id.vpPagina);
        // Selecting the page and idling makes sure the tab's fragment has a view before it is
        // read.
        vp.setCurrentItem(iPestana);
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) ((App.FPagerAdapter) vp.getAdapter()).getItem(iPestana).getView();
    }

    /** La lista del editor */
    private RecyclerView mEditor(App a) {
        // The editor's list is the first child of its container.
        return (RecyclerView) ((ViewGroup) a.findViewById(R.id.flContenedor)).getChildAt(0);
    }

    /** La pantalla que la anterior acaba de abrir */
    private <T extends App> ActivityController<T> mAbrir(App desde, Class<T> c) {
        // Consumes the intent the screen just started and checks that it targets the expected
        // screen before building it.
        Intent i = shadowOf(desde).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup();
    }

    private DialogFragment mDialogo(App a, String sTag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(sTag);
    }

    private void mAceptar(DialogFragment d) {
        ((AlertDialog) d.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Vuelve a Main y lee de nuevo sus listas, como tras oSesion.setbActualizar(true) */
    private void mVolverAMain() {
        cMain.pause().resume();
        // Pause and resume alone do not reload the lists here, so mAjustes is called directly.
        cMain.get().mAjustes();
    }

    /** La fila "crear lista" y el tipo elegido abren su editor */
    private EdicionLista mNuevaLista(int iTipo, Class<? extends EdicionLista> c) {
        // Row 0 of the lists tab opens the create dialog; iTipo is the id of the view for the type
        // to pick.
        mFila(mPestana(1), 0).performClick();
        mDialogo(cMain.get(), oLenguaje.getsCrearLista()).getDialog().findViewById(iTipo).performClick();
        return mAbrir(cMain.get(), c).get();
    }

    /** Guarda con ese nombre; el editor se cierra al terminar, salvo error */
    private void mGuardar(EdicionLista e, String sNombre) {
        // Save opens a dialog titled with the localized save text.
        e.onOptionsItemSelected(new RoboMenuItem(GUARDAR));
        DialogFragment d = mDialogo(e, oLenguaje.getsGuardar());
        ((TextView) d.getDialog().findViewById(R.id.txtGuardarNombre)).setText(sNombre);
        mAceptar(d);
    }

    private ActivityController<DetalleLista> mAbrirLista(int iPestana, String sNombre) {
        mVolverAMain();
        mFila(mPestana(iPestana), sNombre).performClick();
        return mAbrir(cMain.get(), DetalleLista.class);
    }

    private ObjLista mLista(String sNombre) {
        // The first list in the session with that exact name, or null.
        for (ObjLista l : ObjSesion.getInstance().getLstListas()) {
            if (l.getsNombre().equals(sNombre)) return l;
        }
        return null;
    }

    private String mCanto(int i) {
        // The name of the song at that position in the session list.
        return ObjSesion.getInstance().getLstCantos().get(i).getsNombre();
    }

    @Test
    public void unaListaSeCreaOrdenaGuardaReabreRenombraYBorra() {
        EdicionLista e = mNuevaLista(R.id.rlLista, EdicionLista.class);
        e.onOptionsItemSelected(new RoboMenuItem(AGREGAR));
        DialogFragment d = mDialogo(e, oLenguaje.getsAgregar());
        // Picks the first four entries of the add dialog, giving four rows in the editor.
        for (int i = 0; i < 4; i++) ((AlertDialog) d.getDialog()).getListView().performItemClick(null, i, i);
        mAceptar(d);
        // El cuarto se marca para moverlo y se quita: su marca se va con él
        mFila(mEditor(e), 3).findViewById(R.id.lblNumero).performClick();
        mFila(mEditor(e), 3).findViewById(R.id.imaEliminar).performClick();
        // El primero se marca y va al tercer lugar
        mFila(mEditor(e), 0).findViewById(R.id.lblNumero).performClick();
        mFila(mEditor(e), 2).findViewById(R.id.lblNumero).performClick();
        // The editor now holds songs 1, 2, 0 in that order.
        mGuardar(e, "Ensayo");
        Anfitrion.mEsperar(e::isFinishing);

        ActivityController<DetalleLista> c = mAbrirLista(1, "Ensayo");
        String sTextos = mCantos(c.get());
        int i1 = sTextos.indexOf(mCanto(1)), i2 = sTextos.indexOf(mCanto(2)), i0 = sTextos.indexOf(mCanto(0));
        // The message shows all the texts if the order 1, 2, 0 is not found.
        assertTrue(sTextos, 0 <= i1 && i1 < i2 && i2 < i0);

        c.get().onOptionsItemSelected(new RoboMenuItem(EDITAR));
        // Edit opens the same list in a new editor.
        EdicionLista e2 = mAbrir(c.get(), EdicionLista.class).get();
        mGuardar(e2, "Ensayo del coro");
        Anfitrion.mEsperar(e2::isFinishing);
        // Resuming the list screen reloads it, so the title shows the new name.
        c.pause().resume();
        assertEquals("Ensayo del coro", c.get().getTitle().toString());

        c.get().onOptionsItemSelected(new RoboMenuItem(BORRAR));
        // Confirming the delete dialog removes the list and closes the screen.
        mAceptar(mDialogo(c.get(), oLenguaje.getsBorrar()));
        Anfitrion.mEsperar(c.get()::isFinishing);
        assertEquals(null, mLista("Ensayo del coro"));
    }

    @Test
    public void elLimiteDeListasDetieneLaQueLoPasa() {
        // With the limit set to 1, the first list fits and the second does not.
        ObjLimitador.getInstance(cMain.get()).setiLista(1);
        EdicionLista e = mNuevaLista(R.id.rlLista, EdicionLista.class);
        mGuardar(e, "Primera");
        Anfitrion.mEsperar(e::isFinishing);
        mVolverAMain();
        EdicionLista e2 = mNuevaLista(R.id.rlLista, EdicionLista.class);
        mGuardar(e2, "Segunda");
        // The save is stopped with the toast for not enough space.
        Anfitrion.mEsperar(() -> oLenguaje.getsEspaciosNecesarias().equals(ShadowToast.getTextOfLatestToast()));
        // The editor stays open when the save is stopped, so the name can be changed and saved
        // again.
        assertFalse(e2.isFinishing());
        assertTrue(mLista("Primera") != null && mLista("Segunda") == null);
    }

    @Test
    public void unEsquemaBasicoGuardaYReabreCadaCantoEnSuEspacio() {
        EdicionLista e = mNuevaLista(R.id.rlBasico, EdicionEsquema.class);
        // Fills slots 0 and 2 with the first song that the choose dialog offers and leaves slot 1
        // empty.
        for (int iEspacio : new int[]{0, 2}) {
            mFila(mEditor(e), iEspacio).findViewById(R.id.imaOpcion).performClick();
            ((AlertDialog) mDialogo(e, oLenguaje.getsElegir()).getDialog()).getListView().performItemClick(null, 0, 0);
        }
        mGuardar(e, "Misa del domingo");
        Anfitrion.mEsperar(e::isFinishing);
        // Ten fields separated by '#', one per slot: slots 0 and 2 are set and every other slot is
        // 0.
        assertEquals("10#0#12#0#0#0#0#0#0#0", mLista("Misa del domingo").getsContenido());

        ActivityController<DetalleLista> c = mAbrirLista(1, "Misa del domingo");
        c.get().onOptionsItemSelected(new RoboMenuItem(EDITAR));
        RecyclerView rv = mEditor(mAbrir(c.get(), EdicionEsquema.class).get());
        // A basic scheme reopens with all ten slots.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(Anfitrion.mTextos(mFila(rv, 0)).contains("Venimos a tu casa\nEntrada"));
        // The empty slot still shows the choose prompt.
        assertTrue(Anfitrion.mTextos(mFila(rv, 1)).contains(oLenguaje.getsElegir()));
        assertTrue(Anfitrion.mTextos(mFila(rv, 2)).contains("Gloria en el cielo\nGloria"));
    }

    @Test
    public void unaCategoriaYUnaClasificacionAbrenSusCantos() {
        // Tab 2 lists categories and tab 3 classifications; each opens only the songs it contains.
        String sCategoria = mCantos(mAbrirLista(2, "Entrada").get());
        assertTrue(sCategoria.contains("Venimos a tu casa") && !sCategoria.contains("Gloria en el cielo"));
        String sClasificacion = mCantos(mAbrirLista(3, "María").get());
        assertTrue(sClasificacion.contains("Madre del camino") && !sClasificacion.contains("Venimos a tu casa"));
    }

    @Test
    public void unaListaSinCantosAbreSinError() {
        EdicionLista e = mNuevaLista(R.id.rlLista, EdicionLista.class);
        mGuardar(e, "Vacía");
        Anfitrion.mEsperar(e::isFinishing);
        DetalleLista d = mAbrirLista(1, "Vacía").get();
        assertEquals("Vacía", d.getTitle().toString());
        // A list saved with no songs opens with an empty adapter.
        assertEquals(0, ((RecyclerView) d.findViewById(R.id.comLista)).getAdapter().getItemCount());
    }
}
