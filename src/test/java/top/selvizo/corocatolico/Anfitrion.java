package top.selvizo.corocatolico;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import servidor.ServidorWS;
import top.selvizo.corocatolico.activity.Main;
import top.selvizo.corocatolico.activity.configuracion.EConfiguracion;

/**
 * La parte del anfitrión (lo que haría el dispositivo) para el arranque y las pruebas: el servidor
 * de prueba con el proxy http de la JVM apuntando a él, la información de medios de Robolectric,
 * la espera de los hilos en segundo plano y, entre pruebas, el borrado de los singletons.
 */
public final class Anfitrion {

    private static ServidorWS servidor;

    private Anfitrion() {}

    /** Prepara el anfitrión con un servidor nuevo, sin lo que guardó el de la prueba anterior */
    public static synchronized ServidorWS mPreparar() {
        // Tasks left by the previous test finish first, so none of them reach the stopped server
        // or the new one.
        mEsperarFondo();
        if (servidor != null) servidor.detener();
        // Port 0 lets the system pick a free port; getPuerto reads it back.
        servidor = ServidorWS.iniciar(0);
        // The JVM proxy properties send the app's plain http requests to the test server; https
        // requests are not covered.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(servidor.getPuerto()));
        // Any data source reports a 1000 ms duration and no preparation delay, so MediaPlayer can
        // prepare any URL.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Done last, so the singletons are rebuilt against this server and these settings.
        mBorrarSingletons();
        return servidor;
    }

    /** Los hilos de fondo que dejó la prueba anterior terminan antes de que empiece otra */
    private static void mEsperarFondo() {
        try {
            // An empty task on the serial executor runs only after everything queued before it, so
            // its end means that queue is drained.
            FutureTask<Void> fin = new FutureTask<>(() -> null);
            AsyncTask.SERIAL_EXECUTOR.execute(fin);
            fin.get(30, TimeUnit.SECONDS);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            // The pool has no such marker, so poll its active count for up to 30 s. Queued tasks
            // that have not started are not waited for.
            long limite = System.currentTimeMillis() + 30000;
            while (pool.getActiveCount() > 0 && System.currentTimeMillis() < limite) Thread.sleep(20);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Cada clase de la app que guarda su propia instancia en un campo estático la pierde */
    public static void mBorrarSingletons() {
        // Relative to the working directory: run from the project root, after compiling.
        Path raiz = new File("target/classes").toPath();
        try (Stream<Path> archivos = Files.walk(raiz.resolve("top/selvizo/corocatolico"))) {
            // Skips inner classes ($) and R. Removing the 6 characters of ".class" and turning '/'
            // into '.' gives the class name.
            List<String> clases = archivos.map(p -> raiz.relativize(p).toString())
                    .filter(s -> s.endsWith(".class") && !s.contains("$") && !s.contains("/R.class"))
                    .map(s -> s.substring(0, s.length() - 6).replace('/', '.'))
                    .collect(Collectors.toList());
            for (String nombre : clases) {
                // initialize false, so loading a class does not run its static initialisers.
                Class<?> c = Class.forName(nombre, false, Anfitrion.class.getClassLoader());
                for (Field f : c.getDeclaredFields()) {
                    // Only non-final static fields of the class's own type are cleared; any other
                    // static state stays.
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                            && f.getType() == c) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Un inicio de la app: Main, hasta que terminan su sincronización y el registro del usuario */
    public static Main mIniciarMain() {
        // Clearing first makes Main create new singletons, while SharedPreferences and the
        // database stay.
        mBorrarSingletons();
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Coro Católico", android.content.Context.MODE_PRIVATE);
        // Counter read before launch: the wait ends when it has grown and usu_id is no longer -1.
        int iSesion = prefs.getInt(EConfiguracion.sesion.name(), 0);
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        mEsperar(() -> prefs.getInt(EConfiguracion.sesion.name(), 0) > iSesion
                && prefs.getInt(EConfiguracion.usu_id.name(), -1) != -1);
        return main;
    }

    /** Deja correr el hilo principal y los de fondo hasta que se cumpla la condición */
    public static void mEsperar(BooleanSupplier condicion) {
        long limite = System.currentTimeMillis() + 30000;
        while (true) {
            // Runs pending main-thread work; background threads advance during the sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.getAsBoolean()) return;
            if (System.currentTimeMillis() > limite) throw new AssertionError("tiempo de espera agotado");
            // An interrupt returns without the condition holding.
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    /** Los textos visibles de una vista y sus hijas */
    public static String mTextos(View v) {
        StringBuilder sb = new StringBuilder();
        mTextos(v, sb);
        return sb.toString();
    }

    private static void mTextos(View v, StringBuilder sb) {
        // Views that are not visible are skipped, along with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty TextViews add nothing; each text ends in a newline.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) mTextos(g.getChildAt(i), sb);
        }
    }
}
