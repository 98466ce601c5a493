/* Plain stand-in for the real Google Mobile Ads SDK (no ads), kept in stubs/. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty view: nothing is ever loaded or shown. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String sAdUnitId) {
    }

    public void setAdSize(AdSize oAdSize) {
    }

    /**
     * Unlike the SDK, never checks that size and unit id were set.
     */
    public void loadAd(AdRequest oAdRequest) {
    }
}
