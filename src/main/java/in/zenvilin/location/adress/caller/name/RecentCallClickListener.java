package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.view.View;

/********************Recent Call Search Button******************************************/
class RecentCallClickListener implements View.OnClickListener{
	final Foto_HomeActivity activity;
	RecentCallClickListener(Foto_HomeActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		// buttonClicked is set before branching. When isLoaded() is true, show() is called and no activity
		// is started here.
		activity.buttonClicked=true;
		
		if (activity.recentInterstitial.isLoaded()){
			activity.recentInterstitial.show();
		}
		else{
		   activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Recent_CallActivity.class));
		
		}
	}
}
