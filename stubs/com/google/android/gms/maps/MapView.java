// Stand-in for Google's map view, which no registry serves: a blank area that holds its map's info window.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ready at once, while the library's view needs its onCreate forwarded.
     */
    public GoogleMap getMap() {
        return map;
    }
}
