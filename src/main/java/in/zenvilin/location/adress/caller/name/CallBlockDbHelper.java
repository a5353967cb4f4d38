/*
 * Opens the SQLite database named callblocking at version 1. When the database is first created,
 * it builds two tables from SQL text held by a BlockListStore.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class CallBlockDbHelper extends SQLiteOpenHelper {
	final BlockListStore blockListStore;
	public CallBlockDbHelper(BlockListStore blockListStore,Context context) {
		super(context, "callblocking", null, 1);
		this.blockListStore = blockListStore;
		
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs this only when the database file is new. The first table's
        // statement executes before the second.
        db.execSQL(blockListStore.firstTableSql);
        System.out.println("databasetable created....");
        db.execSQL(blockListStore.secondTableSql);
        System.out.println("databasetable created....");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {	
	}

}
