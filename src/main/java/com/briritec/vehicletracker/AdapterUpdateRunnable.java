/*
 * Rebuilds the vehicle-number suggestions on the UI thread once the background load has filled
 * StartScreen.vehicleNumbers, attaching a fresh adapter to the auto-complete input.
 */
package com.briritec.vehicletracker;

import android.widget.ArrayAdapter;

class AdapterUpdateRunnable implements Runnable 
{
	final VehicleLoadTask task;

	AdapterUpdateRunnable(VehicleLoadTask vehicleLoadTask) 
	{
		task=vehicleLoadTask;
	}

	public void run()
	{
		task.screen.vehicleAdapter = new ArrayAdapter(task.screen.getApplicationContext(), R.layout.text_layout,StartScreen.vehicleNumbers);
		task.screen.vehicleAdapter.setDropDownViewResource(R.layout.text_layout);
		task.screen.vehicleInput.setAdapter(task.screen.vehicleAdapter);
	}
}
