/*
 * Closes the Map activity and opens the system's location-source settings screen so the user can
 * turn on a provider.
 */
package com.briritec.vehicletracker;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class LocationSettingsClickListener  implements android.view.View.OnClickListener
{
	final Map map;
	LocationSettingsClickListener(Map activity)
	{
		map=activity;
	}
	public void onClick(View v)
	{
		map.finish();
		Intent intent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS );
		map.startActivity(intent);
	}
}
