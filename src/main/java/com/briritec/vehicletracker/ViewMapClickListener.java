/*
 * Opens the Map activity for the current vehicle. It passes StartScreen's static vehicleNumber and
 * vehicleState, plus the result screen's regPlace, as the extras vehicleno, vehiclestate and
 * vehicleregplace.
 */
package com.briritec.vehicletracker;

import android.content.Intent;
import android.view.View;

class ViewMapClickListener implements View.OnClickListener 
{
        final ResultResourceScreen screen;
	ViewMapClickListener(ResultResourceScreen activity)
	{
		screen=activity;
	}
	public void onClick(View v) 
	{
		Intent getMaplocation=new Intent(screen,Map.class);
                getMaplocation.putExtra("vehicleno", StartScreen.vehicleNumber);
                getMaplocation.putExtra("vehiclestate", StartScreen.vehicleState);
                getMaplocation.putExtra("vehicleregplace", screen.regPlace);
                screen.startActivity(getMaplocation);
	}	
}
