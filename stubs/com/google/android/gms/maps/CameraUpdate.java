/* Stand-in for a Google map camera move: the position to move to. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.c;

public class CameraUpdate {
    public final c position;

    CameraUpdate(c position) {
        this.position = position;
    }
}
