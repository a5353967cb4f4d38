/*
 * Keeps the spinner choice in two places: the index on the activity and the matching country name
 * in the activity's static selectedCode.
 */
package in.zenvilin.location.adress.caller.name;

import android.view.View;
import android.widget.AdapterView;

/** The search screen's country spinner: INDIA, USA, CANADA or PAKISTAN. */
class CountrySelectedListener implements AdapterView.OnItemSelectedListener {
	final Foto_Search_CallActivity activity;

	CountrySelectedListener(Foto_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedCountryIndex = position;
		// The position indexes countryNames directly, so that array must follow the spinner's
		// order.
		Foto_Search_CallActivity.selectedCode = activity.countryNames[position];
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
