/*
 * Ad listener tied to the result screen. When an ad finishes loading, it logs this and calls
 * showResults. Failure and close only defer to the base listener, apart from a log line on close.
 */
package com.briritec.vehicletracker;

import android.content.Context;
import android.util.Log;

class InterstitialAdCallback extends BannerAdListener {
	final ResultResourceScreen screen;

	InterstitialAdCallback(ResultResourceScreen screen, Context applicationContext) {
		super(applicationContext);
		this.screen = screen;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();

		Log.d(getClass().getName(), "add loaded!!!!");
		// Results are revealed from here only after a successful load. A failed load does not call
		// showResults.
		screen.showResults();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void onAdClosed() {
		Log.v("samuelllll", "add closed!!!!");
		super.onAdClosed();
	}
}
