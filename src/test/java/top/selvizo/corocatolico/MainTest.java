package top.selvizo.corocatolico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import top.selvizo.corocatolico.activity.Main;
import top.selvizo.corocatolico.activity.Tienda;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private Main main;

    @Before
    public void iniciar() {
        Anfitrion.mPreparar();
        main = Anfitrion.mIniciarMain();
    }

    /** Abre la pantalla que el menú de Main inicia en la opción de ese número */
    private Intent mMenu(int iItem) {
        MenuItem item = new RoboMenuItem(iItem);
        main.onOptionsItemSelected(item);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void laAplicacionIniciaConSusPestanas() {
        ViewPager vp = main.findViewById(R.id.vpPagina);
        assertEquals(10, vp.getAdapter().getCount());
        assertTrue(Anfitrion.mTextos(main.getWindow().getDecorView()).contains("Coro Católico"));
    }

    @Test
    public void laTiendaAbreDesdeMainConSusPestanasYMonedas() {
        Intent i = mMenu(1);
        assertEquals(Tienda.class.getName(), i.getComponent().getClassName());
        ActivityController<Tienda> c = Robolectric.buildActivity(Tienda.class, i).setup();
        ViewPager vp = c.get().findViewById(R.id.vpPagina);
        assertTrue(vp.getAdapter().getCount() > 0);
        assertTrue(Anfitrion.mTextos(c.get().getWindow().getDecorView()).contains("10 monedas"));
    }
}
