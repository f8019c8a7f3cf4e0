/*
 * StartScreen.onCreate starts this task. The worker thread initializes and opens the database,
 * copies the numbers, closes the cursor and helper, and posts AdapterUpdateRunnable. onPostExecute
 * then posts DismissProgressRunnable.
 */
package com.briritec.vehicletracker;

import android.database.Cursor;
import android.os.AsyncTask;

/**
 * Reads every vehicle number from the bundled database in the background into
 * StartScreen.vehicleNumbers, which it first empties.
 */
public class VehicleLoadTask extends AsyncTask<String, Void, String>
{
	final StartScreen screen;
	VehicleDatabase myDb;

	public VehicleLoadTask(StartScreen activity) 
	{
		screen=activity;
	}

	protected String loadVehicleNumbers(String... params) 
	{
		myDb = new VehicleDatabase(screen.getApplicationContext());

		int i=0;
		myDb.initialize();
		myDb.open();

		Cursor vehicleNoesCursor = myDb.queryVehicleNumbers();
		StartScreen.vehicleNumbers.clear();

		if(vehicleNoesCursor.getCount() > 0)
		{
			// moveToFirst resets the cursor that queryVehicleNumbers already moved. The counter
			// then reads exactly getCount rows: with 3 rows it adds rows 0, 1 and 2.
			vehicleNoesCursor.moveToFirst();

			while (i < vehicleNoesCursor.getCount()) 
			{
				StartScreen.vehicleNumbers.add(vehicleNoesCursor.getString(0));
				vehicleNoesCursor.moveToNext();
				i++;
			}
		}
		vehicleNoesCursor.close();
		myDb.helper.close();

		// Views may be touched only on the UI thread, so the adapter is rebuilt there.
		screen.runOnUiThread(new AdapterUpdateRunnable(this));

		return null;
	}

	protected void finishLoading(String result) 
	{
		// onPostExecute already runs on the UI thread, so this post only queues the cancel behind
		// other pending UI work.
		screen.runOnUiThread(new DismissProgressRunnable(this));

		super.onPostExecute(result);
	}

	@Override
	protected String doInBackground(String... params) 
	{
		return loadVehicleNumbers(params);
	}

	@Override
	protected void onPostExecute(String result) 
	{
		finishLoading(result);
	}
}
