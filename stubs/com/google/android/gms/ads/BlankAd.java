// Part of the ad stand-in (Google's ad service can't be had here): every ad it serves is blank.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

class BlankAd {
    AdListener listener;

    /** Tells the listener, on the main thread, that the blank ad loaded or, once shown, closed. */
    void tell(final boolean loaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdClosed();
                }
            }
        });
    }
}
