/*
 * Dials the number shown in numberView by starting an ACTION_CALL intent with a tel: URI. If
 * starting the call throws, for example when call permission is missing, it shows a toast and logs
 * the message.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

/**************** Call button ***********************/
class CallClickListener implements View.OnClickListener{
	final Foto_CallActivity activity;
	CallClickListener(Foto_CallActivity host){
		this.activity=host;
	}
		@Override
		public void onClick(View v) {
			try{
				 Intent callIntent = new Intent(Intent.ACTION_CALL);
				 // The text is trimmed so that surrounding spaces do not end up inside the tel:
				 // URI.
				 callIntent.setData(Uri.parse("tel:"+activity.numberView.getText().toString().trim()));
				 activity.startActivity(callIntent);
				 
			}catch (Exception ex){
				Toast.makeText(activity,
				            "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
				
				Log.e("call exception" , ex.getMessage());
			}
		}
}
