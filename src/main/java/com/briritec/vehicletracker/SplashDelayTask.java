/*
 * Timer task that restarts the splash animation on the UI thread, then cancels the timer that ran
 * it.
 */
package com.briritec.vehicletracker;

import java.util.TimerTask;

class SplashDelayTask extends TimerTask {
	final SplashAnimationListener owner;

	SplashDelayTask(SplashAnimationListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.runOnUiThread(new SplashStartAnimationRunnable(this));
		owner.timer.cancel();
	}

}
