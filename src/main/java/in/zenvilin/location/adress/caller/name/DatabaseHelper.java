/*
 * Builds the lookup database on first open: SQLiteOpenHelper calls onCreate once when the file is
 * missing, which creates the five tables and then fills them line by line from the asset file.
 * createDatabase forces that first open early and closes the handle straight away. Readers such as
 * CodeDatabase depend on these table and column names.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * Creates the lookup database "truecalldatabase" from the tab-separated data file in the assets.
 * Each line of that file is a table name followed by the values of one row.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	static final String DATABASE_NAME = "truecalldatabase";
	static final String DATA_FILE = "truecalldatabase.txt";
	private static final String[] TABLES = {
			"CREATE TABLE series (prefix TEXT, operator TEXT, state TEXT, code INTEGER, latitude TEXT, longitude TEXT)",
			"CREATE TABLE stdcode (city TEXT, code INTEGER)",
			"CREATE TABLE country (name TEXT, code INTEGER)",
			"CREATE TABLE areacode (code TEXT, country TEXT, region TEXT, state TEXT, latitude TEXT, longitude TEXT)",
			"CREATE TABLE pakistan (prefix TEXT, operator TEXT, code INTEGER, latitude TEXT, longitude TEXT)" };
	final Context context;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
		this.context = context;
	}

	/** Creates the database from the data file when it does not exist yet. */
	public void createDatabase() {
		getWritableDatabase().close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String table : TABLES) {
			db.execSQL(table);
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open(DATA_FILE), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				String[] fields = line.split("\t");
				// The first field names the table; "stdcode\tDelhi\t11" gives table stdcode,
				// values Delhi and 11, and the marks "?,?".
				Object[] values = Arrays.copyOfRange(fields, 1, fields.length);
				StringBuilder marks = new StringBuilder("?");
				for (int i = 1; i < values.length; i++) {
					marks.append(",?");
				}
				// The INSERT has no column list, so each line must give one value per column of
				// its table, in the CREATE TABLE order above.
				db.execSQL("INSERT INTO " + fields[0] + " VALUES (" + marks + ")", values);
			}
			reader.close();
		} catch (IOException e) {
			// An unreadable asset aborts onCreate with an unchecked exception, so the open that
			// triggered creation fails too.
			throw new RuntimeException("Cannot read " + DATA_FILE, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
