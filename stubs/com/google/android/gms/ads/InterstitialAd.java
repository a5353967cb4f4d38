/*
 * Stand-in for the Google Mobile Ads interstitial. Loading makes it loaded and tells the listener;
 * showing it closes it at once, and it stays unloaded until the next load.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public final Context context;
    public String adUnitId;
    public AdListener listener;
    public AdRequest request;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub it marks the ad loaded and calls onAdLoaded at once, unlike the SDK, which
     * loads over the network and may call onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which the stand-in closes at once. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
