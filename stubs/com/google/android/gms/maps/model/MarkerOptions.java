// Stand-in for Google's marker options, which no registry serves.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    /**
     * The only option kept; there is no title or snippet, unlike the library.
     */
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
