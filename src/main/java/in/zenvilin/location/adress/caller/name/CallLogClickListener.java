/*
 * Maps a tapped row of the recent calls list to Foto_CallActivity, copying four values from the
 * matching entry of the static call log list into the extras that screen reads.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/** A tapped call opens the call screen for its number. */
class CallLogClickListener implements AdapterView.OnItemClickListener {
	final Foto_Recent_CallActivity activity;

	CallLogClickListener(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Map<String, Object> row = (Map<String, Object>) Foto_Recent_CallActivity.callLogList.get(position);
		Intent intent = new Intent(activity, Foto_CallActivity.class);
		// String.valueOf turns an absent key into the text "null" rather than a null extra; the
		// name extra carries the PHNO_KEY value.
		intent.putExtra("name", String.valueOf(row.get(Foto_Recent_CallActivity.PHNO_KEY)));
		intent.putExtra("number", String.valueOf(row.get(Foto_Recent_CallActivity.NO_KEY)));
		intent.putExtra("operator", String.valueOf(row.get(Foto_Recent_CallActivity.OPERATOR_KEY)));
		intent.putExtra("state", String.valueOf(row.get(Foto_Recent_CallActivity.STATE_KEY)));
		activity.startActivity(intent);
	}
}
