/*
 * When the start screen's animation ends, it opens ResultResourceScreen and passes the static
 * vehicleState as the "region" extra.
 */
package com.briritec.vehicletracker;

import android.content.Intent;
import android.view.animation.Animation;

class StartToResultAnimationListener implements Animation.AnimationListener {
	final StartScreen screen;

	StartToResultAnimationListener(StartScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// vehicleState is filled in by SearchClickListener on a database hit, so the extra carries
		// the state from the last matched search.
		screen.startActivity(new Intent(screen.getApplicationContext(), ResultResourceScreen.class)
				.putExtra("region", StartScreen.vehicleState));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
