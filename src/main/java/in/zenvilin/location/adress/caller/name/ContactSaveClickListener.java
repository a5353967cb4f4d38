/*
 * Saves a blocked contact from the dialog in Foto_Contact_BlockActivity, with the same checks as
 * BlockSaveClickListener: a trimmed non-empty name, then a trimmed non-empty number of at least 10
 * characters.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/************** SAVE ****************************************/
class ContactSaveClickListener implements View.OnClickListener{

  final Foto_Contact_BlockActivity activity;
  private final Dialog dialog;

  ContactSaveClickListener(Foto_Contact_BlockActivity host,
                           final Dialog dialog){
      activity=host;
    this.dialog = dialog;
  }
  @Override
  public void onClick(View v) {
	  try{

		  String name = activity.nameInput.getText().toString();
		  name = name.trim();
		  // get the block number to block
		  String number = activity.numberInput.getText().toString();
		  number = number.trim();
		  // The error goes on the first field that fails, and the dialog stays open.
		  if(name!=null && name.length()>0){
			  if(number!=null && number.length()>0) {
				  if (number.length() > 0) {
					  // check for the validation of number
					  if (number.length() < 10)
						  activity.numberInput.setError("Enter atleast 10 digits");
					  else {
						  // store number for block calls
						  activity.database.addBlockedContact(name,number);
						  Toast.makeText(activity.getApplicationContext(), "saved successfulluy", Toast.LENGTH_SHORT).show();
						  dialog.dismiss();
						  // After storing, a fresh copy of the activity is started and the current
						  // one finishes, so the list is rebuilt from the database rather than
						  // refreshed in place.
						  Intent intent=new Intent(activity,Foto_Contact_BlockActivity.class);
						  activity.startActivity(intent);
						  activity.finish();

					  }
				  }
			  }else{activity.numberInput.setError("Please enter number");
			  }
		  } else{ activity.nameInput.setError("Please enter name");
		  }
	  }
	  catch (Exception e)
	  {}
  }
}
