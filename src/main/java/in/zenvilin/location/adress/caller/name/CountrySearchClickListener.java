/*
 * Runs a country search. It hides the old result, opens a new CodeDatabase and looks up the
 * trimmed input with findCountry. It then shows the ISD code, or sets an error on the input if
 * nothing matches.
 */
package in.zenvilin.location.adress.caller.name;

import android.view.View;

class CountrySearchClickListener implements View.OnClickListener{


	final CountryCodeFragment fragment;
	CountrySearchClickListener(CountryCodeFragment fragment)
	{
		this.fragment=fragment;
	}
	@Override
	public void onClick(View v) {
		try{
		fragment.resultLayout.setVisibility(View.GONE);
		// search counter wraps around at 4
		fragment.cycleCount++;
		// cycleCount goes 0, 1, 2, 3 and then back to 0: from 3 the increment gives 4, which is
		// reset.
		if(fragment.cycleCount==4)
		{
			fragment.cycleCount=0;
		}
		String inputdata = fragment.countryInput.getText().toString().trim();
		fragment.database = new CodeDatabase(fragment.context);
		fragment.matches = fragment.database.findCountry(inputdata);
		if (fragment.matches.size()>0) {
			// With several matches, each one overwrites the views, so the code of the last match
			// is what is shown.
			for (Object match : fragment.matches) {
				LocationCode item = (LocationCode) match;
				/*
				 * show the result
				 */
				fragment.countryNameView.setText(inputdata);
				fragment.isdCodeView.setText(String.valueOf(item.code));
				fragment.resultLayout.setVisibility(View.VISIBLE);
				
			}
			
				return;
		}
		else 
		fragment.showError(true,"Invalid Country name.");
		
		}catch(Exception e){}
	}
}
