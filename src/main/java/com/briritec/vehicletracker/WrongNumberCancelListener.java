/*
 * OK-button handler for the wrong-number dialog. It only cancels the dialog, leaving pressCount at
 * the 1 set by SearchClickListener.
 */
package com.briritec.vehicletracker;

import android.content.DialogInterface;

class WrongNumberCancelListener implements DialogInterface.OnClickListener {
	final SearchClickListener owner;

	WrongNumberCancelListener(SearchClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
