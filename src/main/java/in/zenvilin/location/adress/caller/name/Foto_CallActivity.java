/*
 * Detail screen for one recent call: fills four text views from the name, number, operator and
 * state extras that CallLogClickListener puts in, and hands itself to CallClickListener for the
 * Call button.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

/**
 * One call of the recent calls screen: name, number, operator and state, and a Call button.
 */
public class Foto_CallActivity extends ActionBarActivity {
	TextView nameView, numberView, operatorView, stateView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_call_main);
		Intent intent = getIntent();
		nameView = (TextView) findViewById(R.id.name);
		numberView = (TextView) findViewById(R.id.number);
		operatorView = (TextView) findViewById(R.id.operator);
		stateView = (TextView) findViewById(R.id.state);
		// An absent extra arrives as null and leaves its view showing no text.
		nameView.setText(intent.getStringExtra("name"));
		numberView.setText(intent.getStringExtra("number"));
		operatorView.setText(intent.getStringExtra("operator"));
		stateView.setText(intent.getStringExtra("state"));
		findViewById(R.id.call).setOnClickListener(new CallClickListener(this));
	}
}
