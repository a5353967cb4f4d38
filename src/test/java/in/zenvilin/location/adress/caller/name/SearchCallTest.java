/*
 * The tests drive the number search screen through Robolectric: pick a country in the spinner,
 * type a number, click submit, then read the name, operator, state and country texts and the first
 * marker on the activity's googleMap. open builds the activity and drains the main looper. search
 * joins the four texts with "|" so that one assertEquals checks them all, and marker formats the
 * marker as title@latitude,longitude. The contact test inserts a row into PhoneDataProvider,
 * registered under the contacts authority, before searching so that the lookup finds the name.
 */
package in.zenvilin.location.adress.caller.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The number search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchCallTest {

	private static Foto_Search_CallActivity open() {
		Foto_Search_CallActivity activity = Robolectric.setupActivity(Foto_Search_CallActivity.class);
		// Runs the tasks posted during setup so that the views and map are ready before the first
		// search.
		ShadowLooper.idleMainLooper();
		return activity;
	}

	private static String search(Foto_Search_CallActivity activity, int country, String number) {
		// The spinner reports a selection change through the main looper, so idling delivers it
		// before the number is typed; otherwise the click could still use the previous country.
		activity.countrySpinner.setSelection(country);
		ShadowLooper.idleMainLooper();
		activity.numberInput.setText(number);
		activity.submitButton.performClick();
		// An empty text shows as nothing between two bars: the Pakistan case gives
		// "Unknown|Telenor||PAKISTAN", with the state blank.
		return activity.nameText.getText() + "|" + activity.operatorText.getText() + "|"
				+ activity.stateText.getText() + "|" + activity.countryText.getText();
	}

	private static String marker(Foto_Search_CallActivity activity) {
		// Reads only index 0; the size check after four searches in the first test shows that each
		// search leaves exactly one marker.
		MarkerOptions marker = activity.googleMap.markers.get(0);
		// Doubles print through Double.toString, which drops trailing zeros, so 77.2090 reads as
		// 77.209 and -74.0060 as -74.006.
		return marker.title + "@" + marker.position.latitude + "," + marker.position.longitude;
	}

	@Test
	public void searchFindsTheNumberInEachCountryAndMarksTheMap() {
		Foto_Search_CallActivity activity = open();
		// The name is "Unknown" because this test saves no contact.
		assertEquals("Unknown|Airtel|Delhi|INDIA", search(activity, 0, "+919810012345"));
		assertEquals("Airtel@28.6139,77.209", marker(activity));
		// The same activity is reused, so each later search must replace the previous one's texts
		// and marker.
		assertEquals("Unknown|New York City|New York|USA", search(activity, 1, "+1 212 555 0100"));
		assertEquals("New York City@40.7128,-74.006", marker(activity));
		assertEquals("Unknown|Toronto|Ontario|CANADA", search(activity, 2, "4165550100"));
		assertEquals("Toronto@43.6532,-79.3832", marker(activity));
		assertEquals("Unknown|Telenor||PAKISTAN", search(activity, 3, "03451234567"));
		assertEquals("Telenor@31.5204,74.3587", marker(activity));
		assertEquals(1, activity.googleMap.markers.size());
		assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
		assertEquals(View.VISIBLE, activity.mapLayout.getVisibility());
	}

	@Test
	public void savedContactNameIsShown() {
		// setupContentProvider registers the provider under ContactsContract.AUTHORITY, so the
		// activity's contact lookup reaches the rows this test inserts.
		PhoneDataProvider contacts = Robolectric.setupContentProvider(PhoneDataProvider.class,
				ContactsContract.AUTHORITY);
		ContentValues values = new ContentValues();
		values.put(ContactsContract.PhoneLookup.DISPLAY_NAME, "Ravi");
		values.put(ContactsContract.PhoneLookup.NUMBER, "9820012345");
		contacts.insert(Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "phone_lookup"), values);
		// The saved name replaces "Unknown", while the operator and state still come from the
		// number.
		assertEquals("Ravi|Vodafone|Mumbai|INDIA", search(open(), 0, "9820012345"));
	}

	@Test
	public void emptyInputShowsTheErrorAndUnknownNumberSaysNotFound() {
		Foto_Search_CallActivity activity = open();
		// Two spaces count as empty input, so the error is set on the field.
		search(activity, 0, "  ");
		assertEquals("Enter any number.", activity.numberInput.getError().toString());
		// This number is found under India (index 0), so the result layout is shown.
		search(activity, 0, "9810012345");
		assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
		// Under index 1, which the first test shows is USA, this number finds nothing, so both
		// layouts are hidden and an alert is shown.
		search(activity, 1, "9990001111");
		assertEquals(View.GONE, activity.mainLayout.getVisibility());
		assertEquals(View.GONE, activity.mapLayout.getVisibility());
		// getLatestAlertDialog returns the most recently created alert, and shadowOf wraps it so
		// that its message can be read.
		ShadowAlertDialog alert = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Number not found.", alert.getMessage().toString());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
