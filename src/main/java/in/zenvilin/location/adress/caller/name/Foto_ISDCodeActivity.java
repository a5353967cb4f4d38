/*
 * ISD code screen: initialises the StartApp SDK with the app id from resources, then fills the
 * pager of the foto_stdcodes layout with IsdCodePagerAdapter's pages.
 */
package in.zenvilin.location.adress.caller.name;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import in.zenvilin.location.adress.caller.name.adapter.IsdCodePagerAdapter;

/**
 * Shows ISD codes in a ViewPager backed by IsdCodePagerAdapter.
 */
public class Foto_ISDCodeActivity extends FragmentActivity {
	/**
	 * Created with the activity itself at construction time, before onCreate runs.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back first runs the normal back handling, then asks StartApp to load and handle its ad.
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_stdcodes);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		ViewPager viewpager = (ViewPager) findViewById(R.id.pager);
		viewpager.setAdapter(new IsdCodePagerAdapter(getSupportFragmentManager()));
	}
}
