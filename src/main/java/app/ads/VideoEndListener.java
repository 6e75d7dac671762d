/*
 * Holds the same VideoController it is registered on, so the end event can restart that video
 * directly.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.VideoController;

/**
 * Restarts video playback when the video ends.
 */
public final class VideoEndListener extends VideoController.VideoLifecycleCallbacks {

    @NonNull
    public final VideoController controller;

    public VideoEndListener(@NonNull VideoController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
        // There is no count or stop condition, so playback restarts every time it ends.
        this.controller.play();
    }
}
