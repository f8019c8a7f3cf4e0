/*
 * Tests Map under Robolectric, with a shadow Geocoder in place of the geocoding service. The
 * shadow's forward lookup knows only "Pune, Maharashtra", and its reverse lookup always answers
 * "Colaba, Mumbai". Each test sets permissions and providers on the shadow LocationManager before
 * opening Map. It then reads markers and polylines off the GoogleMap and the info text off the map
 * view's first child. open waits until the map view gains a child or a toast appears, since that
 * work happens after setup.
 */
package com.briritec.vehicletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The Config annotation applies HostGeocoder to every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapTest.HostGeocoder.class)
public class MapTest {

    /** The host's geocoding service: Pune by name, and the user's address at any point. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            // Exact, case-sensitive match; any other name gives an empty list, which drives the
            // unknown-place test.
            if (!name.equals("Pune, Maharashtra")) {
                return Collections.emptyList();
            }
            Address place = new Address(Locale.getDefault());
            place.setLatitude(18.5204);
            place.setLongitude(73.8567);
            return Collections.singletonList(place);
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Colaba, Mumbai");
            return Collections.singletonList(address);
        }
    }

    /**
     * The same service the app gets, so shadow settings made here are what Map sees.
     */
    private final LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.LOCATION_SERVICE);

    @Test
    public void routeFromTheUserToTheVehicle() throws Exception {
        // Granted here so Map does not ask; the provider test leaves them ungranted and checks the
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location user = new Location(LocationManager.GPS_PROVIDER);
        user.setLatitude(19.0760);
        user.setLongitude(72.8777);
        // The user is in Mumbai, so the route runs Mumbai to Pune, about 120 km.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, user);

        Map map = open("Pune, Maharashtra");
        GoogleMap googleMap = map.googleMap;
        // The first marker is the vehicle's and the last is the user's, whose longitude is
        // 72.8777.
        assertEquals(18.5204, googleMap.markers.get(0).position.latitude, 1e-9);
        assertEquals(72.8777, googleMap.markers.get(googleMap.markers.size() - 1).position.longitude, 1e-9);
        assertEquals(Color.RED, googleMap.polylines.get(0).color);
        // Route text: the user's reverse-geocoded address, then area and state, and the distance,
        // which shows as 120.
        assertEquals("Vehicle no :MH12  1234\nRoute: Colaba, Mumbai - Pune, Maharashtra,Pune, Maharashtra."
                + " Distance : 120Km", infoWindow(map));
        assertEquals(View.INVISIBLE, map.popupView.getVisibility());
        // No location listener is left registered once the route is drawn.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutAProviderThePopupOffersLocationSettings() throws Exception {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        Map map = open("Pune, Maharashtra");
        // Permissions were not granted in this test, so onCreate requested them, fine location
        // first as in LOCATION_PERMISSIONS.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(map).getLastRequestedPermission()
                .requestedPermissions[0]);
        // With no user location, the info gives area and state instead of a route.
        assertEquals("Vehicle no :MH12  1234\nVehicle Area :Pune, Maharashtra\nVehicle State :Pune, Maharashtra",
                infoWindow(map));
        assertEquals(View.VISIBLE, map.popupView.getVisibility());
        map.findViewById(R.id.hideBtn).performClick();
        assertEquals(View.INVISIBLE, map.popupView.getVisibility());
        map.findViewById(R.id.settingsBtn).performClick();
        // The settings button opens the system location settings and finishes Map.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(map).getNextStartedActivity().getAction());
        assertTrue(map.isFinishing());

        // Still showing here; waitFor then lets the dismissing thread and the looper run.
        assertTrue(map.loadingDialog.isShowing());
        Screens.waitFor(() -> !map.loadingDialog.isShowing());
    }

    @Test
    public void anUnknownPlaceIsSaidAndNotMarked() throws Exception {
        Map map = open("Nowhere");
        // The toast comes later, so it must be waited for.
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Location found or Unable to Get Address", ShadowToast.getTextOfLatestToast());
        assertTrue(map.googleMap.markers.isEmpty());
    }

    /** Opens Map with the extras that the result screen's map button gives. */
    private static Map open(String place) throws InterruptedException {
        // Same keys as the result screen's map button; the number has two spaces, as StartScreen
        // builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Map.class)
                .putExtra("vehicleno", "MH12  1234")
                .putExtra("vehiclestate", "Pune, Maharashtra")
                .putExtra("vehicleregplace", place);
        Map map = Robolectric.buildActivity(Map.class, intent).setup().get();
        ViewGroup mapView = map.findViewById(R.id.map);
        // Either outcome ends the wait; if neither comes, waitFor fails after 15 s.
        Screens.waitFor(() -> mapView.getChildCount() > 0 || ShadowToast.getLatestToast() != null);
        return map;
    }

    private static String infoWindow(Map map) {
        ViewGroup mapView = map.findViewById(R.id.map);
        // Assumes the info view is child 0; any other view there throws ClassCastException.
        return ((TextView) mapView.getChildAt(0)).getText().toString();
    }
}
