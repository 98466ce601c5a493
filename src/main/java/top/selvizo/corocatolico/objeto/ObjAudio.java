package top.selvizo.corocatolico.objeto;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import top.selvizo.corocatolico.R;

/**
 * Single shared player; rawID and sUriAudio record which source is loaded, so a second request for
 * the same source toggles it between stopped and playing.
 */
public class ObjAudio {

    private MediaPlayer mpAudio;
    private int         rawID = 0;
    private String      sUriAudio = "";
    /**
     * Static context set once by the first getInstance caller, then used for every player created
     * after that.
     */
    private static Context   context;

    //  ÚNICA INSTANCIA.
    private static ObjAudio oAudio = null;

    //  GET INSTANCE.
    public static ObjAudio getInstance(Context c){
        if (oAudio == null){
            oAudio = new ObjAudio(c);
        }
        return oAudio;
    }

    //  CONSTRUCTOR.
    private ObjAudio(Context c) {
        context = c;
        // The player starts preloaded with a raw resource, so mpAudio is never null before the
        // first request.
        mpAudio = MediaPlayer.create(c, R.raw.a10);
    }

    //  Reproduce audio externo.
    public void mReproduceAudioExterno(String sUri) {
        //  Borra la variable se RAW.
        rawID = 0;
        //  Verifica que no sea la misma canción.
        if (sUriAudio.equals(sUri)) {
            //  Detiene la canción
            if (mpAudio.isPlaying()) {
                // Stopping a MediaPlayer puts it in a state where start() fails until it is
                // prepared again, so it is released and a fresh player is created; it is not
                // started, so a second request for the same track stops it.
                mpAudio.stop();
                mpAudio.release();
                //  Prepara el audio Nuevamente.
                mpAudio = MediaPlayer.create(context, Uri.parse(sUri));
            } else {
                //  Reanuda la canción.
                mpAudio.start();
            }
        } else {
            //  Guarda la información de la nueva canción.
            sUriAudio   = sUri;
            //  Elimina de la memoria la canción anterior.
            if (mpAudio.isPlaying()) {
                // The old player is stopped and released before it is replaced.
                mpAudio.stop();
            }
            mpAudio.release();
            //  Prepara el audio externo.
            mpAudio = MediaPlayer.create(context, Uri.parse(sUri));
            //  Reproduce la canción.
            mpAudio.start();
        }
    }

    //  Reproduce audio.
    public void mReproduceAudio(int iIdResource) {
        //  Borra la variable externa.
        sUriAudio = "";
        //  Verifica que no sea la misma canción.
        if (rawID == iIdResource) {
            //  Detiene la canción
            if (mpAudio.isPlaying()) {
                // Same toggle as for external audio: a playing track is stopped and released and
                // a fresh, unstarted player is built.
                mpAudio.stop();
                mpAudio.release();
                //  Prepara el audio Nuevamente.
                mpAudio = MediaPlayer.create(context, iIdResource);
            } else {
                //  Reanuda la canción.
                mpAudio.start();
            }
        } else {
            //  Guarda la información de la nueva canción.
            rawID   = iIdResource;
            //  Elimina de la memoria la canción anterior.
            if (mpAudio.isPlaying()) {
                mpAudio.stop();
            }
            mpAudio.release();
            //  Prepara el audio del variable RAW.
            mpAudio = MediaPlayer.create(context, iIdResource);
            //  Reproduce la canción.
            mpAudio.start();
        }
    }

    //  Pausa todas las canciones generadas.
    public void mPausarAudios() {
        //  Pausa la reproducción del audio principal.
        mpAudio.pause();
    }

    //  Devuelve el audio a su estado original
    public void mBorrarRefereciasAudio() {
        // Any exception thrown while the player is rebuilt is ignored.
        try {
            //  Se reestablecen los valores.
            rawID = 0;
            // Clearing both keys makes the next request count as a new track instead of a toggle.
            sUriAudio = "";
            //  Se crea de nuevo el Media Player.
            if (mpAudio != null) mpAudio.release();
            mpAudio = MediaPlayer.create(context, R.raw.a10);
        } catch (Exception ex) {
            //  No debe de hacer nada.
        }
    }

    //  Detiene reproducción de audio.
    public void mDetenerAudio() {
        // If isPlaying throws, the keys are still cleared so the next request starts from scratch.
        try {
            //  Verifica si se esta reproduciendo las canciones.
            if (mpAudio.isPlaying()) {
                //  Se truenan los valores.
                rawID = 0;
                sUriAudio = "";
                //  Se detiene el audio que se esté reproduciendo.
                mpAudio.stop();
            }
        } catch (Exception ex) {
            //  Se truenan los valores.
            rawID = 0;
            sUriAudio = "";
        }
    }
}
