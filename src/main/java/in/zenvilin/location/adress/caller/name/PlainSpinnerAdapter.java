/*
 * Array-backed spinner adapter that centers each row's text in black and gives only the drop-down
 * rows a white background.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class PlainSpinnerAdapter extends ArrayAdapter {
	final SpinnerAdapterFactory factory;
	/**
	 * Stores the creating factory. Rows are built from the resourceid layout, with one string from
	 * the array per position.
	 */
	PlainSpinnerAdapter(SpinnerAdapterFactory factory, Context context, int resourceid, String[] strings) {
		super(context, resourceid, strings);
		this.factory=factory;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast requires the layout's root view to be a TextView. The superclass may hand back
        // the recycled convertView, so the styling is reapplied on every call.
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setBackgroundColor(Color.WHITE);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner view gets the same centering and black text, but it keeps the
        // layout's own background.
        View view = super.getView(position, convertView, parent);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }
}
