// Stand-in for Google Mobile Ads' VideoOptions: takes the start-muted option the app asks for on
// native ads, and keeps nothing.
package com.google.android.gms.ads;

/**
 * Its builder offers only setStartMuted.
 */
public final class VideoOptions {
    VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
