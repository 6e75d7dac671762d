// Stand-in for Google Mobile Ads' AppOpenAd: load answers with a loaded ad on the main looper;
// show reports shown, impression and then dismissed to the FullScreenContentCallback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.FullScreenShow;
import com.google.android.gms.ads.LoadAdError;

/**
 * load uses only its callback and never fails, so onAdFailedToLoad is never called. show ignores
 * the activity and runs the shared full-screen sequence with no reward.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback fullScreenContentCallback;

    AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
            final AppOpenAdLoadCallback loadCallback) {
        FullScreenShow.post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    private FullScreenContentCallback currentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The callback is read when each event runs, so one set right after this call (as the app
     * does) is told.
     */
    public void show(Activity activity) {
        FullScreenShow.show(this::currentCallback, null);
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
