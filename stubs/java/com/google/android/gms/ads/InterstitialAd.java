/* Plain stand-in for the real Google Mobile Ads SDK (no ads), kept in stubs/. */
package com.google.android.gms.ads;

import android.content.Context;

/** No ad ever loads, so isLoaded() stays false and show() is never reached. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String sAdUnitId) {
    }

    /**
     * Dropped here; the SDK calls onAdClosed on it.
     */
    public void setAdListener(AdListener oAdListener) {
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest oAdRequest) {
    }

    public void show() {
    }
}
