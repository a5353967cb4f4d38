package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.view.View;

/********************Search Button******************************************/
class SearchCallClickListener implements View.OnClickListener{
	final Foto_HomeActivity activity;
	SearchCallClickListener(Foto_HomeActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		// buttonClicked is set before branching. When isLoaded() is true, show() is called and no activity
		// is started here.
		activity.buttonClicked=true;
		
		if (activity.searchInterstitial.isLoaded()){
			activity.searchInterstitial.show();
		}
		else{
		    activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Search_CallActivity.class));
		
		}
	}
}
