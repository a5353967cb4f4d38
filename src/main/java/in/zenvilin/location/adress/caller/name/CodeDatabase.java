package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookups over the database "truecalldatabase": Indian mobile series, STD codes and ISD codes.
 * The get* methods feed the auto-complete fields, the find* methods give LocationCode lists.
 */
public class CodeDatabase {
	private final DatabaseHelper helper;

	public CodeDatabase(Context context) {
		helper = new DatabaseHelper(context);
	}

	/** By the 4-digit series: city = operator name, name = state, code = operator code. */
	public List findByPrefix(String prefix) {
		return find("SELECT rowid, operator, state, code FROM series WHERE prefix = ?", prefix);
	}

	/** By the STD code: name = city. */
	public List findByStdCode(String code) {
		return find("SELECT rowid, NULL, city, code FROM stdcode WHERE code = ?", code);
	}

	/** By the city: code = STD code. */
	public List findCity(String city) {
		return find("SELECT rowid, NULL, city, code FROM stdcode WHERE city = ? COLLATE NOCASE", city);
	}

	/** By the country: code = ISD code. */
	public List findCountry(String country) {
		return find("SELECT rowid, NULL, name, code FROM country WHERE name = ? COLLATE NOCASE", country);
	}

	/** By the ISD code: name = country, one for each country that uses the code. */
	public List findByIsdCode(String code) {
		return find("SELECT rowid, NULL, name, code FROM country WHERE code = ?", code);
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
		return column("SELECT DISTINCT code FROM country ORDER BY code");
	}

	private List find(String sql, String value) {
		List<LocationCode> codes = new ArrayList<LocationCode>();
		SQLiteDatabase db = helper.getReadableDatabase();
		try {
			Cursor cursor = db.rawQuery(sql, new String[] { value });
			while (cursor.moveToNext()) {
				codes.add(new LocationCode(cursor.getInt(0), cursor.getString(1),
						cursor.getString(2), cursor.getInt(3), null, null));
			}
			cursor.close();
		} finally {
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
		return values.toArray(new String[values.size()]);
	}
}
