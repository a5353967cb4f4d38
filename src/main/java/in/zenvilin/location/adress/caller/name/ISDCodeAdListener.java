package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

/***************Opens ISD code from the ad callback****************************************/
class ISDCodeAdListener extends com.google.android.gms.ads.AdListener{
    final Foto_HomeActivity activity;
    ISDCodeAdListener(Foto_HomeActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAdLoaded() {

    }
    @Override
    public void onAdFailedToLoad(int errorCode){
    }
    /**
     * Only onAdClosed() acts: it opens Foto_ISDCodeActivity, then calls afterAdNavigation.
     * onAdLoaded() and onAdFailedToLoad() are left empty.
     */
    @Override
    public void onAdClosed(){
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_ISDCodeActivity.class));
        activity.afterAdNavigation();
	 }
}
