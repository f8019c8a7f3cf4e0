// Stand-in for Google's map, which no registry serves: it keeps what it is given and draws nothing but
// the info window of a marker.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface InfoWindowAdapter {
        /** The whole info window of the marker, or null for the default frame around the contents. */
        View getInfoWindow(Marker marker);

        /** The contents of the info window, or null for the default contents. */
        View getInfoContents(Marker marker);
    }

    public final List<Marker> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();
    public int mapType;
    public CameraPosition cameraPosition;
    private final MapView view;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options.getPosition());
        markers.add(marker);
        return marker;
    }

    /**
     * Returns nothing and draws nothing, unlike the library's addPolyline, which returns the
     * Polyline it draws.
     */
    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    /** The window is asked of the adapter on the next pass of the main loop, as the real map draws it. */
    public void showInfoWindow(final Marker marker) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
                if (window == null && infoWindowAdapter != null) {
                    window = infoWindowAdapter.getInfoContents(marker);
                }
                // With no adapter, or with both calls giving null, this stub leaves the view
                // empty, while the library shows its default window with the marker's title and
                // snippet.
                view.removeAllViews();
                if (window != null) {
                    view.addView(window);
                }
            }
        });
    }
}
