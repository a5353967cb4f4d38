package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

/***************Opens all contacts from the ad callback*****************************************/
class ContactsAdListener extends com.google.android.gms.ads.AdListener {
    final Foto_HomeActivity activity;
    ContactsAdListener(Foto_HomeActivity activity){
        this.activity=activity;
    }

    /**
     * Only onAdClosed() acts: it opens Foto_All_ContactsActivity, then calls afterAdNavigation.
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
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_All_ContactsActivity.class));
        activity.afterAdNavigation();
    }
}
