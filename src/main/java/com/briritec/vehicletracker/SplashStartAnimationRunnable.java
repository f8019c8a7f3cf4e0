/*
 * Runs on the UI thread to play splashAnimation on splashImage and make the image visible. It
 * reaches the activity through its owning task and listener.
 */
package com.briritec.vehicletracker;

import android.view.View;

class SplashStartAnimationRunnable implements Runnable {
	final SplashDelayTask owner;

	SplashStartAnimationRunnable(SplashDelayTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.activity.splashImage.startAnimation(owner.owner.activity.splashAnimation);
		owner.owner.activity.splashImage.setVisibility(View.VISIBLE);

	}

}
