package in.zenvilin.location.adress.caller.name;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.Log;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/*
 * Settings screen
 */

public class PreferenceClass extends PreferenceActivity {

    //initialize StartAppAd
    private StartAppAd startAppAd = new StartAppAd(this);

    //load preferences and initialize StartApp
    //to show Video Ads
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            addPreferencesFromResource(R.xml.settings);
            // A failing ad is logged and skips only the ad calls, not the rest of the setup.
            try {
                StartAppSDK.init(this, getString(R.string.ApplicationID), true);
                // An ad is shown before the rewarded video is requested, and the video listener is
                // attached only after that request.
                startAppAd.showAd();
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
            } catch (Exception ex) {
                Log.e("PreferenceClass", "Ads not shown", ex);
            }
            getListView().setBackgroundColor(Color.parseColor("#8fb2ce"));
            startAppAd.setVideoListener(new VideoCompletionListener(this));
        } catch (Exception ex) {
            Log.e("PreferenceClass", "Settings not set up", ex);
        }
    }
}
