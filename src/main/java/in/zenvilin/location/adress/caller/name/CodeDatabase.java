/*
 * Read-only lookups over the bundled code database. Every find query selects six columns in one
 * fixed order, rowid, city, name, code, latitude, longitude, padding absent ones with NULL, '' or
 * 0, so the shared find method builds LocationCode objects the same way for every table. find and
 * column each open the database through the helper and close it before returning, so no connection
 * outlives a call. findByNumber first reduces a number to its series with seriesOf.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookups over the database "truecalldatabase": Indian mobile series, STD codes, ISD codes, USA
 * and Canada area codes and Pakistan mobile prefixes.
 * The get* methods feed the auto-complete fields, the find* methods give LocationCode lists.
 */
public class CodeDatabase {
	private final DatabaseHelper helper;

	public CodeDatabase(Context context) {
		helper = new DatabaseHelper(context);
	}

	/**
	 * By the 4-digit series: city = operator name, name = state, code = operator code, with the
	 * place's latitude and longitude.
	 */
	public List findByPrefix(String prefix) {
		return find("SELECT rowid, operator, state, code, latitude, longitude FROM series WHERE prefix = ?", prefix);
	}

	/** By a whole Indian mobile number, through its series; empty when it has none. */
	public List findByNumber(String number) {
		String series = number == null ? null : seriesOf(number);
		// A null number, or one seriesOf cannot reduce, yields an empty list without a query.
		return series == null ? new ArrayList<LocationCode>() : findByPrefix(series);
	}

	/** By a USA or Canada area code: city = region, name = state or province. */
	public List findByAreaCode(String code, String country) {
		return find("SELECT rowid, region, state, 0, latitude, longitude FROM areacode WHERE code = ? AND country = ?",
				code, country);
	}

	/** By a Pakistan mobile prefix: city = operator name, code = operator code. */
	public List findByPakistanPrefix(String prefix) {
		return find("SELECT rowid, operator, '', code, latitude, longitude FROM pakistan WHERE prefix = ?", prefix);
	}

	/**
	 * The 4-digit series of a number, as the recent calls screen finds it: "+919876543210",
	 * "919876543210" and "09876543210" all give "9876". Null for a number of four characters or
	 * fewer, or one too short for its prefix; a null number throws.
	 */
	static String seriesOf(String number) {
		// Four characters or fewer cannot hold a prefix plus a series, so they are rejected before
		// any substring is taken.
		if (number.length() <= 4) {
			return null;
		}
		try {
			// The checks run in this order and the first that fits wins; "+91" is sought anywhere
			// in the number, so "+919876543210" takes characters 3 to 6 and gives "9876".
			if (number.contains("+91")) {
				return number.substring(3, 7);
			} else if (number.contains("+1")) {
				return number.substring(2, 5);
			} else if (number.contains("+001")) {
				return number.substring(4, 7);
			} else if (number.substring(0, 2).contains("91")) {
				// Only the first two characters are tested here: "919876543210" gives "9876".
				return number.substring(2, 6);
			} else if (number.startsWith("1")) {
				return number.substring(1, 4);
			} else if (number.startsWith("001")) {
				return number.substring(3, 6);
			} else if (number.startsWith("0") || number.startsWith("+")) {
				// A leading 0, or a '+' not matched above, is skipped: "09876543210" gives "9876".
				return number.substring(1, 5);
			}
			// Otherwise the number is taken as bare: "9876543210" gives "9876".
			return number.substring(0, 4);
		} catch (IndexOutOfBoundsException e) {
			// A number too short for the substring its prefix calls for, such as "+9198" needing
			// seven characters, ends here as null.
			return null;
		}
	}

	/** By the STD code: name = city. */
	public List findByStdCode(String code) {
		return find("SELECT rowid, NULL, city, code, NULL, NULL FROM stdcode WHERE code = ?", code);
	}

	/** By the city: code = STD code. */
	public List findCity(String city) {
		// COLLATE NOCASE lets "delhi" match a stored "Delhi".
		return find("SELECT rowid, NULL, city, code, NULL, NULL FROM stdcode WHERE city = ? COLLATE NOCASE", city);
	}

	/** By the country: code = ISD code. */
	public List findCountry(String country) {
		return find("SELECT rowid, NULL, name, code, NULL, NULL FROM country WHERE name = ? COLLATE NOCASE", country);
	}

	/** By the ISD code: name = country, one for each country that uses the code. */
	public List findByIsdCode(String code) {
		return find("SELECT rowid, NULL, name, code, NULL, NULL FROM country WHERE code = ?", code);
	}

	public String[] getCityNames() {
		return column("SELECT city FROM stdcode ORDER BY city");
	}

	public String[] getStdCodes() {
		return column("SELECT code FROM stdcode ORDER BY code");
	}

	public String[] getCountryNames() {
		return column("SELECT name FROM country ORDER BY name");
	}

	public String[] getIsdCodes() {
		// DISTINCT because several countries can share one ISD code, as findByIsdCode's
		// one-per-country list shows.
		return column("SELECT DISTINCT code FROM country ORDER BY code");
	}

	private List find(String sql, String... values) {
		List<LocationCode> codes = new ArrayList<LocationCode>();
		SQLiteDatabase db = helper.getReadableDatabase();
		try {
			Cursor cursor = db.rawQuery(sql, values);
			while (cursor.moveToNext()) {
				// Column 3 is read as an int, where SQLite's NULL reads as 0; latitude and
				// longitude are set after construction, so queries selecting NULL there leave them
				// null.
				LocationCode code = new LocationCode(cursor.getInt(0), cursor.getString(1),
						cursor.getString(2), cursor.getInt(3), null, null);
				code.latitude = cursor.getString(4);
				code.longitude = cursor.getString(5);
				codes.add(code);
			}
			cursor.close();
		} finally {
			// Closed in finally so the connection is released even when the query throws, in which
			// case no list reaches the caller.
			db.close();
		}
		return codes;
	}

	private String[] column(String sql) {
		List<String> values = new ArrayList<String>();
		SQLiteDatabase db = helper.getReadableDatabase();
		try {
			Cursor cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				values.add(cursor.getString(0));
			}
			cursor.close();
		} finally {
			db.close();
		}
		// An empty table gives an empty array, never null.
		return values.toArray(new String[values.size()]);
	}
}
