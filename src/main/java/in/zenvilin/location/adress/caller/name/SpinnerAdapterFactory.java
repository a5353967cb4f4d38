/*
 * Builds three spinner adapter styles over a string array. Each call returns a fresh adapter that
 * holds a reference back to this factory.
 */
package in.zenvilin.location.adress.caller.name;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class SpinnerAdapterFactory {
	
public ArrayAdapter createWhiteAdapter(String[] strings,Context context) {
    return new WhiteSpinnerAdapter(this,context, R.layout.simple_spinner_item, strings);
}

public ArrayAdapter createPlainAdapter (String[] strings,Context context) {
    return new PlainSpinnerAdapter(this,context, R.layout.simple_spinner_item, strings);
}

public ArrayAdapter createThemedAdapter (String[] strings,Context context) {
    // Unlike the other two methods, this one uses the platform's simple_spinner_item layout rather
    // than the app's own.
    return new ThemedSpinnerAdapter(this,context, android.R.layout.simple_spinner_item, strings);
}
}
