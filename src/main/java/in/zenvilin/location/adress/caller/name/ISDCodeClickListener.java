/*
 * ISD button handler: marks the home screen's buttonClicked, then either shows the loaded ISD
 * interstitial, whose own listener takes over from there, or opens Foto_ISDCodeActivity directly.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.view.View;

/******************** ISD code button*****************************************/
class ISDCodeClickListener implements View.OnClickListener {
	final Foto_HomeActivity activity;

	ISDCodeClickListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.buttonClicked = true;
		if (activity.isdCodeInterstitial.isLoaded()) {
			activity.isdCodeInterstitial.show();
		} else {
			// With no ad loaded, the screen opens at once instead of waiting for one.
			activity.startActivity(new Intent(activity.getApplicationContext(), Foto_ISDCodeActivity.class));
		}
	}
}
