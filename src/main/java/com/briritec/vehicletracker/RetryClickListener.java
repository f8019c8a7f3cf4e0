/*
 * Dialog button handler that dismisses the dialog and asks the splash activity to retry its
 * loading.
 */
package com.briritec.vehicletracker;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
	final SplashActivity activity;

	RetryClickListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.retryLoading();

	}
}
