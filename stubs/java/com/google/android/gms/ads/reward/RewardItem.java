/* Plain stand-in for the real Google Mobile Ads SDK (no ads), kept in stubs/. */
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();

    String getType();
}
