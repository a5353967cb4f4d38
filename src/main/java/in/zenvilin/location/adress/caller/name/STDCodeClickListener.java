package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.view.View;

/******************** STD code button*****************************************/
class STDCodeClickListener implements View.OnClickListener{
	final Foto_HomeActivity activity;
	STDCodeClickListener(Foto_HomeActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		// buttonClicked is set before branching. When isLoaded() is true, show() is called and no activity
		// is started here.
		activity.buttonClicked=true;
		
		if (activity.stdCodeInterstitial.isLoaded()){
			activity.stdCodeInterstitial.show();
		}
		else{
		    activity.startActivity(new Intent(activity.getApplicationContext(), Foto_STDCodeActivity.class));
		}
	    }
}
