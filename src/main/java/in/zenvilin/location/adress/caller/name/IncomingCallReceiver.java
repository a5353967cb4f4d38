/*
 * Phone-state receiver: only the ringing broadcast that carries a number is handled. The number is
 * checked against the block list through a BlockListStore opened and closed for this one check,
 * and a blocked call is ended through TelecomManager. Otherwise, when the incoming_callerinfo
 * setting is on (the default), a long toast with callerInfo's text is built and kept in the toast
 * field for IncomingToastThread, which is given this receiver.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.util.List;

/**
 * A ringing call: a number in the block list is ended; any other gets the caller-information
 * toast when the setting is on.
 */
public class IncomingCallReceiver extends BroadcastReceiver {
	static final String INCOMING_SETTING = "incoming_callerinfo";
	Toast toast;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
			return;
		}
		String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
		// A missing number extra ends handling, since there is nothing to match or show.
		if (number == null) {
			return;
		}
		BlockListStore blockList = new BlockListStore(context);
		blockList.open();
		boolean blocked = blockList.isBlocked(number);
		blockList.close();
		if (blocked) {
			try {
				((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
			} catch (SecurityException e) {
				// Without the permission to end calls the call rings on.
			}
			return;
		}
		if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(INCOMING_SETTING, true)) {
			toast = Toast.makeText(context, callerInfo(context, number), Toast.LENGTH_LONG);
			new IncomingToastThread(this).start();
		}
	}

	/** The contact's name or the number, then the operator and state of the number. */
	static String callerInfo(Context context, String number) {
		String name = number;
		try {
			Cursor cursor = context.getContentResolver().query(
					Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
					new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME }, null, null, null);
			// A null cursor throws here and lands in the catch below, just like a missing contacts
			// permission.
			if (cursor.moveToFirst()) {
				name = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			// No contacts to read: the number stands for the name.
		}
		List found = new CodeDatabase(context).findByNumber(number);
		if (found.isEmpty()) {
			return name + "\nNumber not found.";
		}
		LocationCode code = (LocationCode) found.get(0);
		// Three lines: the contact name or number, then the operator and the state of the number's
		// series.
		return name + "\n" + code.getCity() + "\n" + code.getName();
	}
}
