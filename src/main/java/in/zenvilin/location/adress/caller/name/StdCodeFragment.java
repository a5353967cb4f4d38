/*
 * Screen for looking up a city by STD code. onCreateView binds the views, loads the codes from
 * CodeDatabase.getStdCodes into the input's autocomplete list, and attaches a StdCodeClickListener
 * to the search button. That listener then works through this fragment's fields and calls
 * showError to mark the input in red.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.content.SharedPreferences;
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

import java.util.List;

public class StdCodeFragment extends Fragment {
	List results; 
	String[] stdCodes;
	TextView cityNameView;
	TextView stdCodeView;
	CodeDatabase dao;
	RelativeLayout resultLayout;
	/**
	 * Starts at 3, and StdCodeClickListener raises it by one on each click.
	 */
	int attempts=3;
	SharedPreferences prefs;
	Button searchButton;
	AutoCompleteTextView stdCodeInput;
	public Context appContext;	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The application context is passed to the database and adapter, so they hold the
		// application rather than the activity.
		appContext=getActivity().getApplicationContext();
		View v = inflater.inflate(R.layout.foto_stdcode_fragment, container, false);
		// If any lookup in either try block throws, the catch leaves the fields it had not yet
		// reached null. The two calls after the blocks then use those fields as they are.
		try{
		searchButton=(Button)v.findViewById(R.id.search1);
		resultLayout=(RelativeLayout)v.findViewById(R.id.rellayout2);
		cityNameView=(TextView)v.findViewById(R.id.cityname1Val);
		stdCodeView=(TextView)v.findViewById(R.id.stdcode1Val);
		stdCodeInput=(AutoCompleteTextView)v.findViewById(R.id.autoCompleteTvStdCode);
		}catch(Exception exception){}
		try{
		dao = new CodeDatabase(appContext);
		stdCodes=dao.getStdCodes();
		}catch(Exception exception){}
		
		// Suggestions use the single_item layout and come from the code array loaded above.
		stdCodeInput.setAdapter(new ArrayAdapter<String>(appContext,R.layout.single_item,stdCodes));
		searchButton.setOnClickListener(new StdCodeClickListener(this));
		return v;
	}

	
	/**
	 * The red span covers the whole message, from 0 to its length. With isError false the span is
	 * built but nothing is shown. Both calls in StdCodeClickListener pass true.
	 */
	protected void showError(boolean isError,String message) {
		try{
	       ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
	        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
	        ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
	        if(isError)
	        stdCodeInput.setError(ssbuilder);
		}catch(Exception exception){}
}

}
