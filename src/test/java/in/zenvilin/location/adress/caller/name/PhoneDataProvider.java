/*
 * Serves call log and contact rows to the app under test from an in-memory SQLite database. Tests
 * register it under an authority and insert rows through it, and the app's queries read those rows
 * back. update and delete change nothing and return 0.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The phone's own data for tests (call log, contacts): rows live in an in-memory database, one
 * table per URI path; phone_lookup/NUMBER finds the rows of that number.
 */
public class PhoneDataProvider extends ContentProvider {
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		// A null path gives an in-memory database that lasts as long as this provider instance.
		db = SQLiteDatabase.create(null);
		return true;
	}

	private static String table(Uri uri) {
		// Any URI under phone_lookup maps to one table. Other paths join their segments with
		// underscores, so a path of calls stays calls and a/b becomes a_b.
		return uri.getPathSegments().get(0).equals("phone_lookup") ? "phone_lookup"
				: TextUtils.join("_", uri.getPathSegments());
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The first insert into a table creates it, with the inserted keys as untyped columns.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + table(uri) + " (" + TextUtils.join(",", values.keySet()) + ")");
		return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
		if (table(uri).equals("phone_lookup")) {
			selection = "number = ?";
			// The number comes from the last path segment and replaces any selection the caller
			// passed.
			args = new String[] { uri.getLastPathSegment() };
		}
		try {
			return db.query(table(uri), projection, selection, args, null, null, sort);
		} catch (SQLiteException noRows) {
			// Querying a table that nothing was inserted into raises SQLiteException; an empty
			// cursor with the requested columns, or none, is returned instead.
			return new MatrixCursor(projection == null ? new String[0] : projection);
		}
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}
}
