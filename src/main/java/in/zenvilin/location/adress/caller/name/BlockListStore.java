/*
 * Wraps the block list table behind a helper: open fetches a writable database that every later
 * call uses, and close releases it. Rows are inserted, deleted by id, listed through a cursor, or
 * scanned by isBlocked, which compares normalised digits rather than the stored text.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The call block list, kept in the database "callblocking": each entry has an id, a name and a
 * number.
 */
public class BlockListStore {
	final String firstTableSql = "CREATE TABLE blockedcontacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT)";
	final String secondTableSql = "CREATE INDEX blockedcontacts_number ON blockedcontacts (number)";
	private final CallBlockDbHelper helper;
	/**
	 * Null until open runs, so every insert, delete or query needs open first.
	 */
	private SQLiteDatabase db;

	public BlockListStore(Context context) {
		helper = new CallBlockDbHelper(this, context);
	}

	public void open() {
		db = helper.getWritableDatabase();
	}

	public void close() {
		helper.close();
	}

	/** Adds a number from the recent calls screen. */
	public void addContact(String name, String number) {
		addBlockedContact(name, number);
	}

	public void addBlockedContact(String name, String number) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("number", number);
		db.insert("blockedcontacts", null, values);
	}

	public void deleteBlockedContact(String id) {
		// The id arrives as text and is bound to the placeholder; an id with no row deletes
		// nothing.
		db.delete("blockedcontacts", "_id = ?", new String[] { id });
	}

	/** The list: 0 id, 1 name, 2 number, oldest first. */
	public Cursor getBlockedContacts() {
		// The caller owns the returned cursor and must close it.
		return db.rawQuery("SELECT _id, name, number FROM blockedcontacts ORDER BY _id", null);
	}

	/** Whether the number is in the list, comparing the last 10 digits. */
	public boolean isBlocked(String number) {
		String wanted = lastDigits(number);
		Cursor cursor = db.rawQuery("SELECT number FROM blockedcontacts", null);
		try {
			while (cursor.moveToNext()) {
				// Every stored number is normalised the same way, so "+91 98765 43210" (wanted
				// "9876543210") matches a stored "09876543210"; an empty wanted string never
				// matches anything.
				if (wanted.length() > 0 && wanted.equals(lastDigits(cursor.getString(0)))) {
					return true;
				}
			}
			return false;
		} finally {
			cursor.close();
		}
	}

	private static String lastDigits(String number) {
		// A null number gives an empty string; signs, spaces and dashes are dropped before the
		// last ten digits are kept, so "919876543210" becomes "9876543210".
		String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
		return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
	}
}
