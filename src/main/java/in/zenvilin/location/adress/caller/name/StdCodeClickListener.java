/*
 * Handles the search button of StdCodeFragment by reading and writing the fragment's
 * package-private fields. For that reason, the fragment's onCreateView must have bound its views
 * first.
 */
package in.zenvilin.location.adress.caller.name;

import android.view.View;

import java.util.List;

class StdCodeClickListener implements View.OnClickListener {
	final StdCodeFragment fragment;
	
	StdCodeClickListener(StdCodeFragment fragment){
		this.fragment=fragment;
	}
	
   @Override
	public void onClick(View v) {
		// Any exception in the handler is caught and dropped, which leaves the result area hidden
		// with no error shown.
		try{
		// The result area is hidden first so that a stale result never stays on screen after a
		// failed or empty search.
		fragment.resultLayout.setVisibility(View.GONE);        
        // The counter is raised on every click, even when the input is empty.
        fragment.attempts++;
        String stdCode=fragment.stdCodeInput.getText().toString().trim();
        if(stdCode.length()>0){   
        	// Each search creates a new CodeDatabase, which replaces the fragment's dao.
        	fragment.dao=new CodeDatabase(fragment.appContext);
        	fragment.results=fragment.dao.findByStdCode(stdCode);  
            if(fragment.results.size()>0){
	          
	              // Every match writes to the same two views. With two matches, for example, the
	              // second city name is the one left showing.
	              for (LocationCode stdInfo : (List<LocationCode>) fragment.results) {
	                  String cityName=stdInfo.getName();
	                  fragment.cityNameView.setText(cityName);
	                  fragment.stdCodeView.setText(stdCode);
	                  fragment.resultLayout.setVisibility(View.VISIBLE);
	         }              
            }else{
              fragment.showError(true,"Invalid STD code.");
            }          
        }else {
                 fragment.showError(true,"Enter any STD code.");          
            }
    }catch(Exception exception){}
}  
}
