/* Stand-in for the Google map camera update factory. */
package com.google.android.gms.maps;

public class b {
    /** A camera move to the given position. */
    public static CameraUpdate a(com.google.android.gms.maps.model.c position) {
        return new CameraUpdate(position);
    }
}
