/* Stand-in for the Google Play services availability check: ConnectionResult.SUCCESS means available. */
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    public static int status = ConnectionResult.SUCCESS;

    /**
     * Returns the settable status field instead of checking the device.
     */
    public static int isGooglePlayServicesAvailable(Context context) {
        return status;
    }
}
