/*
 * Cancel button of the delete prompt. AlertDialog closes itself on the click, so the empty body
 * leaves the contact in place.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener{
     final DeleteBlockListener host;
    DeleteCancelListener(DeleteBlockListener host){
        this.host=host;
    }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
