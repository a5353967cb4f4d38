/*
 * Fragment that opens its own block list store, holds a cursor over all entries and hands itself
 * to the list adapter that draws the rows. The add button's listener points nameInput and
 * numberInput at its dialog's fields, and refreshList swaps in a fresh cursor and adapter after a
 * change. The store is closed when the view is destroyed.
 */
package in.zenvilin.location.adress.caller.name;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The call block list with its add button.
 */
public class BlockListView extends Fragment {
	Cursor cursor;
	/** The circle colours, picked by row position. */
	int[] colors = { Color.rgb(229, 57, 53), Color.rgb(67, 160, 71), Color.rgb(30, 136, 229),
			Color.rgb(251, 140, 0), Color.rgb(142, 36, 170) };
	RelativeLayout iconLayout;
	TextView iconText;
	BlockListStore database;
	EditText nameInput, numberInput;
	ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.foto_numbers_block_fragment, container, false);
		listView = (ListView) view.findViewById(R.id.blocklist);
		database = new BlockListStore(getActivity());
		database.open();
		cursor = database.getBlockedContacts();
		listView.setAdapter(new BlockListAdapter(this, getActivity()));
		view.findViewById(R.id.addblock).setOnClickListener(new BlockManagerFragment(this));
		return view;
	}

	@Override
	public void onDestroyView() {
		// Releases the store opened in onCreateView, which the cursor was read from.
		database.close();
		super.onDestroyView();
	}

	/** Reads the list again and shows it. */
	void refreshList() {
		// The old cursor is closed before it is replaced, so repeated refreshes keep only one
		// cursor open.
		cursor.close();
		cursor = database.getBlockedContacts();
		listView.setAdapter(new BlockListAdapter(this, getActivity()));
	}
}
