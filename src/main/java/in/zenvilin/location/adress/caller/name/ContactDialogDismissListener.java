/*
 * Closes the add-block dialog of Foto_Contact_BlockActivity without reading or saving its fields.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.Dialog;
import android.view.View;

/**************DISMISS ****************************/
class ContactDialogDismissListener implements View.OnClickListener{

  final Foto_Contact_BlockActivity activity;
  private final Dialog dialog;

  ContactDialogDismissListener(Foto_Contact_BlockActivity host,
                               final Dialog dialog){
      activity=host;
    this.dialog = dialog;
  }
  @Override
  public void onClick(View v) {

    // Nothing else happens, so anything typed is discarded along with the dialog.
    dialog.dismiss();
  }
}
