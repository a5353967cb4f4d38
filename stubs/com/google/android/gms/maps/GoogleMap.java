/* Stand-in for the Google map: keeps its type, markers, camera and UI settings; draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public int mapType;
    public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    public CameraUpdate camera;
    private final UiSettings uiSettings = new UiSettings();

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void clear() {
        markers.clear();
    }

    /**
     * Returns the options it was given, whereas the library returns a Marker.
     */
    public MarkerOptions addMarker(MarkerOptions marker) {
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }
}
