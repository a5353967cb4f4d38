/*
 * Home screen wiring: onCreate creates seven interstitials, each loaded at once with its own
 * listener, and binds each button to a click listener that receives this activity.
 * ISDCodeClickListener, for one, sets buttonClicked and shows its interstitial when one has
 * loaded, opening the screen directly otherwise. afterAdNavigation clears the flag and requests a
 * new ad for all seven. Meanwhile a background thread looks up this phone's own number and posts
 * message 0 to a HomeMessageHandler bound to this activity.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: a button for each screen, each behind its interstitial, and the operator and
 * state of this phone's own number.
 */
public class Foto_HomeActivity extends ActionBarActivity {
	/**
	 * Set by the button listeners before an interstitial is shown; afterAdNavigation sets it back
	 * to false.
	 */
	boolean buttonClicked;
	InterstitialAd recentInterstitial, searchInterstitial, contactsInterstitial, blockInterstitial,
			stdCodeInterstitial, isdCodeInterstitial, settingsInterstitial;
	/** This phone's own number's matches, read off the UI thread. */
	List results = new ArrayList();
	TextView ownOperatorText, ownStateText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_home_activity);
		ownOperatorText = (TextView) findViewById(R.id.ownoperator);
		ownStateText = (TextView) findViewById(R.id.ownstate);
		recentInterstitial = interstitial(new RecentCallAdListener(this));
		searchInterstitial = interstitial(new SearchCallAdListener(this));
		contactsInterstitial = interstitial(new ContactsAdListener(this));
		blockInterstitial = interstitial(new BlockAdListener(this));
		stdCodeInterstitial = interstitial(new STDCodeAdListener(this));
		isdCodeInterstitial = interstitial(new ISDCodeAdListener(this));
		settingsInterstitial = interstitial(new SettingsAdListener(this));
		findViewById(R.id.recentcalls).setOnClickListener(new RecentCallClickListener(this));
		findViewById(R.id.searchcall).setOnClickListener(new SearchCallClickListener(this));
		findViewById(R.id.allcontacts).setOnClickListener(new AllContactsClickListener(this));
		findViewById(R.id.callblock).setOnClickListener(new BlockClickListener(this));
		findViewById(R.id.stdcode).setOnClickListener(new STDCodeClickListener(this));
		findViewById(R.id.isdcode).setOnClickListener(new ISDCodeClickListener(this));
		findViewById(R.id.settings).setOnClickListener(new SettingsClickListener(this));
		lookupOwnNumber();
	}

	/**
	 * Every interstitial uses the same ad unit id from resources and requests its first ad right
	 * away, so it may be ready by the first tap.
	 */
	private InterstitialAd interstitial(AdListener listener) {
		InterstitialAd interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.google_full_id));
		interstitial.setAdListener(listener);
		interstitial.loadAd(new AdRequest.Builder().build());
		return interstitial;
	}

	/** After an interstitial has led to a screen: the interstitials are loaded again. */
	void afterAdNavigation() {
		buttonClicked = false;
		for (InterstitialAd interstitial : new InterstitialAd[] { recentInterstitial, searchInterstitial,
				contactsInterstitial, blockInterstitial, stdCodeInterstitial, isdCodeInterstitial,
				settingsInterstitial }) {
			// A shown interstitial is used up, so a new request is needed before its isLoaded can
			// be true again.
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}

	/** Finds this phone's own number's operator and state off the UI thread; message 0 shows them. */
	private void lookupOwnNumber() {
		final Context context = getApplicationContext();
		final HomeMessageHandler handler = new HomeMessageHandler(this);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// getLine1Number can give null or an empty string; findByNumber then returns
					// an empty list.
					String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
							.getLine1Number();
					// results is replaced as a whole before the message is sent, so the handler
					// sees the finished list.
					results = new CodeDatabase(context).findByNumber(number);
					handler.sendEmptyMessage(0);
				} catch (SecurityException e) {
					// Without the permission to read the phone's number nothing is shown.
				}
			}
		}).start();
	}

	/** Shows the operator and state of this phone's own number. */
	void showOwnNumberLocation(List results) {
		// results must hold at least one match, since get(0) throws on an empty list; city holds
		// the operator and name the state, as findByPrefix fills them.
		LocationCode code = (LocationCode) results.get(0);
		ownOperatorText.setText(code.getCity());
		ownStateText.setText(code.getName());
	}
}
