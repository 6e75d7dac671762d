/*
 * Listener for a native ad load that drops the result when there is nowhere to show it. Otherwise
 * it inflates the medium native view and hands the ad, the view and the card's layouts to
 * AdManager2.populateNativeAd, which fills and places them.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jaltefen.ios16.launcher.R;

/**
 * For AdManager2.loadNativeAd: puts the loaded native ad, in the medium layout, into the card.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final LinearLayout adLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout adContainer;

    public NativeAdCallback(AdManager controller, Activity activity, LinearLayout adLayout,
                            ShimmerFrameLayout shimmerLayout, FrameLayout adContainer) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // With no ad layout, or with the activity finishing, the loaded ad is ignored and nothing
        // is inflated.
        if (adLayout == null || activity.isFinishing()) {
            return;
        }
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.lout_native_medium, null);
        // The last argument, false, selects the non-tall form, which matches the medium layout
        // inflated above.
        AdManager2.populateNativeAd(activity, nativeAd, adView, adLayout, shimmerLayout, adContainer, false);
    }
}
