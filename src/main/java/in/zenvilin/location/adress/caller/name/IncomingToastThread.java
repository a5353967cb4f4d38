/*
 * Runs on its own thread and shows the receiver's toast five times, 1850 ms apart. That keeps it
 * up for about 5 × 1850 = 9250 ms.
 */
package in.zenvilin.location.adress.caller.name;

import android.util.Log;

class IncomingToastThread extends Thread {
    final IncomingCallReceiver receiver;

    IncomingToastThread(final IncomingCallReceiver receiver) {
        this.receiver = receiver;
    }

    // Re-shows the toast several times to keep it on screen longer.
    @Override
    public void run() {
        // Counts finished show-and-sleep rounds; it advances only while the toast is non-null.
        int n = 0;
        while (n < 5) {
            try {
                if (this.receiver.toast != null) {
                    this.receiver.toast.show();
                    sleep(1850L);
                    ++n;
                }
            }
            catch (Exception ex) {
                // Any exception, including an interrupted sleep, cancels the toast and ends the
                // thread early.
                Log.e("LongToast", "", ex);
                this.receiver.toast.cancel();
                return;
            }
        }
    }
}
