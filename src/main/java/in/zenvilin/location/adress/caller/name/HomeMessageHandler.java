/*
 * Receives messages on the looper of the thread that created it. A what of 0 means the lookup
 * results are ready, and showOwnNumberLocation runs only when results holds at least one entry;
 * other codes are ignored.
 */
package in.zenvilin.location.adress.caller.name;

import android.os.Handler;
import android.os.Message;

class HomeMessageHandler extends Handler{

  final  Foto_HomeActivity  activity;
    HomeMessageHandler(Foto_HomeActivity activity){
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case 0:
                //we have the answer
                if (activity.results.size() > 0)
                    activity.showOwnNumberLocation(activity.results);
                break;
            default://show nothing
        }
    }
}
