package net.lordavia.ge_coloring_eng.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A full-screen ad: setAd loads one, show shows it once it is loaded.
 */
public class AdsFull {
    /** The maker's ad unit is not in this source; this placeholder names none. */
    private static final String AD_UNIT_ID = "NO_AD_UNIT";

    private final InterstitialAd interstitialAd;

    public AdsFull(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
    }

    public void setAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void show() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
