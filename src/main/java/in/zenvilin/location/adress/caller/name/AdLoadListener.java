/*
 * Bound as an interstitial's listener, it turns a finished load straight into a show of the
 * activity's interstitialAd, without waiting for any user action.
 */
package in.zenvilin.location.adress.caller.name;

/** The recent calls screen's interstitial: shown once it has loaded. */
class AdLoadListener extends com.google.android.gms.ads.AdListener {
	final Foto_Recent_CallActivity activity;

	AdLoadListener(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		activity.interstitialAd.show();
	}
}
