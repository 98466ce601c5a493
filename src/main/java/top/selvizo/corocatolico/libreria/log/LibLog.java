package top.selvizo.corocatolico.libreria.log;

import android.content.Context;
import android.content.Intent;

/**
 * Descripción: Punto de acceso para registrar logs y abrir la pantalla de log
 */
public class LibLog {
    /**
     * One shared instance; the context given on the first call is kept and later contexts are
     * ignored.
     */
    private static LibLog instance;
    private Context context;
    private ObjConfiguracion oConfiguracion;

    public static LibLog getInstance(Context context) {
        if (null == instance) {
            instance = new LibLog(context);
        }
        return instance;
    }

    private static void setInstance(LibLog instance) {
        LibLog.instance = instance;
    }

    private LibLog(Context context) {
        this.context = context;
        oConfiguracion = ObjConfiguracion.getInstance(context);
    }

    /**
     * @param sDescripcion descripcion breve de la clase o metodo
     * @param sComentario  comentario especifico del error en particular
     * @param sContenido   Datos del elemento que genero el error en codigo html
     */
    public void mLog(String sDescripcion, String sComentario, String sContenido) {
        oConfiguracion.mAgregarLog(sDescripcion,sComentario,sContenido);
    }

    public void mLog(String sDescripcion, String sComentario) {
        oConfiguracion.mAgregarLog(sDescripcion,sComentario);
    }

    public void mLog(String sComentario) {
        // Logs with an empty description.
        oConfiguracion.mAgregarLog("",sComentario);
    }

    /**
     * Starts the log screen from the stored context; that context must be able to start
     * activities.
     */
    public void mIrActivityLog() {
        Intent intent = new Intent(context, Log.class); // acccion que iniciara al hacer clic (cambio de ventana)
        context.startActivity(intent);
    }

}
