// Stand-in for Google Mobile Ads' VideoController: the controller of an ad's media; the stand-in
// ads carry no video, so there is nothing to play.
package com.google.android.gms.ads;

/**
 * The lifecycle callbacks are stored but never called, and play does nothing.
 */
public final class VideoController {
    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    VideoController() {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public void play() {
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.videoLifecycleCallbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
