/*
 * Supplies the STD code screen's pages to a ViewPager. Position 0 is StdCodeFragment and any other
 * position is CityCodeFragment; TITLES gives both the tab titles and, through its length, the page
 * count.
 */
package in.zenvilin.location.adress.caller.name.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import in.zenvilin.location.adress.caller.name.CityCodeFragment;
import in.zenvilin.location.adress.caller.name.StdCodeFragment;

/**
 * The STD code screen's two pages: STD code to city, and city to STD code.
 */
public class StdCodePagerAdapter extends FragmentPagerAdapter {
	private static final String[] TITLES = { "STD Code", "City Name" };

	public StdCodePagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only for a page not already held by the fragment
		// manager, so returning a new instance each time is expected.
		return position == 0 ? new StdCodeFragment() : new CityCodeFragment();
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];
	}
}
