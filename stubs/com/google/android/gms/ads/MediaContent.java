// Stand-in for Google Mobile Ads' MediaContent: the media of a native ad, here without video.
package com.google.android.gms.ads;

/**
 * Its controller always reports no video.
 */
public final class MediaContent {
    private final VideoController videoController = new VideoController();

    public MediaContent() {
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
