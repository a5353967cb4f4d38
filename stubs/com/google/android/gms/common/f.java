/* Stand-in for the Google Play services availability check: 0 means available. */
package com.google.android.gms.common;

import android.content.Context;

public class f {
    public static int status = 0;

    public static int a(Context context) {
        return status;
    }
}
