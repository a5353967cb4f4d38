/*
 * Drives the block list activity against BlockListStore. Rows are seeded straight into the store
 * or entered through the add dialog, then read back from the list adapter as initial, name and
 * number. The add dialog is checked for its validation messages and for what follows a valid save
 * from each of its two entry points. Deletion is checked through its confirm alert.
 */
package in.zenvilin.location.adress.caller.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The call block list screen: list, add through the button and the menu, delete. */
@RunWith(RobolectricTestRunner.class)
public class BlockListTest {

	private static BlockListStore store() {
		// A store opened on the application context holds the same data the activity reads once it
		// is opened.
		BlockListStore store = new BlockListStore(RuntimeEnvironment.getApplication());
		store.open();
		return store;
	}

	private static Foto_Contact_BlockActivity open() {
		Foto_Contact_BlockActivity activity = Robolectric.setupActivity(Foto_Contact_BlockActivity.class);
		// Idling lets work the activity posted to the main thread finish before the list is read.
		ShadowLooper.idleMainLooper();
		return activity;
	}

	private static String rows(Foto_Contact_BlockActivity activity) {
		ListView list = (ListView) activity.findViewById(R.id.blocklist);
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// Each row reads as initial, name and number, joined by spaces and ended by a
			// semicolon, for example R ravi 9810012345;.
			rows.append(((TextView) row.findViewById(R.id.idicon)).getText()).append(' ')
					.append(((TextView) row.findViewById(R.id.textview2)).getText()).append(' ')
					.append(((TextView) row.findViewById(R.id.textview3)).getText()).append(';');
		}
		return rows.toString();
	}

	/** Fills the open dialog and presses save; gives the error shown, or null. */
	private static CharSequence save(Dialog dialog, String name, String number) {
		EditText nameInput = (EditText) dialog.findViewById(R.id.name);
		EditText numberInput = (EditText) dialog.findViewById(R.id.number);
		// Errors are cleared first, so a message left by an earlier save is not mistaken for this
		// one's; when both fields carry one, the name error is returned.
		nameInput.setError(null);
		numberInput.setError(null);
		nameInput.setText(name);
		numberInput.setText(number);
		dialog.findViewById(R.id.save).performClick();
		return nameInput.getError() != null ? nameInput.getError() : numberInput.getError();
	}

	@Test
	public void listShowsStoredEntriesWithTheirInitials() {
		BlockListStore store = store();
		store.addBlockedContact("ravi", "9810012345");
		store.addBlockedContact("", "9820012345");
		// An empty name is shown as Unknown with initial U, and the initial is upper-cased even
		// for a lower-case name.
		assertEquals("R ravi 9810012345;U Unknown 9820012345;", rows(open()));
	}

	@Test
	public void addButtonStoresOnlyValidEntries() {
		Foto_Contact_BlockActivity activity = open();
		activity.findViewById(R.id.addblock).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Checks run in this order: a blank name (a single space counts), then an empty number,
		// then fewer than ten digits.
		assertEquals("Please enter name", save(dialog, " ", "9810012345").toString());
		assertEquals("Please enter number", save(dialog, "Ravi", "").toString());
		assertEquals("Enter atleast 10 digits", save(dialog, "Ravi", "98100").toString());
		assertTrue(dialog.isShowing());
		// Rejected saves keep the dialog open and store nothing.
		assertEquals("", rows(activity));
		save(dialog, "Ravi", "9810012345");
		// A valid save closes the dialog and refreshes this same activity's list.
		assertFalse(dialog.isShowing());
		assertEquals("R Ravi 9810012345;", rows(activity));
	}

	@Test
	public void menuAddStoresTheEntryAndReopensTheList() {
		Foto_Contact_BlockActivity activity = open();
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.addcontact));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Enter atleast 10 digits", save(dialog, "Asha", "12345").toString());
		assertTrue(dialog.isShowing());
		save(dialog, "Asha", "9820012345");
		// From the menu, a valid save restarts the activity and finishes this one, so the entry is
		// checked on a freshly opened screen.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Foto_Contact_BlockActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		assertEquals("A Asha 9820012345;", rows(open()));
	}

	@Test
	public void deleteRemovesTheRowOnlyOnOk() {
		BlockListStore store = store();
		store.addBlockedContact("Ravi", "9810012345");
		store.addBlockedContact("Asha", "9820012345");
		Foto_Contact_BlockActivity activity = open();
		ListView list = (ListView) activity.findViewById(R.id.blocklist);
		list.getAdapter().getView(0, null, list).findViewById(R.id.deletebutton1).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling after each button lets the dialog's result reach the list.
		ShadowLooper.idleMainLooper();
		// Cancel leaves both rows; OK then removes the first row, Ravi.
		assertEquals("R Ravi 9810012345;A Asha 9820012345;", rows(activity));
		list.getAdapter().getView(0, null, list).findViewById(R.id.deletebutton1).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("A Asha 9820012345;", rows(activity));
	}
}
