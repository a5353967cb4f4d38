/*
 * Shows the device call log as a list, adding the operator and state found for each number's
 * series, and offers call, message and block actions on each row. loadCallLog reads CallLog.Calls
 * newest first, formats the date and duration, looks the series up in CodeDatabase and appends one
 * HashMap per row to the static callLogList, keyed by the *_KEY constants. onCreate sets up the
 * layout, ads, the BlockListStore and the list listeners, then starts FetchCallLogTask. The
 * context menu reads the entry at selectedPosition in callLogList, so that index must name an
 * existing entry first. The BlockListStore is opened in onCreate and closed in onDestroy.
 */
package in.zenvilin.location.adress.caller.name;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class Foto_Recent_CallActivity extends ActionBarActivity {

	ListView callLogListView;
	ProgressDialog progressDialog;
	public Context appContext;
	String currentRowNumber, currentRowName, lastOperatorName, lastState;
	String number, numberPrefix;
	/**
	 * Static, so entries outlive any one instance of this activity; loadCallLog only appends to
	 * it, and onContextItemSelected reads from it by selectedPosition. Each element is a
	 * HashMap<String, Object> keyed by the *_KEY constants.
	 */
	static ArrayList callLogList = new ArrayList();
	/**
	 * numberValid and rowSkipped are reset at the start of every cursor row, while rowReadFailed
	 * is set when a row throws and is never cleared inside loadCallLog.
	 */
	Boolean rowReadFailed = false, rowSkipped = false, numberValid = true;
	int lookupAttempts = 0;
	Intent intent;
	/**
	 * onContextItemSelected uses selectedPosition as an index into callLogList, so it must point
	 * at an existing entry or that lookup throws.
	 */
	static int selectedPosition, defaultMode = 2;
	private static final String PATH_KEY = "path";
	static final String CALL_TYPE_KEY = "calltype";
	/**
	 * PHNO_KEY holds the cached contact name when there is one and the number otherwise; NO_KEY
	 * always holds the raw number, which the call, message and block actions use.
	 */
	static final String PHNO_KEY = "phno";
	static final String NO_KEY = "no";
	static final String DATE_KEY = "date"; // For the date
	static final String DURATION_KEY = "duration"; // For the duration
	/**
	 * ICON_KEY holds an operator drawable id and CALL_TYPE_KEY holds a call-direction drawable id,
	 * both stored as Integer.
	 */
	static final String ICON_KEY = "icon";
	static final String STATE_KEY = "state";
	static final String OPERATOR_KEY = "operator";
	LayoutInflater inflater;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	InterstitialAd interstitialAd;

	String selectedName, selectedNumber;
	InputStream inputStream;
	TextView infoText;
	AssetManager assetManager;
	CodeDatabase operatorLookup;
	int pageIndex;
	BlockListStore blockList;
	/**
	 * Holds the result of the latest prefix lookup in loadCallLog and is replaced on each row with
	 * a valid series.
	 */
	List operatorInfos;
	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Takes milliseconds and returns H:M:S, padding only the fields that are zero. For example,
	 * 3725 s arrives as 3725000 ms, giving hours 1, minutes 2, seconds 5 and "1:2:5", while 65 s
	 * gives "00:1:5".
	 */
	private String formatDuration(long duration) {
		// Duration displaying format change
		int seconds = (int) (duration / 1000) % 60;
		int minutes = (int) ((duration / (1000 * 60)) % 60);
		int hours = (int) ((duration / (1000 * 60 * 60)) % 24);

		// The branches pick the widest unit that is not zero, and a zero duration falls through to
		// "00:00:00".
		if (hours >= 1) {
			// If call duration equals to hours or more.
			return hours + ":" + minutes + ":" + seconds;
		}
		if (minutes >= 1) {
			// If call duration equals to minute or more.
			return "00:" + minutes + ":" + seconds;
		} else if (seconds >= 1) {
			// If call duration equals to seconds.
			return "00:00:" + seconds;
		} else {
			// If no call duration.
			return "00:00:00";
		}
	}

	/**
	 * The banner needs the google_ad_banner view from the content layout, so this has to run after
	 * setContentView. The interstitial is created and its first load started here, with
	 * AdLoadListener getting its callbacks.
	 */
	private void loadAds() {
		AdView googleAdView = (AdView) findViewById(R.id.google_ad_banner);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		googleAdView.loadAd(adRequest);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new AdLoadListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Failures are caught at three levels. A lookup error leaves the entry without some operator
	 * fields. A row error drops that row and sets rowReadFailed. An error opening the cursor ends
	 * the whole load silently.
	 */
	final void loadCallLog() {
		try {

			// Indexed by call direction: 0 incoming, 1 missed, 2 outgoing, matching the switch
			// below.
			Integer[] callIcons = { R.drawable.in, R.drawable.miscall,
					R.drawable.out };
			// Each position matches the value of LocationCode.getCode(), and index 0 is the icon
			// for numbers with no match.
			Integer[] operatorIcons = { R.drawable.invalid, R.drawable.aircel,
					R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
					R.drawable.datacom, R.drawable.mtnldolphin,
					R.drawable.etisalatindia, R.drawable.idea,
					R.drawable.loopmobile, R.drawable.mtsindia,
					R.drawable.pingcdma, R.drawable.reliancemobilecdma,
					R.drawable.reliancemobilegsm, R.drawable.spicecommunications,
					R.drawable.stel, R.drawable.ttewntyfour,
					R.drawable.tatadocomo, R.drawable.tataindicom,
					R.drawable.uninor, R.drawable.virginmobilecdma,
					R.drawable.virginmobilegsm, R.drawable.vodafone,
					R.drawable.videoconmobile, R.drawable.reliancejio };
			// A null projection returns all columns, and sorting by DATE DESC puts the newest call
			// first in callLogList.
			Cursor managedCursor = getApplicationContext()
					.getContentResolver().query(
							CallLog.Calls.CONTENT_URI,
							null,
							null,
							null,
							android.provider.CallLog.Calls.DATE + " DESC");
			// These column indexes are found once before the loop, while DATE and DURATION are
			// looked up again on each row.
			int name = managedCursor
					.getColumnIndex(CallLog.Calls.CACHED_NAME);
			int number = managedCursor
					.getColumnIndex(CallLog.Calls.NUMBER);
			int callType = managedCursor
					.getColumnIndex(CallLog.Calls.TYPE);
			while (managedCursor.moveToNext()) {
				try {
					numberValid = true;// When a new number is read, it is
										// considered valid.
					rowSkipped = false;
					lookupAttempts = 0;
					String reqName = managedCursor.getString(name);
					this.number = managedCursor.getString(number);
					String callTypeCode = managedCursor.getString(callType);
					Date callDayTime = new Date(managedCursor.getLong(managedCursor
							.getColumnIndex(android.provider.CallLog.Calls.DATE)));
					String dateString = DateFormat.getDateTimeInstance().format(
							callDayTime);
					// The call log stores DURATION in seconds, so it is scaled to the milliseconds
					// formatDuration expects; 42 s becomes 42000 ms and then "00:00:42".
					String callDuration = formatDuration(1000L * managedCursor
							.getLong(managedCursor
									.getColumnIndex(android.provider.CallLog.Calls.DURATION)));

					HashMap<String, Object> callLogEntry = new HashMap<String, Object>();
					// The series by CodeDatabase.seriesOf. A null number throws, and the row is dropped.
					numberPrefix = CodeDatabase.seriesOf(this.number);
					numberValid = numberPrefix != null;

					// With no series, the entry gets the not-found text, an empty state and the
					// icon at index 0.
					if (!numberValid) {
						callLogEntry.put(OPERATOR_KEY, "Number not found.");
						callLogEntry.put(STATE_KEY, "");
						callLogEntry.put(ICON_KEY, operatorIcons[0]);
					}

					else {
						try {

							// A new CodeDatabase is built for each row on appContext, which
							// onCreate sets before this can be useful.
							operatorInfos = new CodeDatabase(appContext)
									.findByPrefix(numberPrefix);
							if (operatorInfos.size() > 0) {
								Iterator<LocationCode> i = operatorInfos
										.iterator();
								// When several LocationCode rows match, each one overwrites the
								// same keys, so the last match decides the entry; getCity fills
								// the operator field and getName fills the state field.
								while (i.hasNext()) {
									LocationCode loc = i.next();
									String log = "OperatorName: "
											+ loc.getCity() + " ,State Name: "
											+ loc.getName() + " ,Icon Val: "
											+ loc.getCode();
									callLogEntry.put(OPERATOR_KEY,
											loc.getCity());
									callLogEntry.put(STATE_KEY, loc.getName());
									// A code outside the icon array throws here; the catch below
									// swallows it, and the entry keeps only the keys already put.
									callLogEntry.put(ICON_KEY,
											operatorIcons[loc.getCode()]);
									// writing contact to log
									Log.d("Name: ", log);

								}
							} else {
								callLogEntry.put(OPERATOR_KEY,
										"Number not found.");
								callLogEntry.put(STATE_KEY, "");
								callLogEntry.put(ICON_KEY, operatorIcons[0]);
							}
						} catch (Exception e) {
						}
					}

					// Shows the cached contact name when there is one and otherwise the raw
					// number.
					if (reqName != null) {
						callLogEntry.put(PHNO_KEY, reqName);
					} else {
						callLogEntry.put(PHNO_KEY, this.number);
					}
					callLogEntry.put(NO_KEY, this.number);
					callLogEntry.put(DATE_KEY, dateString);
					callLogEntry.put(DURATION_KEY, callDuration);
					// A null or non-numeric type string throws and drops the row through the outer
					// catch. Any type other than outgoing, incoming or missed adds no
					// CALL_TYPE_KEY, but the entry is still kept.
					switch (Integer.parseInt(callTypeCode)) {
					case CallLog.Calls.OUTGOING_TYPE:
						callLogEntry.put(CALL_TYPE_KEY, callIcons[2]);
						break;

					case CallLog.Calls.INCOMING_TYPE:
						callLogEntry.put(CALL_TYPE_KEY, callIcons[0]);
						break;
					case CallLog.Calls.MISSED_TYPE:
						callLogEntry.put(CALL_TYPE_KEY, callIcons[1]);
						break;
					}
					callLogList.add(callLogEntry);
				} catch (Exception e1) {
					// Set when a row could not be read
					rowReadFailed = true;
				}
			}
			managedCursor.close();
		}

		catch (Exception exception) {

		}
	}

	@Override
	protected void onDestroy() {
		// Closes the BlockListStore opened in onCreate, so blockList must not be used after this.
		blockList.close();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// StartApp gets its back-press call after the activity's own back handling.
		startAppAd.onBackPressed();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Both values come from the entry at selectedPosition, where PHNO_KEY may hold either a
		// name or the number.
		selectedName = ((HashMap<String, Object>) callLogList
				.get(selectedPosition)).get(PHNO_KEY).toString();
		selectedNumber = ((HashMap<String, Object>) callLogList
				.get(selectedPosition)).get(NO_KEY).toString();
		// The action is chosen by the titles added in onCreateContextMenu. Any other title returns
		// false, so the item goes on to default handling.
		if (item.getTitle() == "Call") {
			try {
				Intent intent = new Intent(Intent.ACTION_CALL);
				// ACTION_CALL places the call at once using the tel: URI; any failure to start it
				// is swallowed.
				intent.setData(Uri.parse("tel:" + selectedNumber));
				startActivity(intent);
			} catch (Exception e) {

			}
		}

		else if (item.getTitle() == "Message") {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.putExtra("sms_body", "");
				intent.putExtra("address", selectedNumber);
				// Opens the messaging app with the number in the address extra and an empty body.
				intent.setType("vnd.android-dir/mms-sms");
				startActivity(intent);
			} catch (Exception e) {

			}

		}

		else if (item.getTitle() == "Add to Block list") {
			try {
				// Name equals number only when PHNO_KEY fell back to the number because the call
				// log had no cached name, so the block entry is stored as "Unknown".
				if (selectedName.equals(selectedNumber)) {
					selectedName = "Unknown";
				}
				blockList.addContact(selectedName, selectedNumber);
				Toast toast = Toast.makeText(getApplicationContext(),
						"Contact added to Blocklist.", Toast.LENGTH_SHORT);
				toast.show();
			} catch (Exception e) {

			}
		}

		else {
			return false;
		}

		// Returns true for all three known actions, even when starting the action failed.
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById and loadAds look up views.
		setContentView(R.layout.foto_allcall_logs);
		// The StartApp SDK is set up before the ad object starts loading.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		appContext = getApplicationContext();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		infoText = (TextView) findViewById(R.id.info);
		callLogListView = (ListView) findViewById(R.id.calllog_listview);
		// Opened here and closed in onDestroy; the block action relies on it being open in
		// between.
		blockList = new BlockListStore(this);
		blockList.open();

		// Action bar styling is optional, and if it throws the screen still loads.
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.backroundcolor)));
		} catch (Exception e) {

		}

		loadAds();
		try {
			// The list must be registered so that onCreateContextMenu is called for it.
			registerForContextMenu(callLogListView);
			try {
				// The task receives this activity. A failure to start it is swallowed, and the
				// listeners below are still attached.
				new FetchCallLogTask(this).execute();
			} catch (Exception e) {

			}
			callLogListView
					.setOnItemLongClickListener(new CallLogLongClickListener(
							this));
			callLogListView
					.setOnItemClickListener(new CallLogClickListener(this));
		} catch (Exception e) {

		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Context Menu");
		// All three items share the same group, id and order, so onContextItemSelected can tell
		// them apart only by title.
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {
			MenuInflater blowUp = getMenuInflater();
			blowUp.inflate(R.menu.share, menu);
		} catch (Exception e) {

		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case R.id.menu_like:
			final String appPackageName = getApplicationContext()
					.getPackageName();

			// Builds a Play Store link from this package name and shares it as plain text through
			// the system chooser.
			String strAppLink = "http://play.google.com/store/apps/details?id="
					+ appPackageName;
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			i.putExtra(Intent.EXTRA_TEXT, strAppLink);
			startActivity(Intent.createChooser(i, "Application Share"));
			return rowReadFailed;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
