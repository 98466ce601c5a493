/*
 * Robolectric tests that drive the song editor through its screens: a new song is created from
 * Main, a saved song has its lines edited, moved and deleted, an MP3 is attached as a resource,
 * and a song is deleted. Each test starts from a prepared Main whose first sync has finished. The
 * helpers move between Main and the editor by pausing one ActivityController and resuming the
 * other. Results are checked through the ObjSesion and ObjConfiguracion singletons and the
 * ModContenido store. mGuardar clears the session update flag and then waits for the save to set
 * it again, so later assertions see the stored song.
 */
package top.selvizo.corocatolico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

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
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import top.selvizo.corocatolico.activity.App;
import top.selvizo.corocatolico.activity.Detalle;
import top.selvizo.corocatolico.activity.EdicionCanto2;
import top.selvizo.corocatolico.activity.Main;
import top.selvizo.corocatolico.modelo.ModContenido;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjRecurso;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.enumerado.ETipoObjeto;

@RunWith(RobolectricTestRunner.class)
public class EdicionCanto2Test {

    private static final String NOMBRE = "Alabado sea";
    /**
     * Six lines, alternating chord and text; the tests expect them as three editor rows (chord
     * line plus its text), and the saved text ends each row with "\n".
     */
    private static final String LETRA = "G      C\nDios es amor\nAm     D\nque nos une\nG\nAmén";

    private ActivityController<Main> cMain;
    private ActivityController<EdicionCanto2> cEditor;
    private Main main;
    private ObjConfiguracion cfg;
    private ObjSesion oSesion;

    @Before
    public void iniciar() {
        // Anfitrion is prepared before Main is built, because Main's setup starts the first sync.
        Anfitrion.mPreparar();
        cMain = Robolectric.buildActivity(Main.class).setup();
        main = cMain.get();
        cfg = ObjConfiguracion.getInstance(main);
        // La sesión se cuenta en Main.mAjustes, al final de la primera sincronización
        Anfitrion.mEsperar(() -> cfg.getoContador().getiSesion() == 1 && cfg.getiUsuId() != -1);
        // Read only after the wait, once the first sync has filled the session.
        oSesion = ObjSesion.getInstance();
    }

