/*
 * Spinner adapter that colors its text with the app's backroundcolor resource. Drop-down rows are
 * centered on white, while the closed view is left-padded by 10 pixels.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class ThemedSpinnerAdapter extends ArrayAdapter{
	final SpinnerAdapterFactory factory;
	ThemedSpinnerAdapter(SpinnerAdapterFactory factory,Context context, int resource, String[] objects) {
		super(context, resource, objects);
		this.factory=factory;
	}
	 @Override
	    public View getDropDownView(int position, View convertView, ViewGroup parent) {
	        // The color is resolved through the context's resources on each call. The cast needs
	        // the row's root to be a TextView, which the platform simple_spinner_item layout
	        // passed by the factory provides.
	        View view = super.getDropDownView(position, convertView, parent);
	        ((TextView) view).setGravity(Gravity.CENTER);
	        ((TextView) view).setBackgroundColor(Color.WHITE);
	        ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
	        return view;
	    }

	  @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        // setPadding takes pixels and replaces all four sides, so the layout's top, right and
	        // bottom padding become 0. No gravity is set here, so the text keeps the layout's
	        // alignment.
	        View view = super.getView(position, convertView, parent);
	        ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
	        ((TextView) view).setPadding(10, 0, 0, 0);

	        return view;
	    }
	

}
