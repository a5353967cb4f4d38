/*
 * Long-press handler for the recent calls list that only stores the row position.
 */
package in.zenvilin.location.adress.caller.name;

import android.view.View;
import android.widget.AdapterView;

/** Keeps the pressed row for the context menu, which opens after it. */
class CallLogLongClickListener implements AdapterView.OnItemLongClickListener {
	final Foto_Recent_CallActivity activity;

	CallLogLongClickListener(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Foto_Recent_CallActivity.selectedPosition = position;
		// Returning false leaves the long press unconsumed, so Android goes on to open the context
		// menu.
		return false;
	}
}
