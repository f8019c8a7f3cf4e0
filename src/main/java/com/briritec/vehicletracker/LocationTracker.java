/*
 * Reads a one-off device position from the Android location manager when the object is built.
 * requestLocation checks which providers are enabled and prefers the network provider's last known
 * location. It falls back to GPS only when that gave none, then copies the coordinates into static
 * latitude and longitude fields that other classes read. locationAvailable means only that a
 * provider is enabled, not that a fix was found. Although it extends Service, GeocodeTask builds
 * it as a plain object with a context, and onBind returns null.
 */
package com.briritec.vehicletracker;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class LocationTracker extends Service implements LocationListener {
 
	private final Context context;
 
	boolean gpsEnabled = false;
	boolean networkEnabled = false;
	boolean locationAvailable = false;
 
	Location lastLocation;
	/**
	 * Static, so the value is shared by all instances and keeps the last fix. Lookups that find no
	 * fix leave it unchanged.
	 */
	public static double latitude;
	public static double longitude;
 
	protected LocationManager locationManager;
 
	public LocationTracker(Context context) {
		this.context = context;
 
		requestLocation();
	}
 
	public Location requestLocation() {
		try {
			// LOCATION_SERVICE is inherited from Context through Service.
			locationManager = (LocationManager) context
					.getSystemService(LOCATION_SERVICE);
 
			gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
 
			// locationAvailable becomes true here even if both last-known lookups below return
			// null.
			if (gpsEnabled || networkEnabled)
			{
				this.locationAvailable = true;
 
				if (networkEnabled)
				{
					// Updates come at most every 60000 ms (one minute) or 10 m moved. The update
					// callbacks are empty, so only the last known location read just after is
					// used, and the updates are removed once it is read.
					locationManager.requestLocationUpdates(
							LocationManager.NETWORK_PROVIDER,
                                                        60000,
							10, this);
					Log.d("Network", "Network");
					if (locationManager != null) {
						lastLocation = locationManager
								.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
 
						updateCoordinates();
					}
				}
 
 
				// GPS is checked only when the network step produced no location. That covers a
				// disabled network provider, or one that is enabled but has no cached fix.
				if (gpsEnabled &&(lastLocation == null))
				{
					locationManager.requestLocationUpdates(
				                   LocationManager.GPS_PROVIDER,
				                   60000,
				                   10, this);
					Log.d("GPS Enabled", "GPS Enabled");
					if (locationManager != null)
					{
					    lastLocation = locationManager
			                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
 
					    updateCoordinates();
					}
				}
				// Unregisters this listener from every provider it was registered with, so updates
				// stop once the cached fix has been read.
				locationManager.removeUpdates(this);
            }
 
		} catch (Exception ex) {
			// Any failure, such as a SecurityException when location permission is missing, is
			// logged. The method then returns whatever lastLocation holds.
			Log.e("Error : Location",
				"Impossible to connect to LocationManager", ex);
		}
 
		return lastLocation;
	}
 
	public void updateCoordinates()
	{
		// A null fix leaves the static coordinates as they were.
		if (lastLocation != null)
		{
		    latitude = lastLocation.getLatitude();
		    longitude = lastLocation.getLongitude();
		}
	}
 
	public boolean isLocationAvailable()
	{
	   return this.locationAvailable;
	}
 
	@Override
	public void onLocationChanged(Location location)
	{
	}
 
	@Override
	public void onProviderDisabled(String provider)
	{
	}
 
	@Override
	public void onProviderEnabled(String provider)
	{
	}
 
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
	}
 
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
 
}
