/*
 * Cancels StartScreen's loading dialog. VehicleLoadTask posts it to the UI thread once loading has
 * finished.
 */
package com.briritec.vehicletracker;

class DismissProgressRunnable implements Runnable 
{
	final VehicleLoadTask task;

	DismissProgressRunnable(VehicleLoadTask vehicleLoadTask) 
	{
		task=vehicleLoadTask;
	}

	public void run() 
	{
		task.screen.loadingDialog.cancel();
	}
}
