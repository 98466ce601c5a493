/*
 * Manages the app's ads through one shared instance. Creating it builds an interstitial ad and
 * starts loading it. mMuestraPublicidad counts calls in a value kept by ObjConfiguracion and shows
 * the interstitial on every seventh call. mPublicidad returns a banner view that has started
 * loading. All ads are built with the Activity held in context.
 */
package top.selvizo.corocatolico.objeto;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ObjAnuncio {

    private        Activity context;
    private        AdView adView;
    private        InterstitialAd oInterstitialAd;

    //  ÚNICA INSTANCIA.
    private static ObjAnuncio instance = null;

    //  GET INSTANCE.
    public static ObjAnuncio getInstance(Activity c){
        // Only the first call's Activity builds the instance and later arguments are ignored here;
        // setActivity changes the stored Activity but not the interstitial already built.
        if (instance == null){
            instance = new ObjAnuncio(c);
        }
        return instance;
    }

    //  CONSTRUCTOR.
    public ObjAnuncio(Activity c) {
        this.context = c;
        adView = null;
        mConfiguraAdBuddiz();
        mConfiguraAdMob();
    }

    //  SET.
    public void setActivity(Activity c) {
        this.context = c;
    }

    //  Configura AdMob.
    private void mConfiguraAdMob() {
        oInterstitialAd = new InterstitialAd(context);
        oInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        oInterstitialAd.setAdListener(new AdListener() {
            @Override public void onAdClosed() {
                super.onAdClosed();
            }
        });
        // The ad was just created, so this normally starts its first load right away.
        if (!oInterstitialAd.isLoading() && !oInterstitialAd.isLoaded()) {
            AdRequest oAnuncio = new AdRequest.Builder().build();
            oInterstitialAd.loadAd(oAnuncio);
        }
    }

    //  Configura AdBuddiz.
    private void mConfiguraAdBuddiz() {
    }

    //  Muestra el anuncio cada 7 ingresos de oraciones.
    public void mMuestraPublicidad() {
        int in = ObjConfiguracion.getInstance(context).getiPublicidad();
        //  Incrementa la variable.
        in++;
        // Example: a stored count of 6 becomes 7, is reset to 0 and triggers showInterstitial. A
        // stored 2 just becomes 3 and is saved.
        if (in == 7) {
            in = 0;
            showInterstitial();
        }
        ObjConfiguracion.getInstance(context).setiPublicidad(in);
    }

    private void showInterstitial() {
        if (oInterstitialAd != null && oInterstitialAd.isLoaded()) {
            oInterstitialAd.show();
        } else if (!oInterstitialAd.isLoading() && !oInterstitialAd.isLoaded()) {
            AdRequest oAnuncio = new AdRequest.Builder().build();
            oInterstitialAd.loadAd(oAnuncio);
        }
    }

    //  Muestra el anuncio de AdMob.
    public AdView mPublicidad(String sIdMob) {
        // Each call builds a new banner and replaces the adView field; the caller has to place the
        // returned view in its layout.
        adView = new AdView(context);
        adView.setAdUnitId(sIdMob);
        adView.setAdSize(AdSize.BANNER);

        AdRequest oAnuncio = new AdRequest.Builder().build();
        adView.loadAd(oAnuncio);
        return adView;
    }
}
