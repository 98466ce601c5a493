/*
 * Syncs the local database with the web service when the stored last-update date differs from the
 * one mFecha gives, then hands control to the activity's mAjustes. onPreExecute shows the progress
 * bar. doInBackground then chooses a full creation through mCrearBD or a per-item update through
 * mActualizar, and onPostExecute hides the bar and either continues or shows the error. Progress
 * goes out as number pairs through publishProgress, while the text travels in the shared field
 * sMensaje. The new date is stored only after every table has been written.
 */
package top.selvizo.corocatolico.modelo.hilo;

import android.os.AsyncTask;

import top.selvizo.corocatolico.modelo.ModAcorde;
import top.selvizo.corocatolico.modelo.ModAlbum;
import top.selvizo.corocatolico.modelo.ModAplicacion;
import top.selvizo.corocatolico.modelo.ModAutor;
import top.selvizo.corocatolico.modelo.ModCategoria;
import top.selvizo.corocatolico.modelo.ModClasificacion;
import top.selvizo.corocatolico.modelo.ModCompositor;
import top.selvizo.corocatolico.modelo.ModContenido;
import top.selvizo.corocatolico.modelo.ModEquivalencia;
import top.selvizo.corocatolico.modelo.ModLista;
import top.selvizo.corocatolico.modelo.ModLogro;
import top.selvizo.corocatolico.modelo.ModNovedad;
import top.selvizo.corocatolico.modelo.ModRitmo;
import top.selvizo.corocatolico.modelo.ModTienda;
import top.selvizo.corocatolico.objeto.ObjAcorde;
import top.selvizo.corocatolico.objeto.ObjAlbum;
import top.selvizo.corocatolico.objeto.ObjAplicacion;
import top.selvizo.corocatolico.objeto.ObjAutor;
import top.selvizo.corocatolico.objeto.ObjCategoria;
import top.selvizo.corocatolico.objeto.ObjClasificacion;
import top.selvizo.corocatolico.objeto.ObjCompositor;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjEquivalencia;
import top.selvizo.corocatolico.objeto.ObjLista;
import top.selvizo.corocatolico.objeto.ObjLogro;
import top.selvizo.corocatolico.objeto.ObjNovedad;
import top.selvizo.corocatolico.objeto.ObjRespuestaWS;
import top.selvizo.corocatolico.objeto.ObjRitmo;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.ObjTienda;

/**
 * Actualizar toda mi aplicacion
 */
