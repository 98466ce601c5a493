/* Plain stand-in for the real Google Mobile Ads SDK (no ads), kept in stubs/. */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * No width or height here; the SDK's BANNER is 320x50.
     */
    public static final AdSize BANNER = new AdSize();
}
