/* Stand-in for the Google map: keeps its type, markers, camera and UI settings; draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class c {
    public int mapType;
    public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    public CameraUpdate camera;
    private final UiSettings uiSettings = new UiSettings();

    /** Sets the map type. */
    public void a(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings n() {
        return uiSettings;
    }

    /** Clears the map. */
    public void f() {
        markers.clear();
    }

    /** Adds a marker. */
    public MarkerOptions a(MarkerOptions marker) {
        markers.add(marker);
        return marker;
    }

    /** Moves the camera. */
    public void b(CameraUpdate update) {
        camera = update;
    }
}
