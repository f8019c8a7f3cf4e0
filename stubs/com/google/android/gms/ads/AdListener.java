// Stand-in for Google's ad listener, which no registry serves: the callbacks that the app overrides.
package com.google.android.gms.ads;

public class AdListener {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
        a();
    }

    public void onAdClosed() {
        c();
    }
}
