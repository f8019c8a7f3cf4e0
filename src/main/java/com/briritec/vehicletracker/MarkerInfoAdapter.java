/*
 * Builds the custom window for each marker from Map fields that GeocodeTask fills. A non-empty
 * currentAddress gives route text with the distance cut to whole kilometres. Otherwise it shows
 * the vehicle number, area and state and makes Map's popup view visible. getInfoWindow never
 * returns null, so the map does not fall back to getInfoContents.
 */
package com.briritec.vehicletracker;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class MarkerInfoAdapter implements GoogleMap.InfoWindowAdapter 
{
	final GeocodeTask task;

	MarkerInfoAdapter(GeocodeTask geocodeTask) 
	{
		task=geocodeTask;
	}

	public View getInfoWindow(Marker mark) 
	{
		View v  = task.map.getLayoutInflater().inflate(R.layout.googleicon, null);
		TextView tv = (TextView)v.findViewById(R.id.info);

		if(!task.map.currentAddress.equals(null)&& task.map.currentAddress.length()!=0)
		{
			tv.setText("Vehicle no :"+ Map.vehicleNo+"\nRoute: "+ task.map.currentAddress + " - "+ (Map.vehicleArea+",") + (Map.vehicleState+"."+ " Distance : "+((int)task.map.distance)+"Km"));
		} 
		else
		{
			tv.setText("Vehicle no :"+ Map.vehicleNo+"\nVehicle Area :"+ Map.vehicleArea + "\nVehicle State :"+ Map.vehicleState);
			task.map.popupView.setVisibility(View.VISIBLE);
		}
		return v; 
	} 

	public View getInfoContents(Marker marker) 
	{		
		return null;
	}
}
