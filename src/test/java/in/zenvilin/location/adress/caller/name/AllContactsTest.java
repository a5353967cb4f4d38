/*
 * Checks the all contacts list, and the call screen it opens, against contacts stored in
 * PhoneDataProvider before each test. Each row is read back as name, number and location text. A
 * tap is followed into Foto_Contact_CallActivity by handing it the intent the list started.
 */
package in.zenvilin.location.adress.caller.name;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The all contacts screen and its call screen. */
@RunWith(RobolectricTestRunner.class)
public class AllContactsTest {

	@Before
	public void putContacts() {
		// Registering the provider under ContactsContract.AUTHORITY makes the app's contact
		// queries read these rows.
		PhoneDataProvider contacts = Robolectric.setupContentProvider(PhoneDataProvider.class,
				ContactsContract.AUTHORITY);
		contact(contacts, "Zed", "12345");
		// Inserted after Zed yet expected first in the list, so the list order does not follow
		// insertion.
		contact(contacts, "Asha", "+919845012345");
	}

	private static void contact(PhoneDataProvider contacts, String name, String number) {
		ContentValues values = new ContentValues();
		values.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
		values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
		// PhoneDataProvider keeps these rows in a table named from this URI's path segments.
		contacts.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsEachContactWithItsLocation() {
		Robolectric.setupActivity(Foto_All_ContactsActivity.class);
		ListView list = (ListView) Robolectric.setupActivity(Foto_All_ContactsActivity.class)
				.findViewById(R.id.calllog_listview);
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.append(text(row, R.id.name)).append('|').append(text(row, R.id.number)).append('|')
					.append(text(row, R.id.location)).append(';');
		}
		// A number with no match in the code database shows Number not found. as its location.
		assertEquals("Asha|+919845012345|Airtel, Karnataka;Zed|12345|Number not found.;", rows.toString());
	}

	@Test
	public void tapOpensTheCallScreenWhichDials() {
		Foto_All_ContactsActivity activity = Robolectric.setupActivity(Foto_All_ContactsActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.calllog_listview);
		// Row 0 is Asha, by the order checked above.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		Foto_Contact_CallActivity callScreen = Robolectric
				.buildActivity(Foto_Contact_CallActivity.class, opened).setup().get();
		assertEquals("Asha +919845012345 Airtel, Karnataka", callScreen.nameView.getText() + " "
				+ callScreen.numberView.getText() + " " + callScreen.locationView.getText());
		callScreen.findViewById(R.id.call).performClick();
		Intent call = shadowOf(callScreen).getNextStartedActivity();
		// The call button dials the number as stored, with the plus sign included.
		assertEquals(Intent.ACTION_CALL + " tel:+919845012345", call.getAction() + " " + call.getDataString());
	}
}
