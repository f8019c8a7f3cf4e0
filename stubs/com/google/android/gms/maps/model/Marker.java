// Stand-in for Google's map marker, which no registry serves.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public class Marker {
    private final GoogleMap map;
    public final LatLng position;

    public Marker(GoogleMap map, LatLng position) {
        this.map = map;
        this.position = position;
    }

    /** Shows the marker's info window. */
    public void a() {
        map.showInfoWindow(this);
    }
}
