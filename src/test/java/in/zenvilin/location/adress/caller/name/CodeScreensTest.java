/*
 * Exercises the four pager pages of the STD and ISD code screens. Each test types into a page's
 * search field, presses its button, and then checks either the result views or the error set on
 * the field. Pages are found among the support fragment manager's fragments, so a page must
 * already be attached by the pager to be found.
 */
package in.zenvilin.location.adress.caller.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The STD code and ISD code screens, each page as the pager shows it. */
@RunWith(RobolectricTestRunner.class)
public class CodeScreensTest {

	private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
		// Idling lets the pager attach its fragments before they are searched.
		ShadowLooper.idleMainLooper();
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		// Fails the test when no attached fragment has the requested type.
		throw new AssertionError("no page " + type.getSimpleName());
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static CharSequence search(View root, int input, int button, String typed) {
		TextView field = (TextView) root.findViewById(input);
		// Cleared first, so a stale error from an earlier search is not returned.
		field.setError(null);
		field.setText(typed);
		root.findViewById(button).performClick();
		// Null means the page accepted the input.
		return field.getError() == null ? null : field.getError().toString();
	}

	@Test
	public void stdCodePageFindsTheCity() {
		Foto_STDCodeActivity activity = Robolectric.setupActivity(Foto_STDCodeActivity.class);
		View root = page(activity, StdCodeFragment.class).getView();
		// An STD code typed without its leading zero still finds the city.
		assertNull(search(root, R.id.autoCompleteTvStdCode, R.id.search1, "11"));
		assertEquals("Delhi", text(root, R.id.cityname1Val));
		assertEquals(View.VISIBLE, root.findViewById(R.id.rellayout2).getVisibility());
		// An unknown code sets the error and hides the result layout that the previous search had
		// shown.
		assertEquals("Invalid STD code.", search(root, R.id.autoCompleteTvStdCode, R.id.search1, "999"));
		assertEquals(View.GONE, root.findViewById(R.id.rellayout2).getVisibility());
		// Whitespace-only input counts as empty and gets its own message.
		assertEquals("Enter any STD code.", search(root, R.id.autoCompleteTvStdCode, R.id.search1, "  "));
	}

	@Test
	public void cityPageFindsTheStdCode() {
		Foto_STDCodeActivity activity = Robolectric.setupActivity(Foto_STDCodeActivity.class);
		View root = page(activity, CityCodeFragment.class).getView();
		assertNull(search(root, R.id.autoCompleteTvCity, R.id.submit, "Mumbai"));
		// The STD code is shown with its leading zero.
		assertEquals("022", text(root, R.id.stdcodeVal));
		assertEquals("Invalid City name.", search(root, R.id.autoCompleteTvCity, R.id.submit, "Atlantis"));
		// An unknown city hides the result layout.
		assertEquals(View.GONE, root.findViewById(R.id.rellayout1).getVisibility());
	}

	@Test
	public void countryPageFindsTheIsdCode() {
		Foto_ISDCodeActivity activity = Robolectric.setupActivity(Foto_ISDCodeActivity.class);
		View root = page(activity, CountryCodeFragment.class).getView();
		assertNull(search(root, R.id.autoCompleteTvCountry, R.id.search, "Pakistan"));
		assertEquals("92", text(root, R.id.isdcodeval));
		assertEquals("Invalid Country name.", search(root, R.id.autoCompleteTvCountry, R.id.search, "Atlantis"));
	}

	@Test
	public void isdCodePageListsEveryCountryOfTheCode() {
		Foto_ISDCodeActivity activity = Robolectric.setupActivity(Foto_ISDCodeActivity.class);
		View root = page(activity, IsdCodeFragment.class).getView();
		// One ISD code can belong to several countries, so results go to a list rather than a
		// single field.
		assertNull(search(root, R.id.autoCompleteTvIsdCode, R.id.search, "1"));
		ListView list = (ListView) root.findViewById(R.id.isd_list);
		assertEquals(2, list.getAdapter().getCount());
		StringBuilder countries = new StringBuilder();
		for (int i = 0; i < 2; i++) {
			View row = list.getAdapter().getView(i, null, list);
			countries.append(text(row, R.id.tv1)).append(' ').append(text(row, R.id.tv2)).append(';');
		}
		// Each row shows the country and then the code, with USA before Canada.
		assertEquals("USA 1;Canada 1;", countries.toString());
		assertEquals("Invalid ISD code.", search(root, R.id.autoCompleteTvIsdCode, R.id.search, "999"));
		assertEquals(View.GONE, root.findViewById(R.id.rellayout2).getVisibility());
		assertEquals("Enter any ISD code.", search(root, R.id.autoCompleteTvIsdCode, R.id.search, ""));
	}
}
