/*
 * Implements the video completion callback with an empty body, so a finished video does nothing
 * here; the constructor keeps a PreferenceClass reference.
 */
package in.zenvilin.location.adress.caller.name;

import com.startapp.android.publish.video.VideoListener;

class VideoCompletionListener implements VideoListener {
    final PreferenceClass preferenceClass;

    VideoCompletionListener(final PreferenceClass preferenceClass) {
        this.preferenceClass = preferenceClass;
    }

    @Override
    public void onVideoCompleted() {
    }
}
