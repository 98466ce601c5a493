package top.selvizo.corocatolico.modelo.hilo;

import android.os.AsyncTask;

import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjLineaContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Hilo que agrega las lineas del contenido poco a poco para el auto scroll
 */
public class HiloAutoScroll extends AsyncTask {
    private static final String TAG = "HiloAutoScroll";
    //Mensajes e idiomas
    private String sExcepcion = "";
    private ObjSesion oSesion = ObjSesion.getInstance();

    public HiloAutoScroll() {

    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        boolean blnResultado;
        try {
            // oCopia is a new object holding only the description, so its line list depends on how
            // ObjContenido builds it from that text, not on the live list cleared below.
            ObjContenido oCopia = new ObjContenido();
            oCopia.setsDescripcion(oSesion.getoContenido().getsDescripcion());
            oSesion.getoContenido().getLstContenido().clear();
            publishProgress(0);//Llenar el Arreglo los primeros valores al Incio
            for (ObjLineaContenido linea : oCopia.getLstContenido()) {
                // Lines are revealed one by one only while iAutoScroll is 0; a tap that sets another
                // value stops the reveal at the next line.
                if (oSesion.getoConfiguracion().getiAutoScroll() == 0) {//No ha cliqueado la pantalla para detener el Scroll
                    oSesion.getoContenido().getLstContenido().add(linea);
                    // The delay between lines comes from iTiempoScroll and goes straight to
                    // Thread.sleep.
                    Thread.sleep(oSesion.getoConfiguracion().getiTiempoScroll());
                    publishProgress(0);//Llenar el Arreglo y refrescar anteriores
                } else {//Ya cliqueo: las líneas que faltan vuelven sin esperar, y la canción queda entera
                    oSesion.getoContenido().getLstContenido().add(linea);
                }
            }
            blnResultado = true;//Resultado
        } catch (Exception e) {
            //Si existe un cualquier error se captula
            sExcepcion = e.getMessage();
            blnResultado = false;
        }
        return blnResultado;
    }

    protected void onProgressUpdate(Object... params) {
        try {
            oSesion.getoActivity().mRefrescar();
        } catch (Exception e) {
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }

    @Override
    protected void onPostExecute(Object oResultado) {
        //Ocultar barra progreso
        oSesion.getoActivity().mMostrarBarraProgreso(false);
        if ((boolean) oResultado) {
            // Sets iAutoScroll to 1 so that a later run stops at once unless the flag is reset to
            // 0 first.
            oSesion.getoConfiguracion().setiAutoScroll(1);//Desactivar el autoscroll
            oSesion.getoActivity().mRefrescar();
            oSesion.getoActivity().mMensaje(TAG, oSesion.getoLenguaje().getsFinScroll());
        } else {
            oSesion.getoActivity().mMensaje(TAG, sExcepcion);
        }
    }
}
