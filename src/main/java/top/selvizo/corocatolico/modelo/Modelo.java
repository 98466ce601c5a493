/*
 * Shared base of helpers used through one session singleton: the constructor caches the session's
 * configuration, language, limiter and counter objects in protected fields for subclasses. Most
 * methods take the current activity from the session and launch intents on it to send email, share
 * text, files or media, open web or store pages, play media and pick files, so the session must
 * hold an activity before they are called. Other methods load asset bitmaps with fallback images,
 * decode Base64 images, build a radial gradient background, fill spinners, keep a search history
 * in the configuration, log analytics events and swap characters through a fixed substitution
 * table. The web service methods pass calls on to the data layer, and downloaded contents replace
 * a composer's stored rows.
 */
package top.selvizo.corocatolico.modelo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import top.selvizo.corocatolico.activity.configuracion.Accion;
import top.selvizo.corocatolico.activity.configuracion.Categoria;
import top.selvizo.corocatolico.activity.configuracion.ECompatir;
import top.selvizo.corocatolico.activity.configuracion.EEtiqueta;
import top.selvizo.corocatolico.activity.configuracion.EImagen;
import top.selvizo.corocatolico.modelo.dato.Datos;
import top.selvizo.corocatolico.objeto.ObjColorFondo;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjContador;
import top.selvizo.corocatolico.objeto.ObjLenguaje;
import top.selvizo.corocatolico.objeto.ObjLimitador;
import top.selvizo.corocatolico.objeto.ObjRespuestaWS;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class Modelo {

    /**
     * Log tag for errors caught in mDescargarContenidoWS.
     */
    private static final String TAG = "Modelo";

    /**
     * Session singleton that the four fields below are taken from; all five are read once, in the
     * constructor.
     */
    protected ObjSesion oSesion;
    protected ObjConfiguracion oConfiguracion;
    protected ObjLenguaje oLenguaje;
    protected ObjLimitador oLimitador;
    protected ObjContador oContador;

    /**
     * Result of mBuscarArchivoImagen, shared by both overloads: each lookup resets it to null
     * first and leaves the returned bitmap in it.
     */
    protected Bitmap imaBitmap;

    public Modelo() {
        // Reads the singleton at construction time, so an instance keeps whatever the getters
        // returned at that moment.
        oSesion = ObjSesion.getInstance();
        oConfiguracion = oSesion.getoConfiguracion();
        oLenguaje = oSesion.getoLenguaje();
        oLimitador = oSesion.getoLimitador();
        oContador = oSesion.getoContador();
    }

    public boolean isOnline() {
        // getActiveNetworkInfo returns null when no network is active, which the check turns into
        // false; otherwise the network must be both available and connected.
        ConnectivityManager cm = (ConnectivityManager) oSesion.getoActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) { return true; }
        return false;
    }

    public Boolean isOnlineNet() {
        try {
            // Runs the system ping with one packet (-c 1) and blocks in waitFor until it exits;
            // exit code 0 means the host answered, while any other code or any exception, such as
            // a missing binary or an interrupt, gives false.
            Process p = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "www.desarrollador.example"});
            int val = p.waitFor();
            return (val == 0);
        } catch (Exception e) {
            return false;
        }
    }

    public void mEnviarEmail() {
        // ACTION_SEND with the message/rfc822 type set below makes the chooser offer apps that
        // handle email messages, with recipients, subject and an empty body prefilled.
        Intent oIntent = new Intent(Intent.ACTION_SEND);
        oIntent.setData(Uri.parse("mailto:"));
        String[] to = {"desarrollador@desarrollador.example"}; String[] cc = {};
        oIntent.putExtra(Intent.EXTRA_EMAIL, to);
        oIntent.putExtra(Intent.EXTRA_CC, cc);
        oIntent.putExtra(Intent.EXTRA_SUBJECT, "Comentarios");
        oIntent.putExtra(Intent.EXTRA_TEXT, "");
        oIntent.setType("message/rfc822");
        oSesion.getoActivity().startActivity(Intent.createChooser(oIntent, "Email "));
    }

    public void mEnviarAlDesarrollador(String sMensaje, String sURI) {
        Intent oIntent = new Intent(Intent.ACTION_SEND);
        oIntent.setData(Uri.parse("mailto:"));
        String[] to = {"contacto@desarrollador.example"};
        String[] cc = {};
        oIntent.putExtra(Intent.EXTRA_EMAIL, to);
        oIntent.putExtra(Intent.EXTRA_CC, cc);
        oIntent.putExtra(Intent.EXTRA_SUBJECT, "Coro Católico 1.0.2: Compartir con el desarrollador");
        oIntent.putExtra(Intent.EXTRA_TEXT, sMensaje);
        oIntent.setType("message/rfc822");

        // The attachment is optional: Uri.parse throws on a null sURI, and the empty catch lets
        // the email open without EXTRA_STREAM.
        try { oIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(sURI)); } catch (Exception e) {}

        oSesion.getoActivity().startActivity(Intent.createChooser(oIntent, "Email "));
    }

    public void mCompartir() {
            String packageName = oSesion.getoActivity().getPackageName();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The shared text is the store page link built from this app's package name.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
            oSesion.getoActivity().startActivity(Intent.createChooser(sharingIntent, "Compartir con"));
        }

    public void mCompartir(File file) {

            // The authority must equal the one the FileProvider is registered under, and
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // that provider exposes.
            String authority = oSesion.getoActivity().getApplicationContext().getPackageName() + ".providers.FileProvider";
            Uri uri = FileProvider.getUriForFile(oSesion.getoActivity().getApplicationContext(), authority, file);

            Intent intent = new Intent(Intent.ACTION_SEND);
            // Grants the receiving app temporary read access to the content URI; without it the
            // target could not open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type comes from the content resolver for the provider URI, so the chooser
            // offers apps that handle that file type.
            intent.setDataAndType(uri, oSesion.getoActivity().getContentResolver().getType(uri));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            oSesion.getoActivity().startActivity(Intent.createChooser(intent, "Compartir con"));
        }

    public void mCompartirContenido(String contenido, ECompatir eCompatir) {

        Intent oIntent = new Intent(Intent.ACTION_SEND);
        // TEXTO prepends the store link and a newline to the text; AUDIO, IMAGEN and VIDEO parse
        // contenido as a URI and send it as a stream under a wildcard MIME type of that media
        // family. A null eCompatir throws NullPointerException at the switch.
        switch (eCompatir) {
            case TEXTO:
                oIntent.setType("text/plain");
                oIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + oSesion.getoActivity().getPackageName() + " \n" + contenido);
                break;
            case AUDIO:
                oIntent.setType("audio/*");
                oIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(contenido));
                break;
            case IMAGEN:
                oIntent.setType("image/*");
                oIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(contenido));
                break;
            case VIDEO:
                oIntent.setType("video/*");
                oIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(contenido));
                break;
        }
        oSesion.getoActivity().startActivity(Intent.createChooser(oIntent, "Compartir con"));

    }

    public void mVisitar(String sURL) {
            // Opens sURL with whatever app handles ACTION_VIEW for its scheme; startActivity
            // throws ActivityNotFoundException if none does.
            oSesion.getoActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sURL)));
    }

    public void mVerPolitica() {
            oSesion.getoActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.desarrollador.example/privacidad.html")));
    }

    public void mIrActivity(Class<?> cActivity) {
            // Explicit intent started from the session's current activity, which stays below it on
            // the back stack.
            Intent oIntent = new Intent(oSesion.getoActivity(), cActivity);
            oSesion.getoActivity().startActivity(oIntent);
    }

    public void mValorarAplicacion() {
            String sPackageName = oSesion.getoActivity().getPackageName();
            // The market: scheme opens the store app directly; when no app handles it,
            // ActivityNotFoundException sends the user to the same page over https instead.
            try { oSesion.getoActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + sPackageName)));
            } catch (ActivityNotFoundException anfe) {
                oSesion.getoActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + sPackageName)));
            }
    }

    public void mPerfilGooglePlay() {
        // Same two-step attempt as mValorarAplicacion, aimed at the developer's store page.
        try { oSesion.getoActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=DEVELOPER_ID")));
        } catch (ActivityNotFoundException anfe) {
            oSesion.getoActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
        }
    }

    public void mDescargar(String sPackageName) {
        String sLink = "https://play.google.com/store/apps/details?id=" + sPackageName;
        // No market: attempt here; once startActivity returns, the download is logged as a
        // BANNER/DESCARGA analytics event keyed by the package name.
        oSesion.getoActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sLink)));
        mAnalyticEvento(Categoria.BANNER.name(), Accion.DESCARGA.name(), sPackageName);
    }

    public void mAnalyticEvento(String sCategoria, String sAccion, String sIdentificador) {
        // The three strings go into standard parameter slots, category as ITEM_ID, action as
        // ITEM_NAME and identifier as CONTENT_TYPE, all under the SELECT_CONTENT event, so that is
        // where reports show them.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, sCategoria);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, sAccion);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, sIdentificador);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(oSesion.getoActivity());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public LayerDrawable mCrearFondo(final View view, final ObjColorFondo oColor) {
        // The factory is asked for a shader when the drawable's bounds change; it ignores the
        // width and height it is given and reads the view's current size instead. For a 200 x 100
        // view the gradient is centred at (100, 50) with a radius of 200, the full width, and
        // clamps to the outer colour beyond it; a zero width gives radius 0, which RadialGradient
        // rejects with IllegalArgumentException.
        ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse; the null positions array spreads the two colours evenly from centre to
                // edge.
                return new RadialGradient(
                        view.getWidth() / 2, view.getHeight() / 2,
                        (view.getWidth() * 1),
                        new int[]{Color.parseColor(oColor.getsColorCentro()), Color.parseColor(oColor.getsColorExterno())},
                        null, Shader.TileMode.CLAMP);
            }
        };

        // A rectangle-shaped PaintDrawable fills its bounds with the shader and is returned as the
        // single layer of a LayerDrawable.
        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(sf);

        Drawable[] capas = new Drawable[1];
        capas[0] = paint;

        return new LayerDrawable(capas);
    }

    /**
     * Llena el combo con las opciones y selecciona la indicada.
     */
    public void mLlenarCombo(Spinner sCombo, String[] sOpciones, String sSeleccion) {
        // Uses the platform's simple spinner item layouts for the closed view and the drop-down
        // list.
        ArrayAdapter<String> oDataAdapter = new ArrayAdapter<String>(sCombo.getContext(),
                android.R.layout.simple_spinner_item, sOpciones);
        oDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sCombo.setAdapter(oDataAdapter);

        // Selects the first option equal to sSeleccion; with no match, or a null sSeleccion, the
        // spinner stays on its default first item. A null entry in sOpciones throws
        // NullPointerException.
        for (int i = 0; i < sOpciones.length; i++) {
            if(sOpciones[i].equals(sSeleccion)){ sCombo.setSelection(i); break; }
        }
    }

    /**
     * Encriptar texto
     */
    public String mEncriptar(String sTexto) {
        // Substitutes one character at a time: accented lowercase vowels become r, s, d, n, l,
        // plain lowercase vowels become R, S, D, N, L, and those ten letters, when they appear in
        // the input, are themselves replaced by other symbols, so decoding can tell them apart;
        // uppercase vowels get symbols too and anything else is copied. For example "aeiou"
        // becomes "RSDNL" and "á" becomes "r".
        char letras[] = sTexto.toCharArray();
        String sRetorno = "";

        for(char l : letras){
            switch (l)
            {
                case 'á': sRetorno += "r"; break;
                case 'é': sRetorno += "s"; break;
                case 'í': sRetorno += "d"; break;
                case 'ó': sRetorno += "n"; break;
                case 'ú': sRetorno += "l"; break;
                case 'a': sRetorno += "R"; break;
                case 'e': sRetorno += "S"; break;
                case 'i': sRetorno += "D"; break;
                case 'o': sRetorno += "N"; break;
                case 'u': sRetorno += "L"; break;

                case 'r': sRetorno += "\u250C"; break;
                case 's': sRetorno += "\u2566"; break;
                case 'd': sRetorno += "\u255A"; break;
                case 'n': sRetorno += "\u2584"; break;
                case 'l': sRetorno += "\u2560"; break;
                case 'R': sRetorno += "\u00AC"; break;
                case 'S': sRetorno += "|"; break;
                case 'D': sRetorno += "\u2569"; break;
                case 'N': sRetorno += "\u2588"; break;
                case 'L': sRetorno += "\u2518"; break;
                case 'A': sRetorno += "\u2580"; break;
                case 'E': sRetorno += "\u00A6"; break;
                case 'I': sRetorno += "\u2591"; break;
                case 'O': sRetorno += "\u256C"; break;
                case 'U': sRetorno += "\u2554"; break;
                default: sRetorno += l; break;
            }
        }

        return sRetorno;
    }

    /**
     * Desencriptar texto
     */
    public String mDesencriptar(String sTexto) {
        // Inverse table of mEncriptar: each of its outputs maps back to its input, so "RSDNL"
        // gives "aeiou" and "r" gives "á"; characters outside the table pass through unchanged.
        char letras[] = sTexto.toCharArray();
        String sRetorno = "";

        for(char l : letras){
            switch (l)
            {
                case 'r': sRetorno += "á"; break;
                case 's': sRetorno += "é"; break;
                case 'd': sRetorno += "í"; break;
                case 'n': sRetorno += "ó"; break;
                case 'l': sRetorno += "ú"; break;
                case 'R': sRetorno += "a"; break;
                case 'S': sRetorno += "e"; break;
                case 'D': sRetorno += "i"; break;
                case 'N': sRetorno += "o"; break;
                case 'L': sRetorno += "u"; break;

                case '\u250C': sRetorno += "r"; break;
                case '\u2566': sRetorno += "s"; break;
                case '\u255A': sRetorno += "d"; break;
                case '\u2584': sRetorno += "n"; break;
                case '\u2560': sRetorno += "l"; break;
                case '\u00AC': sRetorno += "R"; break;
                case '|': sRetorno += "S"; break;
                case '\u2569': sRetorno += "D"; break;
                case '\u2588': sRetorno += "N"; break;
                case '\u2518': sRetorno += "L"; break;
                case '\u2580': sRetorno += "A"; break;
                case '\u00A6': sRetorno += "E"; break;
                case '\u2591': sRetorno += "I"; break;
                case '\u256C': sRetorno += "O"; break;
                case '\u2554': sRetorno += "U"; break;
                default: sRetorno += l; break;
            }
        }

        return sRetorno;
    }

    public String mGenerarClave() {
        // Joins the device model name and the Settings.Secure ANDROID_ID with a hyphen, so model X
        // with id abc gives "X-abc".
        return Build.MODEL  + "-" + Settings.Secure.getString(oSesion.getoActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Agregar al histórico de búsquedas, para ofrecer al usuario busquedas más ágiles.
     * @param sValor
     */
    public void mAgregarHistorico(String sValor) {
        // The list comes from the stored history string; it is reordered here and written back
        // through setsBusquedas.
        ArrayList<String> oLstValores = oConfiguracion.mLstBusquedas();

        // Removes an earlier copy of sValor, so a repeated search moves to the front instead of
        // appearing twice.
        for (int i = 0; i < oLstValores.size(); i++) {
            if (sValor.equals(oLstValores.get(i))) {
                oLstValores.remove(i);
                break;
            }
        }
        oLstValores.add(0, sValor);

        // Keeps at most getiBitacora() entries, newest first. Example: history x, y, z, new value
        // y, limit 2: removing y gives [x, z], inserting at 0 gives [y, x, z], the limit is min(3,
        // 2) = 2 and the stored string becomes "y|x". A limit of zero or less stores an empty
        // string.
        int iLimite = oLstValores.size() < oLimitador.getiBitacora() ? oLstValores.size() : oLimitador.getiBitacora();

        String sBusquedas = "";
        for (int i = 0; i < iLimite; i++) {
            // Entries are joined with '|', the first one without a leading separator.
            sBusquedas += (i == 0 ? oLstValores.get(i) : "|" + oLstValores.get(i));
        }
        oConfiguracion.setsBusquedas(sBusquedas);
    }

    //region Métodos de reproducción

    public void mReproducir(String sRuta) {
        // No MIME type is given, so the handling app is chosen from the URI alone.
        oSesion.getoActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sRuta)));
    }

    public void mReproducirPropio(String sRuta, String sTipo) {
        Intent oIntent = new Intent(Intent.ACTION_VIEW);
        // setDataAndType sets both together, because calling setData and setType one after the
        // other would clear the value set first.
        oIntent.setDataAndType(Uri.parse(sRuta), sTipo);
        oSesion.getoActivity().startActivity(oIntent);
    }

    public void mReproducirVideo(String sURL) {
        // ACTION_SEARCH is limited to the one package named below, and the new-task flag starts it
        // in its own task.
        Intent oIntent = new Intent(Intent.ACTION_SEARCH);
        oIntent.setPackage("com.google.android.youtube");
        oIntent.setData(Uri.parse(sURL));
        oIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If that app is not installed, the start throws ActivityNotFoundException and the URL is
        // opened with a plain ACTION_VIEW instead.
        try {
            oSesion.getoActivity().startActivity(oIntent);
        }
        catch (ActivityNotFoundException anfe){ oSesion.getoActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sURL))); }
    }


    //endregion

    //region WebService

    /**
     * Subir el elemento.
     */
    public ObjRespuestaWS mCrearAppWS() { return new Datos().mCrearAppWS(); }

    /**
     * Actualizar el elemento.
     */
    public ObjRespuestaWS mActualizarAppWS() { return new Datos().mActualizarAppWS(); }

    /**
     * Descargar los contenidos del compositor.
     * @param iCompositor el producto de un contenido de la tienda (Tienda, tipo 9): el compositor
     *                    cuyos cantos se descargan. La tienda muestra el nombre del canto con ese
     *                    mismo id (DatTienda), uno de los cantos de ese compositor.
     */
    public void mDescargarContenidoWS(int iCompositor) {
        //eliminar los registros antiguos de ese compositor
        //guardar los nuevos en bd

        try {
            // Download first, then delete and save. Only an answer that holds songs replaces the
            // old rows of this compositor: offline (null) or empty, they stay in place. If the
            // delete succeeds and saving throws, they are lost. Any exception is only logged.
            ObjRespuestaWS oRptaWs = new Datos().mDescargarContenidoWS(iCompositor);
            // A null content list makes isEmpty throw, which lands in the catch and is logged like
            // any other failure.
            if (oRptaWs == null || oRptaWs.getLstContenidos().isEmpty()) return;

            ModContenido.getInstance().mEliminarPorCompositor(iCompositor);
            ModContenido.getInstance().mGuardar(oRptaWs.getLstContenidos());

        } catch (Exception e) {
            // getMessage can return null for exceptions built without a message, and that null is
            // then what gets passed to the log.
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }

    //endregion

    //region Gestionar Archivos

    //region Método COMÚN

    /**
     * Permite seleccionar un archivo del celular.
     */
    public void mSeleccionarArchivo(Activity oActivity, String sTipo, int iRequestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(sTipo);
        // When no installed app handles the request, resolveActivity returns null and nothing
        // starts, so the caller gets no result callback.
        if (intent.resolveActivity(oActivity.getPackageManager()) != null) { oActivity.startActivityForResult(intent, iRequestCode); }
    }

    /**
     * En el select SQL, la condición del WHERE.
     * @param sContenido Formato: "átomo#átomo#átomo", el # componte por el siguiente átomo.
     * @return (Id_Ora) IN ('átomo', 'átomo', 'átomo')
     */
    private String mCondicionPorContenido(String sContenido) {
        // Example: "a#b#c" splits into three atoms and yields "(Id_Ora) IN ('a', 'b', 'c') ",
        // whose trailing space separates it from whatever follows in the query; an empty string
        // gives "(Id_Ora) IN ('') ".
        String[] sAtomos = sContenido.split("#");
        String sCondicion = "(Id_Ora) IN (";

        for (int i = 0; i < sAtomos.length; i++) {
            sCondicion += i == 0 ? "'" + sAtomos[i] + "'" : ", '" + sAtomos[i] + "'";
        }

        return sCondicion + ") ";
    }

    //endregion

    //region Método Imágenes

    /**
     * Buscar la imagen correspondiente al nombre, según el tipo de imagen.
     * @param sNombre "nombre_autor"
     * @return La imagen encontrada, o la imagen vacía del tipo si no existe
     */
    public Bitmap mBuscarArchivoImagen(String sNombre, EImagen eImagenTipo) throws Exception {

        // Each case looks in a type-specific asset folder and, when the name yields no bitmap,
        // falls back to that folder's "vacio" image; ORACION with name n tries autor/n.png, then
        // autor/n.jpg, then autor/vacio. The result is still null if the fallback is missing, and
        // a file that opens but cannot be decoded throws from mBitmap instead of falling back.
        imaBitmap = null;

        switch (eImagenTipo) {
            case ORACION:
                imaBitmap = mBitmap("autor/" + sNombre);
                imaBitmap = imaBitmap != null ? imaBitmap : mBitmap("autor/vacio");
                break;
            case PROMOCION:
                imaBitmap = mBitmap("promocion/" + sNombre);
                imaBitmap = imaBitmap != null ? imaBitmap : mBitmap("promocion/vacio");
                break;
            case CATEGORIA:
                imaBitmap = mBitmap("categoria/" + sNombre);
                imaBitmap = imaBitmap != null ? imaBitmap : mBitmap("categoria/vacio");
                break;
            default:
                imaBitmap = mBitmap(sNombre);
                imaBitmap = imaBitmap != null ? imaBitmap : mBitmap("vacio");
                break;
        }

        return imaBitmap;
    }

    /**
     * Looks only in the imagen/ folder, with sVoz as the file name and imagen/vacio as the
     * fallback; this overload is chosen by the EEtiqueta type of the second argument.
     */
    public Bitmap mBuscarArchivoImagen(String sVoz, EEtiqueta oEtiqueta) throws Exception {
        imaBitmap = null;
        imaBitmap = mBitmap("imagen/" + sVoz);
        imaBitmap = imaBitmap != null ? imaBitmap : mBitmap("imagen/vacio");
        return imaBitmap;
    }

    public Bitmap mImagenBase64(String sBase64) {
        try {
            // Strips the PNG and JPEG data URI prefixes so that only the Base64 payload reaches
            // the decoder; a null sBase64 throws here and takes the fallback below.
            sBase64 = sBase64.replace("data:image/png;base64,", "");
            sBase64 = sBase64.replace("data:image/jpeg;base64,", "");

            // Base64.decode throws IllegalArgumentException on malformed input, which selects the
            // fallback; decodeByteArray instead returns null for bytes that are not an image, and
            // that null is returned as is.
            byte[] decode = Base64.decode(sBase64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decode, 0, decode.length);

        } catch (Exception e) {
            // Falls back to the empty promotion image; if that lookup fails too, the exception is
            // dropped and the method returns null.
            try { return mBuscarArchivoImagen("vacio", EImagen.PROMOCION);
            } catch (Exception ex) {}
        }
        return null;
    }

    /**
     * Construir el Bitmap desde un Asset
     */
    public Bitmap mBitmap(String sNombre) {
        // Looks under the imagenes/ asset folder, first for the name with .png and, on
        // IOException, for the name with .jpg.
        Bitmap oBitmap = null;
        AssetManager oAssetManager = oSesion.getoActivity().getAssets();

        try {
            sNombre = sNombre + ".png";
            InputStream oInputStream = oAssetManager.open("imagenes/" + sNombre);
            oBitmap = BitmapFactory.decodeStream(oInputStream);
            oInputStream.close();

            // A file that opens but does not decode throws RuntimeException, which the IOException
            // handlers do not catch, so it reaches the caller and no JPG attempt is made.
            if (null == oBitmap) { throw new RuntimeException("No se ha podido cargar bitmap asset: '" + sNombre + "'");
            }
        }
        catch (IOException e) {
            // Si no existe en PNG, se intenta con JPG
            try {
                // For example "autor/vacio.png" becomes "autor/vacio.jpg".
                sNombre = sNombre.replace(".png", ".jpg");
                InputStream oInputStream = oAssetManager.open("imagenes/" + sNombre);
                oBitmap = BitmapFactory.decodeStream(oInputStream);
                oInputStream.close();

                if (null == oBitmap) { throw new RuntimeException("No se ha podido cargar bitmap asset: '" + sNombre + "'");
                }
            }
            catch (IOException ex) {

            }
        }

        // Null when neither the PNG nor the JPG asset can be opened, since the second IOException
        // is dropped.
        return oBitmap;
    }

    //endregion

    //endregion

}
