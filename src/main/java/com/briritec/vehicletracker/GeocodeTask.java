/*
 * Turns a place name into coordinates in the background, then draws the result on Map's Google map
 * on the UI thread. doInBackground asks the Geocoder for at most one match for the first argument.
 * onPostExecute marks that point, and when a location provider is enabled it also computes the
 * distance to the device, draws a red line between the two points and marks the device. The
 * results go into Map's static and instance fields, which MarkerInfoAdapter reads later to build
 * the info window. Any exception while drawing is caught and only printed.
 */
package com.briritec.vehicletracker;

import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.IOException;
import java.util.List;

class GeocodeTask extends AsyncTask<String, Void, List>
{
    final Map map;

    GeocodeTask(Map activity)
    {
        map=activity;
    }

    protected List geocodeAddress(String... locationName)
    {
        Geocoder geocoder=new Geocoder(map.getBaseContext());
        List<Address> addresses=null;
        try
        {
            // Only locationName[0] is used and at most one result is asked for. An IOException
            // leaves the result null.
            addresses=geocoder.getFromLocationName(locationName[0], 1);
            
        }
        catch (IOException e)
        {
            e.printStackTrace();
            Log.e("Check Ravi Exception",e.toString());
        }
       
        return addresses;
    }

    protected void showRoute(List addresses)
    {
        Address address;

        // The toast does not stop the method. With null or empty input, get(0) below throws, the
        // outer catch takes it, and nothing is drawn.
        if(addresses==null||addresses.size()==0)
    	  Toast.makeText(map.getBaseContext(), "No Location found or Unable to Get Address", Toast.LENGTH_SHORT).show();

        try
        {
            address = (Address) addresses.get(0);
            Map.vehicleLatitude =address.getLatitude();
            Map.vehicleLongitude = address.getLongitude();
            map.vehicleLatLng = new LatLng(Map.vehicleLatitude,Map.vehicleLongitude);
            Log.e("Lat&Long", "check"+map.vehicleLatLng.toString());

            // Building the tracker queries the providers at once and stores the device position in
            // its static latitude and longitude.
            LocationTracker locTracker= new LocationTracker(map);
            Log.e("Ravi","get loc"+ locTracker.isLocationAvailable());
            if(locTracker.isLocationAvailable()){

            // These static values come from the last fix found. If none was found they keep
            // earlier values, which are 0.0 on first use.
            double latVal=LocationTracker.latitude;
            double longVal=LocationTracker.longitude;

            // MarkerInfoAdapter shows this distance cut to whole kilometres and this address as
            // the route text.
            map.distance = map.distanceBetween(Map.vehicleLatitude,Map.vehicleLongitude,latVal,longVal);
            Log.e("Ravi", "latitude"+ latVal + "\n"+longVal);
            map.currentAddress = map.getAddress(latVal, longVal);
            
            map.googleMap.addPolyline(new PolylineOptions().add(new LatLng(Map.vehicleLatitude,Map.vehicleLongitude),new LatLng(latVal, longVal)).width(5.0F).color(Color.RED));
            }else
            {
                // Empty addresses make MarkerInfoAdapter show the vehicle-only text and reveal the
                // popup view.
                map.currentAddress="";
                map.secondaryAddress="";
            }


            map.vehicleMarker =new MarkerOptions();
            map.vehicleMarker.position(map.vehicleLatLng);
            map.googleMap.addMarker(map.vehicleMarker).showInfoWindow();

            // The user's marker is placed only when a provider is enabled.
            if(locTracker.isLocationAvailable()){
            map.currentMarker=new MarkerOptions();
            map.currentMarker.position(new LatLng(LocationTracker.latitude,LocationTracker.longitude));
            map.googleMap.addMarker(map.currentMarker);
            }
            // The adapter reads currentAddress, distance and popupView from map, so those must be
            // set before an info window is drawn.
            map.googleMap.setInfoWindowAdapter(new MarkerInfoAdapter(this));

            // mapType 0 gives a normal map, 1 hybrid, 2 satellite, and any other value terrain.
            if(Map.mapType==0)
            {
                map.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                Log.v("Maptype",Map.mapType+"");
            }
            else if(Map.mapType==1)
            {
                map.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                Log.v("Maptype",Map.mapType+"");
            }
            else if(Map.mapType==2)
            {
                map.googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                Log.v("Maptype",Map.mapType+"");
            }
            else
            {
                map.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                Log.v("Maptype",Map.mapType+"");
            }

            if(!map.isNetworkAvailable()){
              Toast.makeText(map.getApplicationContext(),"Internet is Required for Searching the Address Please Enable Intenet/Wifi Service",Toast.LENGTH_LONG).show();
            }

            // Centers on the vehicle at zoom 5, a wide regional view, without animation.
            CameraPosition cameraPos = new CameraPosition.Builder().target(map.vehicleLatLng).zoom(5.0F).build();
            map.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPos));

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected List doInBackground(String... locationName) {
        // Runs on a worker thread. The list it returns, possibly null, is passed to onPostExecute
        // on the UI thread.
        return geocodeAddress(locationName);
    }

    @Override
    protected void onPostExecute(List addresses) {

        showRoute(addresses);
    }
}
