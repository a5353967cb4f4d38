package in.zenvilin.location.adress.caller.name;

import android.view.View;

class CitySearchClickListener implements View.OnClickListener{
	final CityCodeFragment fragment;
	CitySearchClickListener(CityCodeFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onClick(View v) {
		// The result is hidden first so a failed search does not leave the previous code showing.
		fragment.resultLayout.setVisibility(View.GONE);
		String inputdata = fragment.cityInput.getText().toString().trim();
		fragment.database = new CodeDatabase(fragment.context);
		fragment.matches = fragment.database.findCity(inputdata);
		//if found the code for the searched text
		if (fragment.matches.size()>0) {
			// Every match writes to the same views, so the last match is what stays visible.
			for (Object match : fragment.matches) {
				LocationCode item = (LocationCode) match;
				//show the result layout.
				fragment.cityNameView.setText(inputdata);
				// code is an int, so a leading zero is added back as text: 11 is shown as 011.
				fragment.stdCodeView.setText("0"+String.valueOf(item.code));
				fragment.resultLayout.setVisibility(View.VISIBLE);
			}
			return;
		}
		
		else //if the searched text is not found
			fragment.showError(true,"Invalid City name.");
	}
}
