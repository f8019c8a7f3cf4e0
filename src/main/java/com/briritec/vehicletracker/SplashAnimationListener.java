package com.briritec.vehicletracker;

import android.view.animation.Animation;

import java.util.Timer;

class SplashAnimationListener implements Animation.AnimationListener {
	final SplashActivity activity;
	Timer timer;

	SplashAnimationListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Each animation end creates a new Timer, which SplashDelayTask cancels once it has run; the
		// next animation starts 100 ms later.
		timer = new Timer();
		timer.schedule(new SplashDelayTask(this), 100);

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