    /** La lista de la pestaña de una pantalla, ya dibujada (el dibujo espera al siguiente cuadro) */
    private RecyclerView mLista(App a, int iPestana) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewPager vp = a.findViewById(R.id.vpPagina);
        return (RecyclerView) ((App.FPagerAdapter) vp.getAdapter()).getItem(iPestana).getView();
    }

    /** La fila de un canto en la pestaña de cantos de Main, o null */
    private View mFilaCanto(String sNombre) {
        // Only rows already attached to the RecyclerView are searched, so a song scrolled off
        // screen returns null.
        RecyclerView rv = mLista(main, 0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // The trailing newline keeps a prefix from matching: "Alabado" does not match a row
            // that starts "Alabado sea\n".
            if (Anfitrion.mTextos(rv.getChildAt(i)).startsWith(sNombre + "\n")) return rv.getChildAt(i);
        }
        return null;
    }

    private ObjContenido mCanto(String sNombre) {
        // The first song with that exact name in the session list, or null if there is none.
        for (ObjContenido c : oSesion.getLstCantos()) if (c.getsNombre().equals(sNombre)) return c;
        return null;
    }

    private DialogFragment mDialogo(App a, String sTag) {
        // Idling runs the pending fragment transaction, so a dialog that was just shown can be
        // found by its tag, which is the localized title.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(sTag);
    }

    private EdicionCanto2 mAbrirEditor(Intent i) {
        // Fails at once if the screen did not try to open the editor.
        assertEquals(EdicionCanto2.class.getName(), i.getComponent().getClassName());
        // Main is paused as if the editor covered it; mVolver resumes it.
        cMain.pause();
        cEditor = Robolectric.buildActivity(EdicionCanto2.class, i).setup();
        return cEditor.get();
    }

    /** Del editor se vuelve a Main */
    private void mVolver() {
        cEditor.pause();
        cMain.resume();
    }

    /** Un canto propio ya guardado, que Detalle tiene abierto cuando se pulsa "Corregir" */
    private EdicionCanto2 mCorregir() {
        // The owner is the current user, so the editor treats the song as the user's own.
        ObjContenido c = new ObjContenido(0, 1, NOMBRE, "", ETipoObjeto.NORMAL);
        c.setiIdUsu(cfg.getiUsuId());
        c.setsDescripcion(LETRA);
        ModContenido.getInstance().mGuardar(c);
        // The update flag makes Main reload its lists on resume, so the new song gets a row.
        oSesion.setbActualizar(true);
        cMain.pause().resume();
        mFilaCanto(NOMBRE).performClick();
        // Consumes the intent for the song's detail screen so later getNextStartedActivity calls
        // do not return it.
        shadowOf(main).getNextStartedActivity();
        return mAbrirEditor(new Intent(main, EdicionCanto2.class));
    }

    /** Menú Guardar, el diálogo con nombre, tono Re, categoría y clasificación, y su botón */
    private void mGuardar(EdicionCanto2 editor, String sCategoria, String sClasificacion) {
        // Cleared first so that the wait at the end passes only when this save sets the flag
        // again.
        oSesion.setbActualizar(false);
        // Menu option 1 is Save.
        editor.onOptionsItemSelected(new RoboMenuItem(1));
        Dialog d = mDialogo(editor, oSesion.getoLenguaje().getsGuardar()).getDialog();
        ((EditText) d.findViewById(R.id.txtGuardarNombre)).setText(NOMBRE);
        ((Spinner) d.findViewById(R.id.cbxTono)).setSelection(2);
        mElegir(d.findViewById(R.id.cbxCategoria), sCategoria);
        mElegir(d.findViewById(R.id.cbxDescripcion), sClasificacion);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Anfitrion.mEsperar(oSesion::isbActualizar);
    }

    private void mElegir(Spinner cbx, String sNombre) {
        // Selects the matching entry; if several match the last one stays selected, and if none
        // match the selection does not change.
        for (int i = 0; i < cbx.getCount(); i++) if (cbx.getItemAtPosition(i).equals(sNombre)) cbx.setSelection(i);
    }

    @Test
    public void unCantoNuevoSeGuardaComoPropioYAbreLegible() {
        // The first row of the songs tab opens the editor for a new song.
        mLista(main, 0).getChildAt(0).performClick();
        EdicionCanto2 editor = mAbrirEditor(shadowOf(main).getNextStartedActivity());
        ((EditText) editor.findViewById(R.id.txtLetra)).setText(LETRA);
        editor.findViewById(R.id.btnAgregar).performClick();
        // The six lines of LETRA become three rows.
        assertEquals(3, mLista(editor, 0).getChildCount());
        mGuardar(editor, "Entrada", "Jesús");
        ObjContenido oCanto = mCanto(NOMBRE);
        assertEquals(1, oCanto.getiIdPro());
        assertEquals(cfg.getiUsuId(), oCanto.getiIdUsu());
        assertEquals(3, oCanto.getoEquivalencia().getiId());
        // The creation counter goes from 0 to 1 with this first save.
        assertEquals(1, cfg.getoContador().getiCreaciones());
        mVolver();
        View fila = mFilaCanto(NOMBRE);
        // The row shows the chosen category and classification.
        assertTrue(Anfitrion.mTextos(fila).contains("Entrada, Jesús"));
        fila.performClick();
        assertEquals(Detalle.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The stored text is LETRA with a final newline, because every row ends with "\n".
        assertEquals(LETRA + "\n", oSesion.getoContenido().getsDescripcion());
    }

    @Test
    public void corregirEditaMueveYBorraLineasYElGuardadoLoConserva() {
        EdicionCanto2 editor = mCorregir();
        RecyclerView rv = mLista(editor, 0);
        ((EditText) rv.getChildAt(0).findViewById(R.id.txtContenido)).setText("Dios es luz");
        rv.getChildAt(0).findViewById(R.id.imaGuardarContenido).performClick();
        // Marks row 2, and the tap on row 0 moves it there, giving "G/Amén", "G C/Dios es luz",
        // "Am D/que nos une".
        rv.getChildAt(2).findViewById(R.id.lblNumero).performClick();
        rv.getChildAt(0).findViewById(R.id.lblNumero).performClick();
        // La línea marcada para mover y quitada no deja su marca: el toque siguiente solo marca
        mLista(editor, 0).getChildAt(2).findViewById(R.id.lblNumero).performClick();
        // Deletes the just-marked "Am D/que nos une", leaving two rows.
        mLista(editor, 0).getChildAt(2).findViewById(R.id.imaEliminar).performClick();
        mLista(editor, 0).getChildAt(0).findViewById(R.id.lblNumero).performClick();
        mGuardar(editor, "Entrada", "Jesús");
        ObjContenido oGuardado = ModContenido.getInstance().mConsultar(mCanto(NOMBRE).getiId());
        // Only "G/Amén" then "G C/Dios es luz" remain, so the edit, move and delete are all
        // stored.
        assertEquals("G\nAmén\nG      C\nDios es luz\n", oGuardado.getsDescripcion());
        assertEquals(2, mLista(editor, 0).getChildCount());
    }

    @Test
    public void unMp3ElegidoQuedaComoRecursoDelCanto() {
        EdicionCanto2 editor = mCorregir();
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.example.archivos";
        ri.activityInfo.name = "Selector";
        // Registers an activity for the audio GET_CONTENT intent, so the request started by the
        // MP3 row has a target.
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), ri);
        // Row 1 of the resources tab is the MP3 row.
        View fila = mLista(editor, 1).getChildAt(1);
        assertTrue(Anfitrion.mTextos(fila).startsWith("MP3\n"));
        fila.findViewById(R.id.imaOpcion).performClick();
        ShadowActivity.IntentForResult pedido = shadowOf(editor).getNextStartedActivityForResult();
        // Request code 2 is the audio pick.
        assertEquals(2, pedido.requestCode);
        String sArchivo = "content://media/external/audio/media/7";
        // Delivers the chosen URI as if the picker had returned it.
        shadowOf(editor).receiveResult(pedido.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(sArchivo)));
        assertTrue(Anfitrion.mTextos(mLista(editor, 1).getChildAt(1)).contains(sArchivo));
        mGuardar(editor, "Entrada", "Jesús");
        ObjContenido oGuardado = ModContenido.getInstance().mConsultar(mCanto(NOMBRE).getiId());
        // The resource list is built from the stored song before it is read.
        oGuardado.mCrearRecursos();
        ObjRecurso oRecurso = oGuardado.getLstRecursos().get(0);
        assertEquals("MP3", oRecurso.getsNombre());
        assertEquals(sArchivo, oRecurso.getsURL());
        // A second tap on the option of a filled MP3 row clears it, leaving the session's MP3
        // value empty.
        mLista(editor, 1).getChildAt(1).findViewById(R.id.imaOpcion).performClick();
        assertEquals("", oSesion.getoContenido().getsMp3());
    }

    @Test
    public void borrarElCantoLoQuitaDeLaPestana() {
        EdicionCanto2 editor = mCorregir();
        // Menu option 3 is Delete, which asks for confirmation.
        editor.onOptionsItemSelected(new RoboMenuItem(3));
        Dialog d = mDialogo(editor, oSesion.getoLenguaje().getsBorrar()).getDialog();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The editor closes itself once the deletion is done.
        Anfitrion.mEsperar(editor::isFinishing);
        mVolver();
        assertNull(mCanto(NOMBRE));
        assertNull(mFilaCanto(NOMBRE));
        // Another song still has a row, so only the deleted song was removed.
        assertNotNull(mFilaCanto("Gloria en el cielo"));
    }
}
