/* Stand-in for the Google map's UI settings: keeps the switches of its controls. */
package com.google.android.gms.maps;

public class UiSettings {
    public boolean zoomControls, compass, myLocationButton, rotateGestures;

    public void setZoomControlsEnabled(boolean on) {
        zoomControls = on;
    }

    public void setCompassEnabled(boolean on) {
        compass = on;
    }

    public void setMyLocationButtonEnabled(boolean on) {
        myLocationButton = on;
    }

    public void setRotateGesturesEnabled(boolean on) {
        rotateGestures = on;
    }
}
