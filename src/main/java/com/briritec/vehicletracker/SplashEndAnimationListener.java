/*
 * When its animation ends, it starts StartScreen and finishes the splash activity, so pressing
 * back does not return to the splash.
 */
package com.briritec.vehicletracker;

import android.content.Intent;
import android.view.animation.Animation;

class SplashEndAnimationListener implements Animation.AnimationListener {
	final SplashActivity activity;

	SplashEndAnimationListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.startActivity(new Intent(activity, StartScreen.class));
		activity.finish();

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
