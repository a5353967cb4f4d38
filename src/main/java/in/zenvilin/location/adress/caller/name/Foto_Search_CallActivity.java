/*
 * Looks up a typed phone number for the chosen country and shows its operator, state, contact name
 * and a map marker. onCreate binds the views, gets the GoogleMap from the map fragment, fills the
 * country spinner and passes this activity to CountrySelectedListener and
 * SearchButtonClickListener. The helper methods lookupContactName, showOnMap, showInputError and
 * showAlert work on shared fields such as numberInput, googleMap, alertBuilder and contactName, so
 * those fields must be set before the helpers run. Both result panels start hidden.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class Foto_Search_CallActivity extends ActionBarActivity {

	EditText numberInput;
	Button submitButton;
	TextView operatorText, stateText, nameText, countryText;
	RelativeLayout mapLayout, mainLayout;
	Intent intent;
	public static String selectedCode;
	String pendingCountry, pendingOperator, pendingRegion, pendingCity,
			pendingState, contactName, inputNumber;
	AlertDialog.Builder alertBuilder;
	int defaultCountryIndex = 2, selectedCountryIndex, pageIndex, operatorIndex;
	Spinner countrySpinner;
	SharedPreferences defaultPrefs, prefs;
	SharedPreferences.Editor prefsEditor;
	public Context activityContext;
	Context appContext;
	List resultList;
	AssetManager assetManager;
	ProgressDialog progressDialog;
	GoogleMap googleMap;
	Boolean adShown = false;
	static String lastQuery, lastResult;
	ImageView operatorImage;

	/**
	 * Operator drawables indexed by operator code, with index 0 as the icon for no match; the
	 * order is the same as the list in Foto_Recent_CallActivity.
	 */
	Integer operatorIcons[] = { R.drawable.invalid, R.drawable.aircel,
			R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
			R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
			R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
			R.drawable.spicecommunications, R.drawable.stel,
			R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor,
			R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
			R.drawable.vodafone, R.drawable.videoconmobile,
			R.drawable.reliancejio };
	/**
	 * Uses the same scheme for the Pakistani operators, again with index 0 as the icon for no
	 * match.
	 */
	Integer pakistanIcons[] = { R.drawable.invalid, R.drawable.moblink,
			R.drawable.telenor, R.drawable.ufone, R.drawable.warid,
			R.drawable.zong };
	/**
	 * The spinner's entries, so a position chosen in countrySpinner indexes this array.
	 */
	String[] countryNames = { "INDIA", "USA", "CANADA", "PAKISTAN" };
	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Parses the coordinate strings, centres the camera on them at zoom 5 and leaves a single
	 * marker titled with the operator, since clear() removes earlier markers first. Without a
	 * network it only shows a toast and still updates the map. A bad number string or a null
	 * googleMap throws and is swallowed, leaving the map as it was.
	 */
	void showOnMap(String inputLatitude, String inputLongitude,
			String operator) {
		try {
			if (!isNetworkAvailable()) {
				Toast.makeText(this,
						"Please connect Internet to view the Maps ",
						Toast.LENGTH_SHORT).show();

			}
			Double latitude = Double.parseDouble(inputLatitude);
			Double longitude = Double.parseDouble(inputLongitude);

			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setCompassEnabled(true);
			googleMap.getUiSettings().setMyLocationButtonEnabled(true);
			googleMap.getUiSettings().setRotateGesturesEnabled(true);
			CameraPosition cameraPosition = new CameraPosition.Builder()
					.target(new LatLng(latitude, longitude)).zoom(5.0f).build();
			googleMap.clear();
			googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
					.title(operator));
			googleMap.moveCamera(CameraUpdateFactory
					.newCameraPosition(cameraPosition));

		} catch (Exception e) {
		}
	}

	private void loadBannerAd() {
		// Google Ad
		AdView googleAdView = (AdView) findViewById(R.id.google_ad_banner);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		googleAdView.loadAd(adRequest);

	}

	/**
	 * Returns true whenever ConnectivityManager reports an active NetworkInfo, and false when it
	 * reports none or the lookup throws.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = null;
		NetworkInfo activeNetworkInfo = null;
		try {
			connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		} catch (Exception ex) {

		}
		return activeNetworkInfo != null;
	}

	/**
	 * Sets the error on numberInput with the whole text coloured red; a null error or a null
	 * numberInput makes it do nothing.
	 */
	protected void showInputError(String error) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(error);
			ssbuilder.setSpan(fgcspan, 0, error.length(), 0);
			numberInput.setError(ssbuilder);
		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view is set first so the findViewById calls below can find their views.
		setContentView(R.layout.foto_call_search);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();

		try {
			appContext = getApplicationContext();

			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();

			try {
				operatorText = (TextView) findViewById(R.id.operator);
				operatorImage = (ImageView) findViewById(R.id.operatorImage);
				stateText = (TextView) findViewById(R.id.state);
				nameText = (TextView) findViewById(R.id.name);
				countryText = (TextView) findViewById(R.id.country);
				mapLayout = (RelativeLayout) findViewById(R.id.maplay);
				mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
				numberInput = (EditText) findViewById(R.id.et1);
				submitButton = (Button) findViewById(R.id.submit);
				countrySpinner = (Spinner) findViewById(R.id.spincountry);
				// If getMap throws or returns null, googleMap is left unusable, and showOnMap
				// later swallows the resulting error.
				try {
					// Getting Map for the SupportMapFragment
					googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
							.getMap();
					googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				}

				catch (Exception e) {
				}

				// Action bar styling is optional, and a failure here does not stop the rest of
				// setup.
				try {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setBackgroundDrawable(
							new ColorDrawable(getResources().getColor(
									R.color.backroundcolor)));
				} catch (Exception e) {
				}
			} catch (Exception e) {

			}

			// Without Google Play services the map panel is hidden and a toast is shown.
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext)
					!= ConnectionResult.SUCCESS) {
				// Maps need Google Play services; hide the map otherwise
				mapLayout.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(),
						"Sorry, 3D Maps are not Supported your Device",
						Toast.LENGTH_SHORT).show();
			}

			// Both result panels start hidden whatever the check above found. If either layout is
			// null, the exception ends this try block, and the spinner and button are left without
			// listeners.
			mapLayout.setVisibility(View.GONE);
			mainLayout.setVisibility(View.GONE);
			loadBannerAd();
			// The spinner shows countryNames through SpinnerAdapterFactory, and both listeners
			// receive this activity.
			countrySpinner.setAdapter(new SpinnerAdapterFactory()
					.createWhiteAdapter(countryNames, getApplicationContext()));
			countrySpinner.setOnItemSelectedListener(new CountrySelectedListener(this));
			submitButton.setOnClickListener(new SearchButtonClickListener(this));
		} catch (Exception e) {

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Unlike onCreate, this inflation has no try block, so an inflation error is not caught
		// here.
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case R.id.menu_like:

			final String appPackageName = getApplicationContext()
					.getPackageName();

			// Builds a Play Store link for this package and shares it through the chooser.
			String strAppLink = "http://play.google.com/store/apps/details?id="
					+ appPackageName;
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			i.putExtra(Intent.EXTRA_TEXT, strAppLink);
			startActivity(Intent.createChooser(i, "Application Share"));
			return adShown;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * alertBuilder must already hold the dialog content; this only adds an OK button handled by
	 * DialogDismissListener and shows the dialog. A null builder is swallowed, and nothing
	 * appears.
	 */
	protected void showAlert() {
		try {
			alertBuilder.setNeutralButton("OK", new DialogDismissListener(this));
			alertBuilder.show();

		} catch (Exception exception) {

		}
	}

	/**
	 * Sets contactName to the display name of the first contact that matches the trimmed text of
	 * numberInput. It is left null when there is no match or any step fails.
	 */
	public void lookupContactName() {
		try {
			// Cleared first so a failed lookup never leaves the previous search's name behind.
			contactName = null;
			inputNumber = numberInput.getText().toString().trim();
			// Uri.encode keeps characters such as + or spaces from breaking the path segment of
			// the lookup URI.
			Uri contactUri = Uri.withAppendedPath(
					ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(inputNumber));
			// The number is already part of the lookup URI
			Cursor cursor = getApplicationContext()
					.getContentResolver()
					.query(contactUri,
							new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME },
							null, null, null);
			// Only the first match is used, and an empty cursor leaves contactName null.
			if (cursor.moveToFirst()) {
				contactName = cursor.getString(cursor
						.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
			}
			cursor.close();
		} catch (Exception e) {
			contactName = null;
		}
	}
}
