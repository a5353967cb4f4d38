/*
 * Detail screen for a contact: uses the call screen's layout, fills name, number and location from
 * the extras Foto_All_ContactsActivity sends, and gives the Call button a
 * ContactCallClickListener.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

/**
 * One contact of the all contacts screen: name, number and location, and a Call button.
 */
public class Foto_Contact_CallActivity extends ActionBarActivity {
	TextView nameView, numberView, locationView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_call_main);
		Intent intent = getIntent();
		nameView = (TextView) findViewById(R.id.name);
		numberView = (TextView) findViewById(R.id.number);
		// The location goes into the layout's operator view; the state view is left unfilled.
		locationView = (TextView) findViewById(R.id.operator);
		nameView.setText(intent.getStringExtra("name"));
		numberView.setText(intent.getStringExtra("number"));
		locationView.setText(intent.getStringExtra("location"));
		findViewById(R.id.call).setOnClickListener(new ContactCallClickListener(this));
	}
}
