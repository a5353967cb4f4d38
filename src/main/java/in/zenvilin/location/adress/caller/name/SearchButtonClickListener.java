/*
 * Runs one number search on the shared Foto_Search_CallActivity. It checks the input, then picks a
 * lookup and an icon set by the selected country, and fills the activity's result views from the
 * first LocationCode returned. All state is read and written directly on the activity. An empty
 * result shows an alert and leaves both layouts hidden, and the map appears only when Google Play
 * services is available.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.List;

/**
 * The search: finds the typed number's operator or region, state and country for the chosen
 * country, shows them with the contact's name and marks the place on the map.
 */
class SearchButtonClickListener implements View.OnClickListener {
	final Foto_Search_CallActivity activity;

	SearchButtonClickListener(Foto_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Hidden first, so a failed search leaves no earlier result on screen.
		activity.mainLayout.setVisibility(View.GONE);
		activity.mapLayout.setVisibility(View.GONE);
		String number = activity.numberInput.getText().toString().trim();
		if (number.length() == 0) {
			activity.showInputError("Enter any number.");
			return;
		}
		// Called before activity.contactName is read for the name field.
		activity.lookupContactName();
		String country = activity.countryNames[activity.selectedCountryIndex];
		CodeDatabase database = new CodeDatabase(activity.appContext);
		String digits = number.replaceAll("[^0-9]", "");
		List results;
		Integer[] icons = activity.operatorIcons;
		if (country.equals("INDIA")) {
			// India searches the trimmed input as typed, not the digit-only form.
			results = database.findByNumber(number);
		} else if (country.equals("PAKISTAN")) {
			icons = activity.pakistanIcons;
			// Strips one leading 0092, 92 or 0 and keeps the first three digits: 03001234567
			// becomes 3001234567, giving prefix 300.
			digits = digits.replaceFirst("^(0092|92|0)", "");
			results = database.findByPakistanPrefix(digits.length() < 3 ? digits : digits.substring(0, 3));
		} else {
			icons = null;
			// Strips 001, or a lone leading 1 only when exactly ten digits follow: 12125550100
			// gives 2125550100 and prefix 212, while 2125550100 is left as it is. Under three
			// digits, the whole string is the prefix.
			digits = digits.replaceFirst("^(001|1(?=\\d{10}$))", "");
			results = database.findByAreaCode(digits.length() < 3 ? digits : digits.substring(0, 3), country);
		}
		if (results.isEmpty()) {
			activity.alertBuilder = new AlertDialog.Builder(activity).setTitle(number)
					.setMessage("Number not found.");
			activity.showAlert();
			return;
		}
		LocationCode found = (LocationCode) results.get(0);
		activity.operatorText.setText(found.getCity());
		activity.stateText.setText(found.getName());
		activity.countryText.setText(country);
		activity.nameText.setText(activity.contactName != null ? activity.contactName : "Unknown");
		activity.operatorImage.setVisibility(icons == null ? View.GONE : View.VISIBLE);
		if (icons != null) {
			// getCode() serves as the index into the chosen icon array.
			activity.operatorImage.setImageResource(icons[found.getCode()]);
		}
		activity.mainLayout.setVisibility(View.VISIBLE);
		if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity.appContext)
				== ConnectionResult.SUCCESS) {
			activity.mapLayout.setVisibility(View.VISIBLE);
			activity.showOnMap(found.latitude, found.longitude, found.getCity());
		}
	}
}
