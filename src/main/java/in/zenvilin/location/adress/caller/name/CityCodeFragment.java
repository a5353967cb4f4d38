/*
 * Lets the user look up an STD code by city name. onCreateView binds the input, button and result
 * views, loads city names from CodeDatabase into the autocomplete adapter, and passes the fragment
 * to CitySearchClickListener. That listener reads cityInput, context and the result views, stores
 * its lookup in database and matches, and calls showError when nothing matches.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

/*
   Search for STD code using  City Name
 */
public class CityCodeFragment extends Fragment {
	
	AdView adView;
	Button submitButton;
	RelativeLayout resultLayout;
	TextView cityNameView, stdCodeView;
	CodeDatabase database;
	AutoCompleteTextView cityInput;
	private static final String CITY_KEY = "cityval";
	private static final String ISD_KEY = "isdcodeval";
	int cycleCount=3;
	/**
	 * Application context, kept so that CitySearchClickListener can open a new CodeDatabase on
	 * each search.
	 */
	public Context context;
	/**
	 * Result of the last search, written by CitySearchClickListener.
	 */
	List matches;
	/*
	 *  view of City fragment 
	*/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		
		context = getActivity().getApplicationContext();
		View view = inflater.inflate(R.layout.foto_citycode_fragment, container, false);
		
	    try{
	    submitButton = (Button) view.findViewById(R.id.submit);
		resultLayout = (RelativeLayout) view.findViewById(R.id.rellayout1);
		cityNameView = (TextView) view.findViewById(R.id.citynameVal);
		stdCodeView = (TextView) view.findViewById(R.id.stdcodeVal);
        cityInput = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTvCity);

	    }catch(Exception ex){}
	    try{
	    database = new CodeDatabase(context);
	    cityNames = database.getCityNames();
	    }catch(Exception e){Toast.makeText(getActivity(),"exception at db.",Toast.LENGTH_SHORT).show();}
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,R.layout.single_item, cityNames);
        cityInput.setAdapter(adapter);
	    
		submitButton.setOnClickListener(new CitySearchClickListener(this));
		
		return view;
	}
	
	/*
	 * Show invalid city name
	*/
	protected void showError(boolean showError, String errorMessageStr) {
		try{
		// The red span runs from 0 to the message length, so the whole error text is red. The
		// error is set only when showError is true, and any exception is dropped.
		ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
		SpannableStringBuilder builder = new SpannableStringBuilder(errorMessageStr);
		builder.setSpan(fgcspan, 0, errorMessageStr.length(), 0);
		if (showError) {
			cityInput.setError(builder);
		}
		}catch(Exception ex){}
		}
	
	/*
	 * City names for the suggestions
	 */
	String[] cityNames;

}
