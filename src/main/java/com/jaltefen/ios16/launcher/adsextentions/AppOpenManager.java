/*
 * Loads and shows an app-open ad whenever the whole process comes to the foreground. The
 * constructor registers the object for per-activity callbacks, which track the activity to show
 * on. It also registers with the process lifecycle, whose start event reaches onStart. onStart
 * either shows the ad held in appOpenAd or requests one, and the load callback is given this
 * manager. Flags in AppConfig and AdState gate both paths.
 */
package com.jaltefen.ios16.launcher.adsextentions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jaltefen.ios16.launcher.MyApp;

import app.ads.AdState;
import app.ads.AppOpenLoadCallback;
import app.ads.FullScreenCallback;
import app.launcher.AppConfig;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static AppOpenManager instance;

    public static boolean isShowingAd = false;
    public final Application application;
    public String adUnitId = "";

    /**
     * Keep a reference to the current {@link Activity}.
     */
    public Activity currentActivity;


    public AppOpenManager(MyApp myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    /**
     * Request an ad.
     */
    public void loadAd() {
        // Returns early when an ad is already held or when AdState.adsEnabled is set.
        if (appOpenAd != null) return;
        if (AdState.adsEnabled) return;
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenLoadCallback(this);
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                application, adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current one, until the
        // next start or resume sets it again.
        currentActivity = null;
    }

    public AppOpenAd appOpenAd = null;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Proceeds only when AppConfig.adsEnabled and AdState.appOpenEnabled are true and
        // AdState.adsEnabled is false.
        if (!AppConfig.adsEnabled || !AdState.appOpenEnabled || AdState.adsEnabled) return;
        try {
            if (AppConfig.adsEnabled && !AdState.adsEnabled && AdState.appOpenEnabled) {
                // While another full-screen ad is up, an app-open ad is showing, or nothing is
                // loaded, it requests an ad instead of showing one; otherwise the held ad is shown
                // on the tracked activity.
                if (AdState.fullScreenAdShowing || isShowingAd || appOpenAd == null) {
                    loadAd();
                } else {
                    FullScreenCallback fullScreenContentCallback =
                            new FullScreenCallback(this, 1);
                    appOpenAd.show(currentActivity);
                    appOpenAd.setFullScreenContentCallback(
                            fullScreenContentCallback);
                }
            } else return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
