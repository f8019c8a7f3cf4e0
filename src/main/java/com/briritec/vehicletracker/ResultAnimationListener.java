/*
 * Listens to the result animation. Once the animation ends, it makes the registration, owner and
 * location labels and the ad view visible.
 */
package com.briritec.vehicletracker;

import android.view.View;
import android.view.animation.Animation;

class ResultAnimationListener implements Animation.AnimationListener {
	final ResultResourceScreen screen;

	ResultAnimationListener(ResultResourceScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// These views are switched on only at the animation's end. The start and repeat callbacks
		// do nothing.
		screen.regLabel.setVisibility(View.VISIBLE);
		screen.ownerLabel.setVisibility(View.VISIBLE);
		screen.locationLabel.setVisibility(View.VISIBLE);
		screen.adView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
