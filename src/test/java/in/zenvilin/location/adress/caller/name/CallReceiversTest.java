/*
 * Sends phone-state and outgoing-call broadcasts to the app and checks what follows. A blocked
 * ringing number is ended and gets no toast. Other numbers get a caller toast of number, operator
 * and state on three lines, and turning both settings off suppresses both toasts. EndCallRecorder
 * replaces TelecomManager.endCall, so an ended call is only counted.
 */
package in.zenvilin.location.adress.caller.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;

/** Caller information and blocking on incoming and outgoing calls, and the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallReceiversTest.EndCallRecorder.class)
public class CallReceiversTest {

	/** The phone's call ending, counted. */
	@Implements(TelecomManager.class)
	public static class EndCallRecorder extends ShadowTelecomManager {
		/**
		 * Static, so the test that counts it resets it to zero before ringing.
		 */
		static int endedCalls;

		@Implementation
		@Override
		public boolean endCall() {
			endedCalls++;
			// Reports the call as ended.
			return true;
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();

	private void ring(String number) {
		Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		ringing.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
		ringing.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
		app.sendBroadcast(ringing);
		// Idling delivers the broadcast to the registered receivers before the test checks
		// anything.
		ShadowLooper.idleMainLooper();
	}

	/** The toast's text once the toast thread has shown it, or null. */
	private static String shownToast() throws InterruptedException {
		// Polls up to 20 times at 50 ms, about one second, idling the main looper each round,
		// since the toast can appear after the broadcast has returned.
		for (int i = 0; i < 20 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void ringingBlockedNumberIsEndedWithoutToast() throws InterruptedException {
		BlockListStore store = new BlockListStore(app);
		store.open();
		// Stored without a country prefix, yet the ringing +91 form is matched and ended.
		store.addBlockedContact("Spam", "9810012345");
		EndCallRecorder.endedCalls = 0;
		ring("+919810012345");
		assertEquals(1, EndCallRecorder.endedCalls);
		assertNull(shownToast());
	}

	@Test
	public void ringingNumberGetsTheCallerToast() throws InterruptedException {
		ring("+919820012345");
		// The toast keeps the number in the form it rang with, +91 included.
		assertEquals("+919820012345\nVodafone\nMumbai", shownToast());
		assertEquals(0, EndCallRecorder.endedCalls);
	}

	@Test
	public void outgoingCallGetsTheCallerToast() throws InterruptedException {
		Intent dialled = new Intent(Intent.ACTION_NEW_OUTGOING_CALL);
		dialled.putExtra(Intent.EXTRA_PHONE_NUMBER, "09444012345");
		app.sendBroadcast(dialled);
		ShadowLooper.idleMainLooper();
		// The leading 0 is kept in the shown number, and the number still resolves.
		assertEquals("09444012345\nBSNL GSM\nTamil Nadu", shownToast());
	}

	@Test
	public void settingOffShowsNoToast() throws InterruptedException {
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putBoolean("incoming_callerinfo", false).putBoolean("outgoing_callerinfo", false).commit();
		ring("+919820012345");
		Intent dialled = new Intent(Intent.ACTION_NEW_OUTGOING_CALL);
		dialled.putExtra(Intent.EXTRA_PHONE_NUMBER, "09444012345");
		app.sendBroadcast(dialled);
		ShadowLooper.idleMainLooper();
		assertNull(shownToast());
	}

	@Test
	public void settingsScreenOpensWithItsPreferences() {
		PreferenceClass settings = Robolectric.setupActivity(PreferenceClass.class);
		// Both caller-information checkboxes start checked, matching OutgoingCallReceiver's
		// default of true.
		assertTrue(((CheckBoxPreference) settings.findPreference("incoming_callerinfo")).isChecked());
		assertTrue(((CheckBoxPreference) settings.findPreference("outgoing_callerinfo")).isChecked());
	}
}
