/*
 * Shows a splash screen with the app logo and loading text, resets ad state, and decides how to
 * leave the splash. onCreate inflates the layout into a LaunchBinding, gives the AdManager from
 * AdControllerProvider its default unit ids from string resources, clears its cached native ads,
 * and copies AdState indices. With AdState.showAdsEnabled it hands off to RemoteConfigManager with
 * an ErrorListener. Otherwise it requests an app-open ad and calls startSplashTimer, whose delayed
 * task runs after AdState.adTimeoutMs.
 */
package com.jaltefen.ios16.launcher.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.PostedTaskRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jaltefen.ios16.launcher.R;

import app.ads.AdManager;
import app.ads.AdState;
import app.ads.AdManager2;
import app.databinding.LaunchBinding;
import app.callback.ErrorListener;
import app.launcher.RemoteConfigManager;
import kotlin.jvm.internal.Intrinsics;
import provider.AdControllerProvider;
import app.launcher.util.AppUtils;

public final class SecondarySplashActivity extends AppCompatActivity {
    /**
     * Assigned only once both the logo and loading views exist; startSplashTimer and the logo load
     * check it before use.
     */
    public LaunchBinding binding;

    /**
     * Runs on both branches: when ads are disabled, shows the loading text first. It then always
     * posts PostedTaskRunnable after AdState.adTimeoutMs.
     */
    public final void startSplashTimer() {
        // If binding is unset while ads are disabled, the exception is caught here before
        // postDelayed, so no delayed task is posted.
        try {
            boolean adsEnabled = AdState.adsEnabled;
            if (!AdState.adsEnabled) {
                LaunchBinding launchBinding = this.binding;
                if (launchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView txtAppLoading = launchBinding.txtAppLoading;
                Intrinsics.checkNotNullExpressionValue(txtAppLoading, "binding.txtAppLoading");
                // The seconds value uses integer division; for example, an adTimeoutMs of 3500
                // passes 3.
                AdManager2.delayShowView(this, txtAppLoading, AdState.adTimeoutMs / 1000);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new PostedTaskRunnable(this, 12), AdState.adTimeoutMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // A failure to apply the window UI flags is printed and the splash continues.
            getWindow().getDecorView().setSystemUiVisibility(4871);
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = getLayoutInflater().inflate(R.layout.activity_secondary_splash, null, false);
        int id = R.id.imgSplashLogo;
        ImageView imgSplashLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSplashLogo);
        if (imgSplashLogo != null) {
            LinearLayout root = (LinearLayout) view;
            TextView txtAppLoading = (TextView) ViewBindings.findChildViewById(view, R.id.txtAppLoading);
            if (txtAppLoading != null) {
                this.binding = new LaunchBinding(root, imgSplashLogo, txtAppLoading, 1);
                setContentView(root);
                // The provider may return null, which skips the ad unit setup; the second call
                // below is checked on its own.
                AdManager adsController = AdControllerProvider.getAdManager(this);
                if (adsController != null) {
                    String bannerAdUnitId = getResources().getString(R.string.BANNER_ADS);
                    Intrinsics.checkNotNullExpressionValue(bannerAdUnitId, "resources.getString(R.string.BANNER_ADS)");
                    String interstitialAdUnitId = getResources().getString(R.string.INTERSTITIAL_ADS);
                    Intrinsics.checkNotNullExpressionValue(interstitialAdUnitId, "resources.getString(R.string.INTERSTITIAL_ADS)");
                    String nativeAdUnitId = getResources().getString(R.string.NATIVE_ADS);
                    Intrinsics.checkNotNullExpressionValue(nativeAdUnitId, "resources.getString(R.string.NATIVE_ADS)");
                    String appOpenAdUnitId = getResources().getString(R.string.APP_OPEN_ADS);
                    Intrinsics.checkNotNullExpressionValue(appOpenAdUnitId, "resources.getString(R.string.APP_OPEN_ADS)");
                    String rewardedAdUnitId = getResources().getString(R.string.REWARD_VIDEO_ADS);
                    Intrinsics.checkNotNullExpressionValue(rewardedAdUnitId, "resources.getString(R.string.REWARD_VIDEO_ADS)");
                    adsController.setDefaultAdUnitIds(bannerAdUnitId, interstitialAdUnitId, nativeAdUnitId, appOpenAdUnitId, rewardedAdUnitId);
                }
                AdManager adsController2 = AdControllerProvider.getAdManager(this);
                if (adsController2 != null) {
                    // The cached native ads are static fields, yet they are cleared only when the
                    // provider returns a manager.
                    AdManager.cachedNativeAd1 = null;
                    AdManager.cachedNativeAd2 = null;
                    adsController2.appOpenLoading = false;
                }
                AdState.lastIndex = AdState.currentIndex;
                // The settings and hidden-apps screens set rewardedEnabled to false; the splash
                // sets it back to true.
                AdState.rewardedEnabled = true;
                try {
                    // An exception from the premium expiry check reaches the outer catch, which
                    // skips both the ad branch and the logo load.
                    AppUtils.checkPremiumExpiry(this);
                    try {
                        if (AdState.showAdsEnabled) {
                            // startSplashTimer is not called on this branch; leaving the splash
                            // then depends on RemoteConfigManager and ErrorListener.
                            RemoteConfigManager.fetchRemoteConfig(new RemoteConfigManager(this), new ErrorListener(this, 5));
                        } else {
                            AppUtils.showAppOpenAd(this, 2);
                            startSplashTimer();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The logo load has its own try, so a Glide failure leaves the ad branch
                        // that has already started unaffected.
                        RequestManager requestManager = Glide.with(this);
                        Integer logo = R.drawable.app_logo;
                        RequestBuilder requestBuilder = requestManager.load(logo);
                        LaunchBinding launchBinding = this.binding;
                        if (launchBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        requestBuilder.into(launchBinding.imgSplashLogo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            id = R.id.txtAppLoading;
        }
        // The message names the id of whichever of the two views was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
