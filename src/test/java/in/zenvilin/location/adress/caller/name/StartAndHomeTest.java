/*
 * The tests cover the app's start and its home screen under Robolectric. The launch intent must
 * open Foto_SplashActivity, which creates the truecalldatabase file, sets the isOlddata2
 * preference, and later starts Foto_HomeActivity and finishes. The home test clicks each of seven
 * buttons and checks which activity each one starts. It does this once with the interstitials the
 * activity set up and once with fresh, unloaded ones, reading the buttonClicked flag each time.
 * The last test grants phone permissions, gives the telephony service a line number and waits for
 * the home screen to show its own operator and state.
 */
package in.zenvilin.location.adress.caller.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The launcher's splash, and the home screen's buttons and own number. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherSplashCreatesTheDatabaseThenOpensHome() throws InterruptedException {
		// Makes AsyncTask background work run on the calling thread, so the database work finishes
		// while the looper is idled instead of on a pool thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Foto_SplashActivity splash = (Foto_SplashActivity) Robolectric
				.buildActivity(Foto_SplashActivity.class, launch).setup().get();
		// The launcher intent must resolve to the splash, so the manifest must make it the
		// launcher activity.
		assertEquals(Foto_SplashActivity.class.getName(), launch.getComponent().getClassName());
		ShadowLooper.idleMainLooper();
		assertTrue(app.getDatabasePath("truecalldatabase").exists());
		assertTrue(splash.preferences.getBoolean("isOlddata2", false));
		Intent next = null;
		// Home is started some time after setup, so the loop sleeps 100 ms and drains the looper
		// up to 80 times, about 8 seconds. If nothing is started by then, next stays null and the
		// next assertion throws.
		for (int wait = 0; wait < 80 && next == null; wait++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Foto_HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	private static String opens(Foto_HomeActivity home, int button) {
		// getNextStartedActivity removes the intent it returns, so each call sees only the
		// activity started by this click.
		home.findViewById(button).performClick();
		return shadowOf(home).getNextStartedActivity().getComponent().getShortClassName();
	}

	@Test
	public void eachButtonOpensItsScreenWithAndWithoutItsInterstitial() {
		Foto_HomeActivity home = Robolectric.setupActivity(Foto_HomeActivity.class);
		int[] buttons = { R.id.recentcalls, R.id.searchcall, R.id.allcontacts, R.id.callblock,
				R.id.stdcode, R.id.isdcode, R.id.settings };
		String[] screens = { ".Foto_Recent_CallActivity", ".Foto_Search_CallActivity",
				".Foto_All_ContactsActivity", ".Foto_Contact_BlockActivity", ".Foto_STDCodeActivity",
				".Foto_ISDCodeActivity", ".PreferenceClass" };
		for (int b = 0; b < buttons.length; b++) {
			assertEquals(screens[b], opens(home, buttons[b]));
			// With the interstitials made during setup, the flag stays false after every click.
			assertFalse(home.buttonClicked);
		}
		// Loaded right after setup, because the stub's loadAd marks an ad loaded at once.
		assertTrue(home.recentInterstitial.isLoaded());
		// The fresh ads were never loaded, so each click takes the path without an ad: the screen
		// must still open, and buttonClicked is then true.
		home.recentInterstitial = new InterstitialAd(home);
		home.searchInterstitial = new InterstitialAd(home);
		home.contactsInterstitial = new InterstitialAd(home);
		home.blockInterstitial = new InterstitialAd(home);
		home.stdCodeInterstitial = new InterstitialAd(home);
		home.isdCodeInterstitial = new InterstitialAd(home);
		home.settingsInterstitial = new InterstitialAd(home);
		for (int b = 0; b < buttons.length; b++) {
			assertEquals(screens[b], opens(home, buttons[b]));
			assertTrue(home.buttonClicked);
		}
	}

	@Test
	public void homeShowsItsOwnNumbersOperatorAndState() throws InterruptedException {
		// Both permissions are granted so that the activity may read the line number set below.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+919831012345");
		Foto_HomeActivity home = Robolectric.setupActivity(Foto_HomeActivity.class);
		// The texts fill in after setup, so the loop waits up to 50 times 50 ms and stops as soon
		// as the operator text is not empty.
		for (int wait = 0; wait < 50 && home.ownOperatorText.getText().length() == 0; wait++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		// The operator and state are joined with a space, e.g. "Airtel" and "Kolkata".
		assertEquals("Airtel Kolkata", home.ownOperatorText.getText() + " " + home.ownStateText.getText());
	}
}
