/* Stand-in for the StartApp ad: counts loads and shows, keeps the mode and video listener; shows nothing. */
package com.startapp.android.publish;

import android.content.Context;

import com.startapp.android.publish.video.VideoListener;

public class StartAppAd {
    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    public final Context context;
    public AdMode mode;
    public VideoListener videoListener;
    public int loads, shows;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
        loadAd(AdMode.AUTOMATIC);
    }

    public void loadAd(AdMode mode) {
        this.mode = mode;
        loads++;
    }

    /**
     * Only counts a show once any load happened, unlike the SDK, which displays an ad.
     */
    public boolean showAd() {
        if (loads == 0) {
            return false;
        }
        shows++;
        return true;
    }

    public void onBackPressed() {
        showAd();
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
