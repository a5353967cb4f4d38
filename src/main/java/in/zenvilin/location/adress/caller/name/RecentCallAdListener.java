package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

/**************Opens recent calls from the ad callback****************************************/
class RecentCallAdListener extends com.google.android.gms.ads.AdListener {
    final Foto_HomeActivity activity;
    RecentCallAdListener(Foto_HomeActivity activity){
        this.activity=activity;
    }

    /**
     * Only onAdClosed() acts: it opens Foto_Recent_CallActivity, then calls afterAdNavigation.
     * onAdLoaded() and onAdFailedToLoad() are left empty.
     */
    @Override
    public void onAdLoaded() {

    }
    @Override
    public void onAdFailedToLoad(int errorCode){
    }
    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Recent_CallActivity.class));
        activity.afterAdNavigation();
    }
}
