/*
 * Handles the search button. It checks both input fields, then looks up the vehicleInput text in
 * VehicleDatabase. On a hit, it stores the found number and state in static StartScreen fields and
 * starts the car image's leftOutAnimation. A database miss or any exception shows a not-found
 * dialog. Failed validation shows a wrong-number dialog instead and sets pressCount to 1. The
 * database is opened for each click and closed at the end.
 */
package com.briritec.vehicletracker;

import android.app.AlertDialog;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
	final StartScreen screen;

	SearchClickListener(StartScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		// Both fields must be non-empty and numberInput must have at least 4 characters;
		// otherwise the wrong-number dialog shows.
		if (!TextUtils.isEmpty(screen.numberInput.getText()) && !TextUtils.isEmpty(screen.vehicleInput.getText())
				&& screen.numberInput.getText().length() >= 4) {
			// The stored string joins the two inputs with two spaces; for example, "AB" and "1234"
			// give "AB  1234".
			StartScreen.vehicleNumber = screen.vehicleInput.getText().toString() + "  " + screen.numberInput.getText().toString();
			Log.e("numberdetails", "" + StartScreen.vehicleNumber);
			VehicleDatabase db = new VehicleDatabase(screen);
			db.initialize();
			db.open();
			Cursor c = null;
			// Reset at every search that passes validation.
			screen.pressCount = 0;

			try {

				if (!TextUtils.isEmpty(screen.numberInput.getText())) {
					// Only vehicleInput goes into the query; numberInput is not part of the
					// lookup.
					c = db.queryVehicle(screen.vehicleInput.getText().toString());
				}
				// Only the first matching row is read. Column 1 becomes searchedVehicleNo and
				// column 2 becomes vehicleState, which StartToResultAnimationListener later sends
				// as the "region" extra.
				if (c.getCount() > 0) {
					c.moveToFirst();
					StartScreen.searchedVehicleNo = c.getString(1);
					StartScreen.vehicleState = c.getString(2);
					screen.carImage.startAnimation(screen.leftOutAnimation);
				} else {
					screen.dialogBuilder = new AlertDialog.Builder(screen);
					screen.dialogBuilder.setTitle("Vehicle Number not found");
					screen.dialogBuilder
							.setMessage("No details found for this Vehicle Number,Pls try another number to track Vehicle");
					screen.dialogBuilder.setPositiveButton("Ok", new NotFoundCancelListener(this));
					// pressCount was set to 0 just before the try, so this check passes and the
					// dialog shows on every miss.
					if (screen.pressCount == 0) {
						screen.dialogBuilder.create().show();
					}

				}
			} catch (Exception e) {
				// Any exception thrown by the query or by the cursor reads ends here and shows the
				// same not-found message, so the click never throws.
				screen.dialogBuilder = new AlertDialog.Builder(screen);
				screen.dialogBuilder.setTitle("Vehicle Number not found");
				screen.dialogBuilder
						.setMessage("No details found for this Vehicle Number,Pls try another number to track Vehicle");
				screen.dialogBuilder.setPositiveButton("Ok", new CancelDialogListener(this));
				screen.dialogBuilder.create().show();
			}
			// Cleanup runs on the hit, miss and exception paths alike, because the catch absorbs
			// the exception.
			if (c != null) c.close();
			db.helper.close();
		} else {
			// Records that validation failed; the next search that passes validation resets this
			// to 0.
			screen.pressCount = 1;
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(screen);
			alertDialogBuilder.setTitle("Wrong Vehicle number");
			alertDialogBuilder.setMessage("Please enter Correct vehicle number to get vehicle details");
			alertDialogBuilder.setPositiveButton("Ok", new WrongNumberCancelListener(this));
			alertDialogBuilder.create().show();

		}

	}
}
