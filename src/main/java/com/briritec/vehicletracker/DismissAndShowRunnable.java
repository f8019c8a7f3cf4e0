/*
 * Runs on the UI thread after the delay in ResultDelayRunnable. It closes the loading dialog, then
 * reveals the result layout and plays its entrance animation.
 */
package com.briritec.vehicletracker;

import android.view.View;

class DismissAndShowRunnable implements Runnable {
	final ResultDelayRunnable owner;

	DismissAndShowRunnable(ResultDelayRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.screen.loadingDialog.dismiss();
		owner.screen.resultLayout.setVisibility(View.VISIBLE);
		owner.screen.resultLayout.startAnimation(owner.screen.resultAnimation);

	}
}
