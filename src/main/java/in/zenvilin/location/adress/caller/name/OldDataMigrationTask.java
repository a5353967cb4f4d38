/*
 * Sets up the database behind the splash screen. A spinner dialog appears on the UI thread and the
 * database work runs in the background. Afterwards the dialog is dismissed, a toast reports any
 * failure, and a Timer waits five seconds before MigrationDelayTask opens the next screen. The
 * task reads and writes the activity's progressDialog, preferences and oldDataUpgraded fields
 * directly, so preferences must be set before the task is executed.
 */
package in.zenvilin.location.adress.caller.name;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.Timer;

class OldDataMigrationTask extends AsyncTask<String, String, String> {
    /**
     * The owning splash activity; its fields hold the state shared with this task and with
     * MigrationDelayTask.
     */
    final Foto_SplashActivity activity;
    /** Cancelled by MigrationDelayTask once it has run, so that its thread ends. */
    Timer timer;

    OldDataMigrationTask(final Foto_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        this.activity.progressDialog = new ProgressDialog(this.activity);
        // An indeterminate wheel with no percentage.
        this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.activity.progressDialog.setMessage("Please wait...");
        // Not cancelable, so the back key cannot dismiss the dialog while the work runs.
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }

    @Override
    protected String doInBackground(final String... params) {
        // Runs on a background thread; the returned string goes to onPostExecute on the UI thread.
        return migrateData(params);
    }

    @Override
    protected void onPostExecute(final String error) {
        dismissDialogAndDelay(error);
    }

    // Marks the old data as handled and recreates the database when needed.
    protected String migrateData(final String... params) {
        try {
            // getDatabasePath gives the file's location whether or not the file exists, so the
            // exists check below picks the branch.
            final File databasePath = this.activity.getApplicationContext().getDatabasePath("truecalldatabase");
            // Both branches set isOlddata2 to true. An existing file is replaced only when
            // oldDataUpgraded is false, and a missing one is always created.
            if (databasePath.exists()) {
                final SharedPreferences.Editor editor = this.activity.preferences.edit();
                editor.putBoolean("isOlddata2", true);
                // commit writes synchronously, which this background thread can afford.
                editor.commit();
                if (!this.activity.oldDataUpgraded) {
                    // The old file is deleted before a new DatabaseHelper's createDatabase runs.
                    databasePath.delete();
                    new DatabaseHelper(this.activity.getApplicationContext()).createDatabase();
                }
            }
            else {
                final SharedPreferences.Editor editor = this.activity.preferences.edit();
                editor.putBoolean("isOlddata2", true);
                editor.commit();
                new DatabaseHelper(this.activity.getApplicationContext()).createDatabase();
            }
        }
        catch (Exception ex) {
            Log.e("OldDataMigrationTask", "Database not created", ex);
            // Cleared so that the next start deletes and creates the database again.
            this.activity.preferences.edit().putBoolean("isOlddata2", false).commit();
            // Returns the exception text; onPostExecute only tests it for null.
            return ex.toString();
        }
        // Null on success; on failure the error, which onPostExecute shows.
        return null;
    }

    protected void dismissDialogAndDelay(final String error) {
        // The isShowing check skips dismissing a dialog that is already gone.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        if (error != null) {
            // The toast shows fixed text, not the error string.
            Toast.makeText(this.activity, "Database could not be created.", Toast.LENGTH_LONG).show();
        }
        try {
            // A new Timer on each call, with one task run once 5000 ms later on the timer's own
            // thread, not the UI thread.
            this.timer = new Timer();
            this.timer.schedule(new MigrationDelayTask(this), 5000L);
        }
        catch (Exception ex) {}
    }
}
