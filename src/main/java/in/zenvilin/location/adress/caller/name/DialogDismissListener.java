/*
 * OK handler for the search screen's alert; pressing the button dismisses the dialog and nothing
 * else changes.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.DialogInterface;

/** The OK of the search screen's alert. */
class DialogDismissListener implements DialogInterface.OnClickListener {
	final Foto_Search_CallActivity activity;

	DialogDismissListener(Foto_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
