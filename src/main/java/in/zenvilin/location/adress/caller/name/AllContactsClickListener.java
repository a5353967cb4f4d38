package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.view.View;

/********************All Contacts Search Button******************************************/
class AllContactsClickListener implements View.OnClickListener{
	final Foto_HomeActivity activity;
	AllContactsClickListener(Foto_HomeActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		// buttonClicked is set before branching. When isLoaded() is true, show() is called and no activity
		// is started here.
		activity.buttonClicked=true;
		
		if (activity.contactsInterstitial.isLoaded()){
			activity.contactsInterstitial.show();
		}
		else{
		   activity.startActivity(new Intent(activity.getApplicationContext(), Foto_All_ContactsActivity.class));
		
		}
	}
}
