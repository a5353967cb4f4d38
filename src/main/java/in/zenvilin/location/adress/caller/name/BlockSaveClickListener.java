/*
 * Saves a name and number typed into the add-block dialog. Both are trimmed and checked in order:
 * the name first, then a non-empty number, then a number length of at least 10 characters. Only
 * then does addBlockedContact store them, the dialog close and the list refresh.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

/**************handler for save button*********************/
class BlockSaveClickListener implements View.OnClickListener{

  private final Dialog dialog;
    final BlockManagerFragment host;

  BlockSaveClickListener(BlockManagerFragment host,
                          final Dialog dialog){
      this.host=host;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
        try {
            String name = host.fragment.nameInput.getText().toString();
            // Trimming first means input of only spaces counts as empty and gets the "Please enter
            // name" error.
            name = name.trim();
            // get the number for add
            String number = host.fragment.numberInput.getText().toString();
            number = number.trim();
            if(name!=null && name.length()>0){
                if(number!=null && number.length()>0) {
                    // The length counts characters, not digits: "98765" (5) is refused, while "+91
                    // 987654" (10) passes.
                    if (number.length() > 0) {
                        // the blocked number needs at least 10 digits
                        if (number.length() < 10)
                            host.fragment.numberInput.setError("Enter atleast 10 digits");
                        else {
                            //storing to the blockcall database
                            host.fragment.database.addBlockedContact(name, number);
                            Toast.makeText(host.fragment.getActivity(), "saved successfulluy", Toast.LENGTH_SHORT).show();
                            // The dialog closes only after a successful save. On a failed check it
                            // stays open with the error shown, and on an exception it stays open
                            // with no message.
                            dialog.dismiss();
                            //refresh the block list
                            host.fragment.refreshList();
                        }
                    }
                }else{host.fragment.numberInput.setError("Please enter number");
                }
            } else{ host.fragment.nameInput.setError("Please enter name");
            }
        }
        catch (Exception e)
        {}
    }
}
