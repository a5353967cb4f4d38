/*
 * Spinner adapter whose styling matches PlainSpinnerAdapter line for line: centered black text,
 * with a white background on the drop-down rows only.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class WhiteSpinnerAdapter extends ArrayAdapter {
	final SpinnerAdapterFactory factory;
	WhiteSpinnerAdapter(SpinnerAdapterFactory factory,Context context, int resourceid, String[] strings) {
		super(context, resourceid, strings);
		this.factory=factory;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast assumes the row layout's root is a TextView. Styling is reapplied on every call
        // because the superclass may return the recycled convertView.
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setBackgroundColor(Color.WHITE);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item shown in the closed spinner is centered and black, but it keeps the layout's
        // own background.
        View view = super.getView(position, convertView, parent);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }
}
