/* Stand-in for the Google Mobile Ads banner view: a plain View that keeps the last request handed to it. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: keeps the request. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
