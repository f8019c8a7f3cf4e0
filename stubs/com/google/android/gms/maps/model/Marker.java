// Stand-in for Google's map marker, which no registry serves.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public class Marker {
    private final GoogleMap map;
    public final LatLng position;

    public Marker(GoogleMap map, LatLng position) {
        this.map = map;
        // Fixed here, while the library's marker can be moved.
        this.position = position;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
