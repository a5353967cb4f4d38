/*
 * Hosts BlockListView as the whole content and offers an add item in its menu. The activity opens
 * its own BlockListStore in onCreate and closes it in onDestroy, separate from the store the
 * fragment opens. The add item builds the insert dialog and keeps its two fields on the activity,
 * which the save and cancel listeners receive along with the dialog.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/**
 * Shows the call block list; its menu adds a number to it.
 */
public class Foto_Contact_BlockActivity extends ActionBarActivity {
	EditText nameInput, numberInput;
	BlockListStore database;
	BlockListView blockListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		database = new BlockListStore(this);
		database.open();
		blockListView = new BlockListView();
		// Replacing into android.R.id.content makes the fragment the entire screen, since this
		// activity sets no layout of its own.
		getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.content, blockListView).commit();
	}

	@Override
	protected void onDestroy() {
		database.close();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.addcontact_block, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.id.addcontact) {
			return super.onOptionsItemSelected(item);
		}
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.foto_insert);
		dialog.setTitle("Add to Block list");
		nameInput = (EditText) dialog.findViewById(R.id.name);
		numberInput = (EditText) dialog.findViewById(R.id.number);
		dialog.findViewById(R.id.save).setOnClickListener(new ContactSaveClickListener(this, dialog));
		dialog.findViewById(R.id.cancel).setOnClickListener(new ContactDialogDismissListener(this, dialog));
		dialog.show();
		return true;
	}
}
