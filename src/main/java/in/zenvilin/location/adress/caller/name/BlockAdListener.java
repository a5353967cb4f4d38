package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

/*****************Opens block list from the ad callback***************************************************/
class BlockAdListener extends com.google.android.gms.ads.AdListener {
    final Foto_HomeActivity activity;
    BlockAdListener(Foto_HomeActivity activity){
        this.activity=activity;
    }

    /**
     * Only onAdClosed() acts: it opens Foto_Contact_BlockActivity, then calls afterAdNavigation.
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
        activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
        activity.afterAdNavigation();
    }
}
