/*
 * Runs the single screen test below as a program: main hands Pantalla to JUnitCore and turns its
 * outcome into the exit code. mostrar prepares the host, starts Main and waits for its sync and
 * registration, draws the window into a bitmap written to target/pantalla.png, and prints every
 * visible text.
 */
package top.selvizo.corocatolico;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import top.selvizo.corocatolico.activity.Main;

/**
 * El comando de inicio del README: inicia el servidor de prueba, lanza Main en Robolectric, espera
 * la sincronización, escribe target/pantalla.png e imprime los textos de la pantalla.
 */
public class Arranque {

    public static void main(String[] args) {
        // JUnitCore reports failures only through the Result, so each trace is printed before the
        // exit code 1.
        Result r = new JUnitCore().run(Pantalla.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics makes View.draw paint real pixels into the Bitmap, and the qualifiers fix a
     * 360 x 640 dp screen at xhdpi, 2 px per dp, that is 720 x 1280 px.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Pantalla {
        @Test
        public void mostrar() throws Exception {
            Anfitrion.mPreparar();
            Main main = Anfitrion.mIniciarMain();
            View v = main.getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream("target/pantalla.png")) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(Anfitrion.mTextos(v));
            System.out.println("Pantalla: target/pantalla.png");
        }
    }
}
