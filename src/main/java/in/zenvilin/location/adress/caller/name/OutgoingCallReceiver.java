/*
 * Handles an outgoing-call broadcast. When the number is present and the outgoing setting allows
 * it, it builds a long toast from IncomingCallReceiver.callerInfo. It stores that toast on this
 * receiver, then posts an OutgoingToastRunnable, given this receiver, to a Handler on the current
 * thread.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Toast;

/**
 * A dialled number gets the caller-information toast when the setting is on.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {
	static final String OUTGOING_SETTING = "outgoing_callerinfo";
	Toast toast;

	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		// The setting defaults to true, so a preference that was never written still lets the
		// toast through.
		if (number == null
				|| !PreferenceManager.getDefaultSharedPreferences(context).getBoolean(OUTGOING_SETTING, true)) {
			return;
		}
		toast = Toast.makeText(context, IncomingCallReceiver.callerInfo(context, number), Toast.LENGTH_LONG);
		new Handler().post(new OutgoingToastRunnable(this));
	}
}
