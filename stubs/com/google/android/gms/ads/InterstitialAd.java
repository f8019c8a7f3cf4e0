// Stand-in for Google's interstitial ad, which no registry serves: it loads a blank ad, and showing
// it closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final BlankAd ad = new BlankAd();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        ad.listener = listener;
    }

    public void loadAd(AdRequest request) {
        ad.tell(true);
    }

    /**
     * Skips onAdOpened and display; Google's shows a full-screen ad.
     */
    public void show() {
        ad.tell(false);
    }
}