public class HiloActualizar extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = "HiloActualizar";
    //Mensajes e idiomas
    private String sExcepcion = "";
    /**
     * Written on the background thread before each publishProgress and read on the UI thread in
     * onProgressUpdate; the text shown is whatever the field holds when that callback runs.
     */
    private String sMensaje = "";
    private ObjSesion oSesion = ObjSesion.getInstance();
    /**
     * Captured once in the constructor. Only the session counter check uses this copy; the date
     * reads and writes go through oSesion.getoConfiguracion() each time.
     */
    private ObjConfiguracion oConfiguracion;

    public HiloActualizar() {
        oConfiguracion = oSesion.getoConfiguracion();
    }

    /**
     * Runs on the UI thread before doInBackground; onPostExecute hides the bar again on both the
     * success and failure paths.
     */
    @Override
    protected void onPreExecute() {
        //Mostrar barra de progreso
        oSesion.getoActivity().mMostrarBarraProgreso(true);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean blnResultado;
        try {
            // Starts true and turns false only when an exception escapes, so a null web-service
            // response or an unchanged date still ends as success and leads to mAjustes.
            blnResultado = true;

            //Atualiza si es diferente fecha
            String sFechaJAVA = oSesion.getoConfiguracion().mFecha();
            // The pair (10, 0) is always published; when the dates match it is the only one,
            // because (40, 0) sits inside the date check.
            publishProgress(10, 0);//Mostrar avance
            String sFechaBD = oSesion.getoConfiguracion().getsFechaActualizado();
            //Mensaje a mostrar
            sMensaje = oSesion.getoLenguaje().getsSincronizandoAplicacion();
            oSesion.getLibLog().mLog(TAG, sMensaje);

            // Equal strings skip the whole sync. The stored date is the string the last completed
            // run saved from arObjeto.getsMensaje(), so a run that failed midway leaves the old
            // date and the next run tries again.
            if (!sFechaJAVA.equals(sFechaBD)) {
                // A counter above zero takes the update path through mActualizarAppWS; zero or
                // below takes the creation path through mCrearAppWS.
                if (oConfiguracion.getoContador().getiSesion() > 0) {
                    //AQUI ACTUALIZA
                    //Leer la datos a enviar
                    ObjRespuestaWS arObjeto = oSesion.getModelo().mActualizarAppWS();
                    // A null response skips all saving, but (40, 0) is still published and the run
                    // still returns true.
                    if (arObjeto != null) {
                        sMensaje = "Actualizando BD...";
                        // (20, 0) marks the start of table writes on both paths.
                        publishProgress(20, 0);//Mostrar avance
                        //Actualizar
                        mActualizar(arObjeto);
                    }
                } else {//CREA
                    //Leer la datos a enviar
                    ObjRespuestaWS arObjeto = oSesion.getModelo().mCrearAppWS();
                    // The creation path writes through mCrearBD only on a non-null response and
                    // uses the same progress pairs as the update path.
                    if (arObjeto != null) {
                        sMensaje = "Creando BD...";
                        publishProgress(20, 0);//Mostrar avance
                        //Guardar en Bd
                        mCrearBD(arObjeto);
                    }
                }
                publishProgress(40, 0);//Mostrar avance
            }

            // Logged on every path that finishes without an exception, including the one where the
            // sync was skipped.
            oSesion.getLibLog().mLog(TAG, "HiloActualizar.doInBackground()...Fin");
        } catch (Exception e) {
            //Si existe un cualquier error se captula
            sExcepcion = e.getMessage();
            // Any exception from the web service or from a save ends here. Rows written before it
            // stay in the database, and the stored date is left unchanged.
            blnResultado = false;
        }
        return blnResultado;
    }

    /**
     * Guardar en bd
     *
     * @param arObjeto
     */
    private void mCrearBD(ObjRespuestaWS arObjeto) {
        //Guardar Aplicaciones
        ModAplicacion.getInstance().mEliminarTodo();
        // Only aplicaciones and novedades are emptied with mEliminarTodo before saving; every
        // later table receives its list without being cleared first.
        ModAplicacion.getInstance().mGuardar(arObjeto.getLstAplicaciones());
        //Mostrar avance
        sMensaje = "Coro Católico Aplicaciones.";
        // The pairs run from (20, 1) to (20, 9) and then from (30, 0) to (30, 5), one per table.
        // mActualizar sends the same sequence, so the activity sees the same steps for creation
        // and update.
        publishProgress(20, 1);//Mostrar avance

        //Guardar Novedades
        ModNovedad.getInstance().mEliminarTodo();
        ModNovedad.getInstance().mGuardar(arObjeto.getLstNovedades());
        //Mostrar avance
        sMensaje = "Coro Católico Novedades.";
        publishProgress(20, 2);//Mostrar avance

        //Guardar Tiendas
        ModTienda.getInstance().mGuardar(arObjeto.getLstTiendas());
        //Mostrar avance
        sMensaje = "Coro Católico Tienda.";
        publishProgress(20, 3);//Mostrar avance

        //Guardar Logros
        ModLogro.getInstance().mGuardar(arObjeto.getLstLogros());
        //Mostrar avance
        sMensaje = "Coro Católico Logros.";
        publishProgress(20, 4);//Mostrar avance

        //Guardar Categorias
        ModCategoria.getInstance().mGuardar(arObjeto.getLstCategorias());
        //Mostrar avance
        sMensaje = "Coro Católico Categorias.";
        publishProgress(20, 5);//Mostrar avance

        //Guardar Clasificaciones
        ModClasificacion.getInstance().mGuardar(arObjeto.getLstClasificaciones());
        //Mostrar avance
        sMensaje = "Coro Católico Clasificaciones.";
        publishProgress(20, 6);//Mostrar avance

        //Guardar Acordes
        ModAcorde.getInstance().mGuardar(arObjeto.getLstAcordes());
        //Mostrar avance
        sMensaje = "Coro Católico Acordes.";
        publishProgress(20, 7);//Mostrar avance

        //Guardar Equivalencias
        ModEquivalencia.getInstance().mGuardar(arObjeto.getLstEquivalencias());
        //Mostrar avance
        sMensaje = "Coro Católico Equivalencias.";
        publishProgress(20, 8);//Mostrar avance

        //Guardar Albumnes
        ModAlbum.getInstance().mGuardar(arObjeto.getLstAlbumnes());
        //Mostrar avance
        sMensaje = "Coro Católico Albumnes.";
        publishProgress(20, 9);//Mostrar avance

        //Guardar Ritmos
        ModRitmo.getInstance().mGuardar(arObjeto.getLstRitmos());
        //Mostrar avance
        sMensaje = "Coro Católico Ritmos.";
        publishProgress(30, 0);//Mostrar avance

        //Guardar Autores
        ModAutor.getInstance().mGuardar(arObjeto.getLstAutores());
        //Mostrar avance
        sMensaje = "Coro Católico Autores.";
        publishProgress(30, 1);//Mostrar avance

        //Guardar Compositores
        ModCompositor.getInstance().mGuardar(arObjeto.getLstCompositores());
        //Mostrar avance
        sMensaje = "Coro Católico Compositores.";
        publishProgress(30, 2);//Mostrar avance

        //Guardar Contenidos
        ModContenido.getInstance().mGuardar(arObjeto.getLstContenidos());
        //Mostrar avance
        sMensaje = "Coro Católico Contenidos.";
        // Here Contenidos are saved before Listas, while mActualizar saves Listas before
        // Contenidos.
        publishProgress(30, 3);//Mostrar avance

        //Guardar Listas
        ModLista.getInstance().mGuardar(arObjeto.getLstListas());
        //Mostrar avance
        sMensaje = "Coro Católico Listas.";
        publishProgress(30, 4);//Mostrar avance

        //Indicar ultima actualizacion
        oSesion.getoConfiguracion().setsFechaActualizado(arObjeto.getsMensaje());
        //Mostrar avance
        sMensaje = "Coro Católico: " + oSesion.getoConfiguracion().getsFechaActualizado();
        // The server's message string becomes the stored update date that later runs compare with
        // mFecha. Because it is set last, an exception in any earlier save keeps the old date.
        publishProgress(30, 5);//Mostrar avance
    }

    /**
     * Actualizar en bd
     */
    private void mActualizar(ObjRespuestaWS arObjeto) {
        //Actualizar Aplicaciones
        for (int i = 0; i < arObjeto.getLstAplicaciones().size(); i++) {
            // Each item goes through the single-object mGuardar, and no mEliminarTodo is called
            // anywhere on this path.
            ObjAplicacion oAplicacion = arObjeto.getLstAplicaciones().get(i);
            ModAplicacion.getInstance().mGuardar(oAplicacion);
        }
        //Mostrar avance
        sMensaje = "Actualizado Aplicaciones: " + arObjeto.getLstAplicaciones().size();
        // The message carries the size of the list just processed: three items give "Actualizado
        // Aplicaciones: 3". An empty list gives 0, and the pair is still sent.
        publishProgress(20, 1);//Mostrar avance

        //Actualizar Novedades
        for (int i = 0; i < arObjeto.getLstNovedades().size(); i++) {
            ObjNovedad oObjeto = arObjeto.getLstNovedades().get(i);
            ModNovedad.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actualizado Novedades: " + arObjeto.getLstNovedades().size();
        publishProgress(20, 2);//Mostrar avance

        //Actualizar Tiendas
        for (int i = 0; i < arObjeto.getLstTiendas().size(); i++) {
            ObjTienda oObjeto = arObjeto.getLstTiendas().get(i);
            ModTienda.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actualizado Tienda: " + arObjeto.getLstTiendas().size();
        publishProgress(20, 3);//Mostrar avance

        //Actualizar Logros
        for (int i = 0; i < arObjeto.getLstLogros().size(); i++) {
            ObjLogro oObjeto = arObjeto.getLstLogros().get(i);
            ModLogro.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actualizado Logros: " + arObjeto.getLstLogros().size();
        publishProgress(20, 4);//Mostrar avance

        //Actualizar Categorias
        for (int i = 0; i < arObjeto.getLstCategorias().size(); i++) {
            ObjCategoria oObjeto = arObjeto.getLstCategorias().get(i);
            ModCategoria.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actualizado Categorias: " + arObjeto.getLstCategorias().size();
        publishProgress(20, 5);//Mostrar avance

        //Actualizar Clasificaciones
        for (int i = 0; i < arObjeto.getLstClasificaciones().size(); i++) {
            ObjClasificacion oObjeto = arObjeto.getLstClasificaciones().get(i);
            ModClasificacion.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actualizado Clasificaciones: " + arObjeto.getLstClasificaciones().size();
        publishProgress(20, 6);//Mostrar avance

        //Actualizar Acordes
        for (int i = 0; i < arObjeto.getLstAcordes().size(); i++) {
            ObjAcorde oObjeto = arObjeto.getLstAcordes().get(i);
            ModAcorde.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actualizado Acordes: " + arObjeto.getLstAcordes().size();
        publishProgress(20, 7);//Mostrar avance

        //Actualizar Equivalencias
        for (int i = 0; i < arObjeto.getLstEquivalencias().size(); i++) {
            ObjEquivalencia oObjeto = arObjeto.getLstEquivalencias().get(i);
            ModEquivalencia.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actualizado Equivalencias: " + arObjeto.getLstEquivalencias().size();
        publishProgress(20, 8);//Mostrar avance

        //Actualizar Albumnes
        for (int i = 0; i < arObjeto.getLstAlbumnes().size(); i++) {
            ObjAlbum oObjeto = arObjeto.getLstAlbumnes().get(i);
            ModAlbum.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actuazando Albumnes: " + arObjeto.getLstAlbumnes().size();
        publishProgress(20, 9);//Mostrar avance

        //Actualizar Ritmos
        for (int i = 0; i < arObjeto.getLstRitmos().size(); i++) {
            ObjRitmo oObjeto = arObjeto.getLstRitmos().get(i);
            ModRitmo.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actuazando Ritmos: " + arObjeto.getLstRitmos().size();
        publishProgress(30, 0);//Mostrar avance

        //Actualizar Autores
        for (int i = 0; i < arObjeto.getLstAutores().size(); i++) {
            ObjAutor oObjeto = arObjeto.getLstAutores().get(i);
            ModAutor.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actuazando Autores: " + arObjeto.getLstAutores().size();
        publishProgress(30, 1);//Mostrar avance

        //Actualizar Compositores
        for (int i = 0; i < arObjeto.getLstCompositores().size(); i++) {
            ObjCompositor oObjeto = arObjeto.getLstCompositores().get(i);
            ModCompositor.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actuazando Compositores: " + arObjeto.getLstCompositores().size();
        publishProgress(30, 2);//Mostrar avance

        //Actualizar Listas
        for (int i = 0; i < arObjeto.getLstListas().size(); i++) {
            ObjLista oObjeto = arObjeto.getLstListas().get(i);
            ModLista.getInstance().mGuardar(oObjeto);
        }
        //Mostrar avance
        sMensaje = "Actuazando Listas: " + arObjeto.getLstListas().size();
        publishProgress(30, 3);//Mostrar avance

        //Actualizar Contenidos
        int iAvance = arObjeto.getLstContenidos().size();
        // Contenidos is the only table that reports per item. With 50 items, (30, 4) is sent 50
        // times with texts from 1/50 to 50/50. An empty list sends none of these, so the Listas
        // message stays the latest one.
        for (int i = 0; i < arObjeto.getLstContenidos().size(); i++) {
            ObjContenido oObjeto = arObjeto.getLstContenidos().get(i);
            ModContenido.getInstance().mGuardar(oObjeto);
            //Mostrar avance
            sMensaje = "Actuazando Contenido... " + (i + 1) + "/" + iAvance;
            publishProgress(30, 4);//Mostrar avance
        }

        //Indicar ultima actualizacion
        oSesion.getoConfiguracion().setsFechaActualizado(arObjeto.getsMensaje());
        //Mostrar avance
        sMensaje = "Actualizado " + oSesion.getoConfiguracion().getsFechaActualizado();
        // Same final step as in mCrearBD: the date is stored only after all lists have been saved.
        publishProgress(30, 5);//Mostrar avance
    }

    @Override
    protected void onProgressUpdate(Integer... iMostrarAvance) {
        // Runs on the UI thread and passes the pair from publishProgress unchanged, together with
        // the current sMensaje.
        oSesion.getoActivity().mMostrarAvance(iMostrarAvance, sMensaje);
    }

    @Override
    protected void onPostExecute(Boolean blnResultado) {
        //Ocultar barra progreso
        oSesion.getoActivity().mMostrarBarraProgreso(false);
        // True calls the activity's mAjustes. False shows the message caught in doInBackground,
        // which is null when the exception carried no message.
        if (blnResultado) {
            //Si todo fue bien pasa al siguiente activity
            oSesion.getoActivity().mAjustes();
        } else {
            oSesion.getoActivity().mMensaje(TAG, sExcepcion);
        }
    }
}
