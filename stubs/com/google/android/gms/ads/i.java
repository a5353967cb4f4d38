/*
 * Stand-in for the Google Mobile Ads interstitial. Loading makes it loaded and tells the listener;
 * showing it closes it at once, and it stays unloaded until the next load.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    public final Context context;
    public String adUnitId;
    public a_2 listener;
    public f request;
    private boolean loaded;

    public i(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(f request) {
        this.request = request;
        loaded = true;
        if (listener != null) {
            listener.a();
        }
    }

    /** Whether an ad is loaded. */
    public boolean d() {
        return loaded;
    }

    /** Shows the loaded ad, which the stand-in closes at once. */
    public void g() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.c();
        }
    }
}
