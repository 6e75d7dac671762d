// Stand-in for Google Mobile Ads' InterstitialAd: load answers with a loaded ad on the main looper;
// show reports shown, impression and then dismissed to the FullScreenContentCallback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.FullScreenShow;

/**
 * load uses only its callback and never fails. show ignores the activity, so no click or show
 * failure is ever reported.
 */
public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            final InterstitialAdLoadCallback loadCallback) {
        FullScreenShow.post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The callback is read when each event runs, so one set right after this call is told.
     */
    public void show(Activity activity) {
        FullScreenShow.show(this::getFullScreenContentCallback, null);
    }
}
