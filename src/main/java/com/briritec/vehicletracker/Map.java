/*
 * Reads the vehicle's number, state and registration place from the launching intent into static
 * fields, then starts the work that fills the map. In order, onCreate asks for location permission
 * if it is missing, shows a loading dialog that a separate thread later closes, loads an
 * interstitial, and last hands the registration place to GeocodeTask. The three helper methods
 * wrap the platform's distance, reverse-geocoding and connectivity calls, and each returns a plain
 * value instead of throwing.
 */
package com.briritec.vehicletracker;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

/**
 * Shows where the vehicle is registered and, with a location provider, the route and distance
 * from the user to it. GeocodeTask does the work and fills these fields.
 */
public class Map extends AppCompatActivity
{
	/**
	 * Static, so every Map instance shares them and each onCreate overwrites the previous
	 * vehicle's values; vehicleLatitude and vehicleLongitude are not set in this class.
	 */
	public static String vehicleNo, vehicleState, vehicleArea;
	public static double vehicleLatitude, vehicleLongitude;
	public static int mapType = 0;
	/**
	 * Fine and coarse are always requested together, under request code 1.
	 */
	static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

	/**
	 * Package-visible because MapTest reads googleMap, popupView and loadingDialog straight off
	 * the activity.
	 */
	LatLng vehicleLatLng;
	double distance;
	String currentAddress, secondaryAddress;
	GoogleMap googleMap;
	MarkerOptions vehicleMarker, currentMarker;
	View popupView;
	ProgressDialog loadingDialog;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);
		// These keys must match the extras the result screen's map button puts; a missing extra
		// leaves the field null.
		vehicleNo = getIntent().getStringExtra("vehicleno");
		vehicleState = getIntent().getStringExtra("vehiclestate");
		vehicleArea = getIntent().getStringExtra("vehicleregplace");

		googleMap = ((MapView) findViewById(R.id.map)).getMap();
		popupView = findViewById(R.id.popupView);
		findViewById(R.id.hideBtn).setOnClickListener(new HideViewClickListener(this));
		findViewById(R.id.settingsBtn).setOnClickListener(new LocationSettingsClickListener(this));

		// The request is asynchronous: onCreate goes on at once and does not wait for the user's
		// answer.
		if (!PermissionUtils.hasPermissions(this, LOCATION_PERMISSIONS))
		{
			ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, 1);
		}

		loadingDialog = new ProgressDialog(this);
		loadingDialog.setTitle("Please Wait!");
		loadingDialog.setMessage("Loading map...");
		loadingDialog.show();
		// Runs on its own thread so onCreate is not blocked; MapTest checks that the dialog closes
		// without user action.
		new Thread(new DelayedDismissRunnable(this)).start();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_idi));
		interstitial.setAdListener(new LoggingAdListener(this, getApplicationContext()));
		interstitial.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());

		// Started last, so every field, the dialog and the ad above are set before it runs.
		new GeocodeTask(this).execute(vehicleArea);
	}

	/** The distance in km. */
	double distanceBetween(double lat1, double lon1, double lat2, double lon2)
	{
		float[] results = new float[1];
		// Writes metres into results[0]; for Mumbai (19.0760, 72.8777) to Pune (18.5204, 73.8567)
		// that is about 120 000 m, returned as about 120 km.
		Location.distanceBetween(lat1, lon1, lat2, lon2, results);
		return results[0] / 1000.0;
	}

	/** The address at the given point, or "" when the geocoder knows none. */
	String getAddress(double latitude, double longitude)
	{
		try
		{
			// Asks for at most one address; an IOException from a missing service or network, or a
			// bad coordinate, lands in the catch below.
			List<Address> addresses = new Geocoder(this).getFromLocation(latitude, longitude, 1);
			if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null)
			{
				return addresses.get(0).getAddressLine(0);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Callers always get a string, never null, whatever failed.
		return "";
	}

	boolean isNetworkAvailable()
	{
		// getActiveNetworkInfo gives null when no network is active; a network that is still
		// connecting also counts as unavailable.
		NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
