/* Plain stand-in for the real Google Mobile Ads SDK (no ads), kept in stubs/. */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** No video ever loads, so isLoaded() stays false and no listener method is called. */
public class RewardedVideoAd {

    public void setRewardedVideoAdListener(RewardedVideoAdListener oListener) {
    }

    public void loadAd(String sAdUnitId, AdRequest oAdRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}
