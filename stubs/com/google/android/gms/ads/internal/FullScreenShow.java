// Part of the stand-in for Google Mobile Ads: what every full-screen ad (interstitial, app-open,
// rewarded) does when loaded and shown, on the main looper.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Two main-looper posts run in order, so dismissed always follows shown, impression and any
 * reward; a null callback is skipped.
 */
public final class FullScreenShow {
    /** The ad's callback as it is when an event runs, so one set right after show() is told. */
    public interface CallbackSource {
        FullScreenContentCallback current();
    }

    private FullScreenShow() {
    }

    public static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /** Reports shown and impression, runs the reward step if any, then reports dismissed. */
    public static void show(final CallbackSource source, final Runnable reward) {
        post(new Runnable() {
            @Override
            public void run() {
                FullScreenContentCallback callback = source.current();
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                if (reward != null) {
                    reward.run();
                }
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                FullScreenContentCallback callback = source.current();
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
