package in.zenvilin.location.adress.caller.name;

import android.util.Log;

class OutgoingToastRunnable implements Runnable {
    final OutgoingCallReceiver receiver;

    OutgoingToastRunnable(final OutgoingCallReceiver receiver) {
        this.receiver = receiver;
    }

    // Re-shows the toast several times to keep it on screen longer.
    @Override
    public void run() {
        int n = 0;
        // Three shows back to back with no pause; a failure cancels the toast and stops the loop.
        while (n < 3) {
            try {
                this.receiver.toast.show();
                ++n;
            }
            catch (Exception ex) {
                Log.e("LongToast", "", ex);
                this.receiver.toast.cancel();
                return;
            }
        }
    }
}
