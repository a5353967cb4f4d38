/*
 * Contacts screen: on create it reads every phone number from the contacts provider, sorted by
 * display name, looks each number up in the code database and stores name, number and location in
 * the static CallerInfoStore.contactList. An ArrayAdapter over that same list draws each row, and
 * a tap reads the entry at the tapped position and passes its three values to
 * Foto_Contact_CallActivity. All of the loading runs on the UI thread before the adapter is set.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the phone's contacts, each with its number and the operator and state of that number.
 * A tap opens the call screen for the contact.
 */
public class Foto_All_ContactsActivity extends ActionBarActivity implements AdapterView.OnItemClickListener {
	ListView contactListView;
	TextView infoText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_allcall_logs);
		infoText = (TextView) findViewById(R.id.info);
		contactListView = (ListView) findViewById(R.id.calllog_listview);
		loadContacts();
		contactListView.setAdapter(new ArrayAdapter<CallerInfoStore>(this, R.layout.foto_customtextview,
				CallerInfoStore.contactList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled row view when the list offers one and inflates a new one only
				// otherwise.
				View row = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.foto_customtextview, parent, false);
				CallerInfoStore contact = getItem(position);
				((TextView) row.findViewById(R.id.name)).setText(contact.getCallerName());
				((TextView) row.findViewById(R.id.number)).setText(contact.getCallerNumber());
				((TextView) row.findViewById(R.id.location)).setText(contact.getCallerLocation());
				return row;
			}
		});
		contactListView.setOnItemClickListener(this);
		// The info text is blanked whenever at least one contact was read.
		infoText.setText(CallerInfoStore.contactList.isEmpty() ? "No contacts." : "");
	}

	/** Reads the contacts into CallerInfoStore.contactList, anew each time. */
	void loadContacts() {
		// The list is static and add only appends, so it is emptied first; otherwise reopening the
		// screen would list every contact twice.
		CallerInfoStore.contactList.clear();
		CodeDatabase database = new CodeDatabase(getApplicationContext());
		Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
						ContactsContract.CommonDataKinds.Phone.NUMBER },
				null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
		// Without a cursor the list stays empty and the screen shows "No contacts.".
		if (cursor == null) {
			return;
		}
		while (cursor.moveToNext()) {
			CallerInfoStore contact = new CallerInfoStore();
			contact.setCallerName(cursor.getString(0));
			contact.setCallerNumber(cursor.getString(1));
			// Each lookup opens and closes the code database once, so the cost grows with the
			// number of contacts.
			List found = database.findByNumber(cursor.getString(1));
			if (found.isEmpty()) {
				contact.setCallerLocation("Number not found.");
			} else {
				LocationCode code = (LocationCode) found.get(0);
				// Only the first match counts; for a series row this reads as operator, then
				// state.
				contact.setCallerLocation(code.getCity() + ", " + code.getName());
			}
			CallerInfoStore.contactList.add(contact);
		}
		cursor.close();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position lines up because the adapter is backed by this same static list.
		CallerInfoStore contact = (CallerInfoStore) CallerInfoStore.contactList.get(position);
		Intent intent = new Intent(this, Foto_Contact_CallActivity.class);
		intent.putExtra("name", contact.getCallerName());
		intent.putExtra("number", contact.getCallerNumber());
		intent.putExtra("location", contact.getCallerLocation());
		startActivity(intent);
	}
}
