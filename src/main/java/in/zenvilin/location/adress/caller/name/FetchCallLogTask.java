/*
 * Runs for the recent calls activity: a progress dialog goes up on the UI thread, the static call
 * log list is cleared and refilled by the activity's loadCallLog in the background, and afterwards
 * the list view gets a SimpleAdapter over that list while the info text reports an empty log. The
 * activity's progressDialog field carries the dialog between the two UI-thread steps.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.SimpleAdapter;

/**
 * Reads the call log off the UI thread, then shows it in the recent calls list.
 */
class FetchCallLogTask extends AsyncTask<Void, Void, Void> {
	final Foto_Recent_CallActivity activity;

	FetchCallLogTask(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// The list is static and loadCallLog only appends, so a reopened screen starts it anew.
		Foto_Recent_CallActivity.callLogList.clear();
		activity.loadCallLog();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		// Keys and view ids pair up by position, so ICON_KEY fills operatorImage; both arrays must
		// keep the same order and length.
		activity.callLogListView.setAdapter(new SimpleAdapter(activity,
				Foto_Recent_CallActivity.callLogList, R.layout.foto_calllog_list_item,
				new String[] { Foto_Recent_CallActivity.PHNO_KEY, Foto_Recent_CallActivity.DATE_KEY,
						Foto_Recent_CallActivity.DURATION_KEY, Foto_Recent_CallActivity.CALL_TYPE_KEY,
						Foto_Recent_CallActivity.ICON_KEY, Foto_Recent_CallActivity.OPERATOR_KEY,
						Foto_Recent_CallActivity.STATE_KEY },
				new int[] { R.id.name, R.id.date, R.id.duration, R.id.calltype,
						R.id.operatorImage, R.id.operator, R.id.state }));
		if (Foto_Recent_CallActivity.callLogList.isEmpty()) {
			activity.infoText.setText("No recent calls.");
			activity.infoText.setVisibility(View.VISIBLE);
		} else {
			activity.infoText.setVisibility(View.GONE);
		}
	}
}
