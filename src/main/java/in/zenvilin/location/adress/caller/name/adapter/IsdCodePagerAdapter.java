/*
 * Supplies the ISD code screen's pages to a ViewPager. Position 0 is CountryCodeFragment and any
 * other position is IsdCodeFragment; TITLES gives both the tab titles and, through its length, the
 * page count.
 */
package in.zenvilin.location.adress.caller.name.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import in.zenvilin.location.adress.caller.name.CountryCodeFragment;
import in.zenvilin.location.adress.caller.name.IsdCodeFragment;

/**
 * The ISD code screen's two pages: country to ISD code, and ISD code to countries.
 */
public class IsdCodePagerAdapter extends FragmentPagerAdapter {
	private static final String[] TITLES = { "Country Name", "ISD Code" };

	public IsdCodePagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only for a page not already held by the fragment
		// manager, so returning a new instance each time is expected.
		return position == 0 ? new CountryCodeFragment() : new IsdCodeFragment();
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
