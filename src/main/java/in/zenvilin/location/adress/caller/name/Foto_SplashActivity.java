/*
 * Launch screen: reads the isOlddata2 flag from the default preferences and starts
 * OldDataMigrationTask, which is given this activity. openNextScreen hops to the UI thread to
 * start Foto_HomeActivity and finish the splash.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * The start: creates the code database behind a spinner, then opens the home screen.
 */
public class Foto_SplashActivity extends Activity {
	ProgressDialog progressDialog;
	SharedPreferences preferences;
	boolean oldDataUpgraded;
	/** False once the splash is gone, so the delayed move to home is skipped. */
	boolean isActive;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_splash);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to false when the preference has never been written.
		oldDataUpgraded = preferences.getBoolean("isOlddata2", false);
		isActive = true;
		new OldDataMigrationTask(this).execute();
	}

	@Override
	protected void onDestroy() {
		isActive = false;
		super.onDestroy();
	}

	/** Opens the home screen and closes the splash; safe to call from any thread. */
	void openNextScreen() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(Foto_SplashActivity.this, Foto_HomeActivity.class));
				// finish removes the splash from the back stack, so pressing back on the home
				// screen does not return here.
				finish();
			}
		});
	}
}
