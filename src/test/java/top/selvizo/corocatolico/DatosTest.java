/*
 * Checks the data the app keeps across starts, against the test server. The first start fills the
 * session lists and every tab. A second start, after the update date is set back, keeps the song
 * count and a list saved in between. Registration stores the user in the configuration. Each test
 * gets a fresh server and singletons and one app start; main and cfg are replaced whenever the app
 * is started again.
 */
package top.selvizo.corocatolico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.selvizo.corocatolico.activity.Main;
import top.selvizo.corocatolico.modelo.ModLista;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjLista;
import top.selvizo.corocatolico.objeto.ObjSesion;

@RunWith(RobolectricTestRunner.class)
public class DatosTest {

    private ObjConfiguracion cfg;
    private Main main;

    @Before
    public void iniciar() {
        Anfitrion.mPreparar();
        mIniciarApp();
    }

    /** Un inicio de la app: sus singletons se crean de nuevo, la base y la configuración quedan */
    private void mIniciarApp() {
        // Both fields are reassigned on every start, so a test that restarts must read them again
        // rather than keep references from before.
        main = Anfitrion.mIniciarMain();
        cfg = ObjConfiguracion.getInstance(main);
    }

    private boolean mHayCanto(String sNombre) {
        for (ObjContenido c : ObjSesion.getInstance().getLstCantos()) {
            if (c.getsNombre().equals(sNombre)) return true;
        }
        return false;
    }

    @Test
    public void laPrimeraSincronizacionLlenaLaBaseDesdeElServidor() {
        ObjSesion s = ObjSesion.getInstance();
        assertTrue(mHayCanto("Gloria en el cielo"));
        assertTrue(s.getLstCategoria().size() > 2);
        assertTrue(s.getLstListas().size() > 1);
        assertTrue(s.getLstCompositores().size() > 1);
        assertTrue(s.getLstNovedades().size() > 0);
        assertTrue(s.getLstLogros().size() > 0);
        // One start so far, so the session counter is 1; the restart test below expects 2.
        assertEquals(1, cfg.getoContador().getiSesion());
        // Cada pestaña muestra sus filas
        ViewPager vp = main.findViewById(R.id.vpPagina);
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            // Selecting the page and idling the main looper lets its fragment create its view
            // before that view is read as a RecyclerView.
            vp.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rv = (RecyclerView) ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView();
            // The page title is the failure message, so an empty tab is named in the report.
            assertTrue(vp.getAdapter().getPageTitle(i).toString(), rv.getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void unSegundoInicioActualizaYConservaLoHechoEntreTanto() {
        int iCantos = ObjSesion.getInstance().getLstCantos().size();
        ObjLista oLista = new ObjLista();
        // The id is one past the user's list sequence, so it does not reuse an id the user already
        // has; in DetalleTest, adding canto 65 turns sContenido "10" into "10#65".
        oLista.setiId(cfg.getiUsuSecLista() + 1);
        oLista.setiIdUsu(cfg.getiUsuId());
        oLista.setiIdPro(1);
        oLista.setiTipo(1);
        oLista.setsNombre("Ensayo del sábado");
        oLista.setsDescripcion("");
        oLista.setsContenido("10");
        ModLista.getInstance().mGuardar(oLista);
        // Otro día: la fecha guardada es anterior, así que se vuelve a sincronizar
        cfg.setsFechaActualizado("20190905");
        // The restart waits until the session counter rises above its stored value, which here
        // goes from 1 to 2.
        mIniciarApp();
        assertEquals(2, cfg.getoContador().getiSesion());
        // The song count is unchanged after the second sync, so server rows are not added a second
        // time.
        assertEquals(iCantos, ObjSesion.getInstance().getLstCantos().size());
        boolean bLista = false;
        for (ObjLista l : ObjSesion.getInstance().getLstListas()) {
            bLista |= l.getsNombre().equals("Ensayo del sábado");
        }
        assertTrue(bLista);
    }

    @Test
    public void elRegistroGuardaElUsuarioEnLaConfiguracion() {
        assertTrue(cfg.getiUsuId() > 0);
        // The store code and the 10 coins come from the test server's reply to registration.
        assertEquals("7017", cfg.getsUsuTienda());
        assertEquals(10, cfg.getiUsuMonedas());
        // The session user and the configuration hold the same user id.
        assertEquals(cfg.getiUsuId(), ObjSesion.getInstance().getoUsuario().getiId());
    }
}
