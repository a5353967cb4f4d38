/*
 * Handles the block button on the home screen. It sets buttonClicked, then shows the block
 * interstitial if one is loaded; if none is loaded, it opens Foto_Contact_BlockActivity directly.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.view.View;

/******************** Block button *****************************************/
class BlockClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    BlockClickListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.buttonClicked = true;
            // Any exception from the ad or from the launch is dropped, so the click then does
            // nothing visible.
            if (activity.blockInterstitial.isLoaded()) {
                activity.blockInterstitial.show();
            } else {
                activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));

            }
        } catch (Exception e) {
        }
    }
}
