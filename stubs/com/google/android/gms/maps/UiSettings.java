/* Stand-in for the Google map's UI settings: keeps the switches of its controls. */
package com.google.android.gms.maps;

public class UiSettings {
    public boolean zoomControls, compass, myLocationButton, rotateGestures;

    public void a(boolean on) {
        zoomControls = on;
    }

    public void b(boolean on) {
        compass = on;
    }

    public void h(boolean on) {
        myLocationButton = on;
    }

    public void f(boolean on) {
        rotateGestures = on;
    }
}
