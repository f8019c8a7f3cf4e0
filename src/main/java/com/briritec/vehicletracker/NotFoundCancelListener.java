/*
 * OK-button handler for the "Vehicle Number not found" dialog. It only cancels the dialog and
 * leaves the search screen as it is.
 */
package com.briritec.vehicletracker;

import android.content.DialogInterface;

class NotFoundCancelListener implements DialogInterface.OnClickListener {
	final SearchClickListener owner;

	NotFoundCancelListener(SearchClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
