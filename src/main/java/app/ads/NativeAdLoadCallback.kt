/*
 * LoadCallback that shows a native ad in a view the caller has already inflated. On success it
 * fills the view through AdManager2.populateNativeAd and makes the ad layout visible; on failure
 * it hides that layout. Both visibility changes are skipped when AdControllerProvider gives no ad
 * manager for the activity.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import app.ads.AdManager.Companion.setLayoutVisible
import provider.AdControllerProvider

class NativeAdLoadCallback(
    val activity: Activity,
    val adView: NativeAdView,
    val adLayout: LinearLayout,
    val shimmerLayout: ShimmerFrameLayout,
    val adContainer: FrameLayout,
    val isTall: Boolean
) : LoadCallback {

    /**
     * nativeAd must be a non-null NativeAd; anything else makes the cast throw.
     */
    override fun onSuccess(nativeAd: Any?) {
        AdManager2.populateNativeAd(
            activity, nativeAd as NativeAd,
            adView, adLayout,
            shimmerLayout, adContainer,
            isTall
        )
        // Layout visibility changes only when AdControllerProvider returns a value for this
        // activity.
        if (AdControllerProvider.getAdManager(activity) != null) {
            setLayoutVisible(adLayout, true)
        }
    }

    /**
     * A failure leaves the view unfilled, and with no ad manager the layout keeps whatever
     * visibility it had.
     */
    override fun onFailure() {
        if (AdControllerProvider.getAdManager(activity) != null) {
            setLayoutVisible(adLayout, false)
        }
    }
}
