/*
 * Lets the user look up an ISD code by country name. onCreateView binds the views, loads country
 * names from CodeDatabase into the autocomplete adapter and attaches CountrySearchClickListener.
 * That listener reads countryInput, context and the result views, writes database, matches and
 * cycleCount, and calls showError when no country matches.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/*
 Search for country code
 */
public class CountryCodeFragment extends Fragment {
	private static final String COUNTRY_KEY = "country";
	private static final String ISD_KEY = "isdcodeval";
	String[] countryNames;
	String[] countryCodes;
	Button searchButton;
	RelativeLayout resultLayout;
	TextView countryNameView, isdCodeView;
	CodeDatabase database;
	AutoCompleteTextView countryInput;
    /**
     * Application context, used here and by the listener to open CodeDatabase.
     */
    Context context;
    ArrayList items = new ArrayList();
	/**
	 * Starts at 3, so the first search increments it to 4, which wraps to 0.
	 */
	int cycleCount=3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity().getApplicationContext();
		View view = inflater.inflate(R.layout.foto_countrycode_fragment,
				container, false);
		try{
		searchButton = (Button) view.findViewById(R.id.search);
		resultLayout = (RelativeLayout) view.findViewById(R.id.rellayout1);
		countryNameView = (TextView) view
				.findViewById(R.id.countrynameVal);
		isdCodeView = (TextView) view.findViewById(R.id.isdcodeval);
        countryInput = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTvCountry);
		}catch(Exception e){}
		try{
		database = new CodeDatabase(context);
		countryNames = database.getCountryNames();
		
		}catch(Exception e){}
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,R.layout.single_item, countryNames);
        countryInput.setAdapter(adapter);
		searchButton.setOnClickListener(new CountrySearchClickListener(this));
		return view;
	}
/*
 *  for invalid country name.
 */
	protected void showError(boolean showError, String errorMessageStr) {
		try{
		ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
		SpannableStringBuilder builder = new SpannableStringBuilder(
				errorMessageStr);
		// The red span covers the whole message. The error is set on countryInput only when
		// showError is true, and any exception is dropped.
		builder.setSpan(fgcspan, 0, errorMessageStr.length(), 0);
		if (showError) {
			countryInput.setError(builder);
		}
		}catch(Exception e){}
	}
	
	/**
	 * Matches from the last search, set by CountrySearchClickListener.
	 */
	List matches;
	
}
