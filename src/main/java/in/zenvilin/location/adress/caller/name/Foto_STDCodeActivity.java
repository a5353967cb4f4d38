/*
 * Shows STD code pages in a ViewPager filled by StdCodePagerAdapter, with the StartApp SDK set up
 * on create.
 */
package in.zenvilin.location.adress.caller.name;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import in.zenvilin.location.adress.caller.name.adapter.StdCodePagerAdapter;

public class Foto_STDCodeActivity extends FragmentActivity {
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The StartApp ad loads on back press, after the activity's own handling and just before
		// StartApp is asked to show it.
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_stdcodes);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		// A missing pager view is swallowed, which leaves the screen without pages.
		try {
			ViewPager viewpager = (ViewPager) findViewById(R.id.pager);
			StdCodePagerAdapter adapter = new StdCodePagerAdapter(getSupportFragmentManager());
			viewpager.setAdapter(adapter);
		} catch (Exception e) {

		}

	}

}
