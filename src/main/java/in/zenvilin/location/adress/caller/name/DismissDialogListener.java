/*
 * Cancel button of the add-number dialog. It only closes the dialog, so nothing typed is saved and
 * the list is not refreshed.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.Dialog;
import android.view.View;

/************** DISMISS ADD NEW NUMBER TO BLOCK ****************/
class DismissDialogListener implements View.OnClickListener {

  final BlockManagerFragment host;
  private final Dialog dialog;

  DismissDialogListener(BlockManagerFragment host,
                        final Dialog dialog) {
        this.host=host;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
