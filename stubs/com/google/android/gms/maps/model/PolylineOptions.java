// Stand-in for Google's line options, which no registry serves.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PolylineOptions {
    public final List<LatLng> points = new ArrayList<>();
    /**
     * Starts at 0 here, not at the library's 10 pixels.
     */
    public float width;
    /**
     * Starts at 0 here, not at the library's opaque black.
     */
    public int color;

    public PolylineOptions add(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }
}
