package com.briritec.vehicletracker;

/**
 * Sleeps the thread that runs it, so running this on the UI thread would freeze the screen for
 * five seconds.
 */
class ResultDelayRunnable implements Runnable {
	final ResultResourceScreen screen;

	ResultDelayRunnable(ResultResourceScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// Wait five seconds before revealing the results on the UI thread
		try {
			Thread.sleep(5000);
		} catch (Exception e) {

		}
		// Views may only be touched on the UI thread; an interrupted sleep still reaches this
		// step.
		screen.runOnUiThread(new DismissAndShowRunnable(this));

	}

}
