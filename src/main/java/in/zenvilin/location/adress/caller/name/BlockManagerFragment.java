/*
 * Click handler that builds a fresh add dialog on every click and points the fragment's nameInput
 * and numberInput at that dialog's two fields, so the fragment always refers to the latest dialog.
 * The save and cancel listeners each receive this handler and the dialog.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * The block list's add button: opens the dialog that adds a name and number.
 */
class BlockManagerFragment implements View.OnClickListener {
	final BlockListView fragment;

	BlockManagerFragment(BlockListView fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Dialog dialog = new Dialog(fragment.getActivity());
		dialog.setContentView(R.layout.foto_insert);
		dialog.setTitle("Add to Block list");
		fragment.nameInput = (EditText) dialog.findViewById(R.id.name);
		fragment.numberInput = (EditText) dialog.findViewById(R.id.number);
		dialog.findViewById(R.id.save).setOnClickListener(new BlockSaveClickListener(this, dialog));
		dialog.findViewById(R.id.cancel).setOnClickListener(new DismissDialogListener(this, dialog));
		dialog.show();
	}
}
