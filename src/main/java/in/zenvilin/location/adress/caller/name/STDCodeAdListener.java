/*
 * Opens Foto_STDCodeActivity when an ad closes, then calls afterAdNavigation. The load and
 * load-failure callbacks are empty, so neither of them opens anything.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

class STDCodeAdListener extends com.google.android.gms.ads.AdListener {
    final Foto_HomeActivity activity;

    STDCodeAdListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_STDCodeActivity.class));
        activity.afterAdNavigation();
    }
}
