package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

/**************Opens settings from the ad callback****************************************/
class SettingsAdListener extends com.google.android.gms.ads.AdListener{
    final Foto_HomeActivity activity;
    SettingsAdListener(Foto_HomeActivity activity){
        this.activity=activity;
    }

    /**
     * Only onAdClosed() acts: it opens PreferenceClass, then calls afterAdNavigation.
     * onAdLoaded() and onAdFailedToLoad() are left empty.
     */
    @Override
    public void onAdLoaded() {

    }
    @Override
    public void onAdFailedToLoad(int errorCode){
    }
    @Override
    public void onAdClosed(){
        activity.startActivity(new Intent(activity, PreferenceClass.class));
        activity.afterAdNavigation();
     }
}
