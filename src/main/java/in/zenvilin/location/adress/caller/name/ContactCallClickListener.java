/*
 * Dials the number shown in Foto_Contact_CallActivity's numberView, trimmed, through an
 * ACTION_CALL intent with a tel: URI. If starting the call throws, a short toast is shown instead.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/********* Call when we click call in above activity***********/
class ContactCallClickListener implements View.OnClickListener{
	final Foto_Contact_CallActivity activity;
	ContactCallClickListener(Foto_Contact_CallActivity host){
		this.activity=host;
	}
		@Override
		public void onClick(View v) {
			try{
				 Intent callIntent = new Intent(Intent.ACTION_CALL);
				 callIntent.setData(Uri.parse("tel:"+activity.numberView.getText().toString().trim()));
				 activity.startActivity(callIntent);
				 
			}catch (Exception ex){
				Toast.makeText(activity,"Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
			}
		}
}
