/*
 * Opens settings from the home screen, going through the settings interstitial when one is loaded
 * and straight to PreferenceClass otherwise.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.view.View;

/******************** Settings button *****************************************/
class SettingsClickListener implements View.OnClickListener {
	final Foto_HomeActivity activity;

	SettingsClickListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Set on both paths, before either the ad or the screen is shown.
		activity.buttonClicked = true;
		if (activity.settingsInterstitial.isLoaded()) {
			activity.settingsInterstitial.show();
		} else {
			activity.startActivity(new Intent(activity, PreferenceClass.class));
		}
	}
}
