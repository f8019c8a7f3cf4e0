// Stand-in for Google's banner view, which no registry serves: an empty view that loads a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private final BlankAd ad = new BlankAd();

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        ad.listener = listener;
    }

    /**
     * Reports a load without unit id or size, which Google's requires.
     */
    public void loadAd(AdRequest request) {
        ad.tell(true);
    }

    /** Its listener hears nothing more. */
    public void destroy() {
        ad.listener = null;
    }
}
