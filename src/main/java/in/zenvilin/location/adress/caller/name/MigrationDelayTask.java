package in.zenvilin.location.adress.caller.name;

import java.util.TimerTask;

/**
 * Fired once by the Timer on its own thread, not the UI thread.
 */
class MigrationDelayTask extends TimerTask {
    final OldDataMigrationTask owner;

    MigrationDelayTask(final OldDataMigrationTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Skips navigation when the activity is no longer active at the 5-second mark.
        if (this.owner.activity.isActive) {
            this.owner.activity.openNextScreen();
        }
        // The timer's only task has run: its thread may end.
        this.owner.timer.cancel();
    }
}
