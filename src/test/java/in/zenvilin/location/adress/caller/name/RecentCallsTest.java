/*
 * Checks the recent calls screen over call log rows stored in PhoneDataProvider. It covers the
 * list order, each row's texts and icons, the long-press menu actions, the tap into
 * Foto_CallActivity and the share menu item. AsyncTasks run inline, so the log is loaded by the
 * time the activity is set up and the looper idled.
 */
package in.zenvilin.location.adress.caller.name;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Map;

/** The recent calls screen over the phone's call log. */
@RunWith(RobolectricTestRunner.class)
public class RecentCallsTest {

	@Before
	public void putCallLog() {
		// Runs every AsyncTask body on the calling thread, which makes the list load synchronous.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		PhoneDataProvider log = Robolectric.setupContentProvider(PhoneDataProvider.class, CallLog.AUTHORITY);
		// Dates 2000, 3000 and 1000 give the newest-first order: Ravi's incoming call, then this
		// outgoing call, then the missed one.
		call(log, "5551234567", null, CallLog.Calls.OUTGOING_TYPE, 2000);
		call(log, "+919810012345", "Ravi", CallLog.Calls.INCOMING_TYPE, 3000);
		call(log, "09820012345", null, CallLog.Calls.MISSED_TYPE, 1000);
	}

	private static void call(PhoneDataProvider log, String number, String name, int type, long date) {
		ContentValues values = new ContentValues();
		values.put(CallLog.Calls.NUMBER, number);
		values.put(CallLog.Calls.CACHED_NAME, name);
		values.put(CallLog.Calls.TYPE, type);
		values.put(CallLog.Calls.DATE, date);
		// Every call lasts 65 seconds, which the list shows as 00:1:5.
		values.put(CallLog.Calls.DURATION, 65);
		log.insert(CallLog.Calls.CONTENT_URI, values);
	}

	private static Foto_Recent_CallActivity open() {
		Foto_Recent_CallActivity activity = Robolectric.setupActivity(Foto_Recent_CallActivity.class);
		// Idling lets posted work finish before the list is read.
		ShadowLooper.idleMainLooper();
		return activity;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void everyCallIsListedNewestFirstWithItsLocation() {
		open();
		ListView list = (ListView) open().findViewById(R.id.calllog_listview);
		assertEquals(3, list.getAdapter().getCount());
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < 3; i++) {
			View row = list.getAdapter().getView(i, null, list);
			Map<String, Object> item = (Map<String, Object>) list.getAdapter().getItem(i);
			rows.append(text(row, R.id.name)).append('|').append(text(row, R.id.operator)).append('|')
					.append(text(row, R.id.state)).append('|').append(text(row, R.id.duration)).append(';');
			// Per row, calltype is the drawable for incoming, outgoing or missed, and icon is the
			// operator's drawable, or invalid when the number is unknown.
			assertEquals(new int[] { R.drawable.in, R.drawable.out, R.drawable.miscall }[i], item.get("calltype"));
			assertEquals(new int[] { R.drawable.airtel, R.drawable.invalid, R.drawable.vodafone }[i], item.get("icon"));
		}
		// A call with no cached name shows its number in the name field. An unmatched number shows
		// Number not found. with an empty state.
		assertEquals("Ravi|Airtel|Delhi|00:1:5;5551234567|Number not found.||00:1:5;"
				+ "09820012345|Vodafone|Mumbai|00:1:5;", rows.toString());
	}

	@Test
	public void contextMenuCallsMessagesAndBlocksTheRow() {
		Foto_Recent_CallActivity activity = open();
		ListView list = (ListView) activity.findViewById(R.id.calllog_listview);
		// Long-pressing position 1, the outgoing call, picks the row the following context items
		// act on.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		// Context items are matched by their title.
		activity.onContextItemSelected(new RoboMenuItem().setTitle("Call"));
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5551234567", call.getDataString());
		activity.onContextItemSelected(new RoboMenuItem().setTitle("Message"));
		// The message intent carries the number in its address extra.
		assertEquals("5551234567", shadowOf(activity).getNextStartedActivity().getStringExtra("address"));
		activity.onContextItemSelected(new RoboMenuItem().setTitle("Add to Block list"));
		BlockListStore store = new BlockListStore(RuntimeEnvironment.getApplication());
		store.open();
		Cursor blocked = store.getBlockedContacts();
		blocked.moveToFirst();
		// A call with no cached name is blocked under the name Unknown.
		assertEquals("Unknown 5551234567", blocked.getString(1) + " " + blocked.getString(2));
	}

	@Test
	public void tapOpensTheCallScreenWhichDials() {
		Foto_Recent_CallActivity activity = open();
		ListView list = (ListView) activity.findViewById(R.id.calllog_listview);
		// Row 0 is the newest call, Ravi's.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		Foto_CallActivity callScreen = Robolectric.buildActivity(Foto_CallActivity.class, opened).setup().get();
		// The call screen shows the row's name, number, operator and state.
		assertEquals("Ravi +919810012345 Airtel Delhi", callScreen.nameView.getText() + " "
				+ callScreen.numberView.getText() + " " + callScreen.operatorView.getText() + " "
				+ callScreen.stateView.getText());
		callScreen.findViewById(R.id.call).performClick();
		Intent call = shadowOf(callScreen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL + " tel:+919810012345", call.getAction() + " " + call.getDataString());
	}

	@Test
	public void shareSendsTheStoreLinkThroughAChooser() {
		Foto_Recent_CallActivity activity = open();
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_like));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent, whose text is the store page for this app's package.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://play.google.com/store/apps/details?id=in.zenvilin.location.adress.caller.name",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
