/*
 * Dialog button handler that dismisses the dialog and then finishes the splash activity, closing
 * that screen.
 */
package com.briritec.vehicletracker;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
	final SplashActivity activity;

	ExitClickListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();

	}
}
