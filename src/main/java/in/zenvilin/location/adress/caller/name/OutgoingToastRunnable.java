package in.zenvilin.location.adress.caller.name;

import android.os.Handler;
import android.util.Log;

class OutgoingToastRunnable implements Runnable {
    final OutgoingCallReceiver receiver;
    int n = 0;

    OutgoingToastRunnable(final OutgoingCallReceiver receiver) {
        this.receiver = receiver;
    }

    // Re-shows the toast several times to keep it on screen longer.
    @Override
    public void run() {
        // Three shows, each posted 1850 ms after the last; a failure cancels the toast and stops.
        try {
            this.receiver.toast.show();
            if (++n < 3) {
                new Handler().postDelayed(this, 1850L);
            }
        }
        catch (Exception ex) {
            Log.e("LongToast", "", ex);
            this.receiver.toast.cancel();
        }
    }
}
