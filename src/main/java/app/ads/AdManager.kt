/*
 * Loads Google Mobile Ads native, interstitial and adaptive banner ads for one activity, and none
 * of them load unless the consent check allows requests. The ad unit ids are held as fields and
 * must be set through setAdUnitIds or setDefaultAdUnitIds before any load method reads them. The
 * companion object holds a shared instance slot, two cached native ads and static helpers. These
 * helpers bind a NativeAd into a NativeAdView and switch banner, layout and shimmer visibility.
 * Load results come back through SDK callbacks, which update the interstitial flags or swap the
 * banner views between their loading and final states.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.jaltefen.ios16.launcher.R

import app.launcher.AdConstants
import app.launcher.ConsentManager
import app.drarivel.DrariVelAdCallback

/**
 * The activity may be null: loadNativeAd and loadAdaptiveBanner then hide their views and return,
 * while loadInterstitialAd dereferences it with !! and so needs a non-null activity.
 */
class AdManager(val activity: Activity?) {
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var interstitialReady = false
    @JvmField
    var interstitialLoading = false
    @JvmField
    var interstitialLoadFailed = false

    @JvmField
    var rewardedAd: RewardedAd? = null
    @JvmField
    var appOpenLoaded = false
    @JvmField
    var appOpenLoading = false
    @JvmField
    var adConfig: DrariVelAdCallback? = null
    @JvmField
    var interstitialAdId = ""
    @JvmField
    var adaptiveBannerAdId = ""
    @JvmField
    var nativeAdId = ""
    @JvmField
    var appOpenAdId = ""
    @JvmField
    var rewardedAdId = ""

    companion object {

        @JvmField
        var instance: AdManager? = null
        @JvmField
        var cachedNativeAd1: NativeAd? = null
        @JvmField
        var cachedNativeAd2: NativeAd? = null

        // ── Helper: populate ad view ──────────────────────────────────────────

        @JvmStatic
        fun populateNativeAdView(
            nativeAd: NativeAd,
            nativeAdView: NativeAdView,
            showMediaContent: Boolean,

        ) {
            // Each asset view is bound to its NativeAdView slot and filled, then the ad is
            // registered. Any exception is printed and leaves the view partly filled, for example
            // when a layout lacks one of the ids or holds a different view type.
            try {
                if (showMediaContent) {
                    // The MediaView is looked up and given the media content only when
                    // showMediaContent is true. The content is cropped to fill the view.
                    nativeAdView.mediaView = nativeAdView.findViewById<View>(R.id.mediaView) as MediaView
                    nativeAdView.mediaView?.mediaContent = nativeAd.mediaContent
                    nativeAdView.mediaView?.imageScaleType = ImageView.ScaleType.CENTER_CROP
                }
                nativeAdView.headlineView = nativeAdView.findViewById(R.id.adTitle)
                nativeAdView.bodyView = nativeAdView.findViewById(R.id.adDescription)
                nativeAdView.callToActionView = nativeAdView.findViewById(R.id.callToAction)
                nativeAdView.iconView = nativeAdView.findViewById(R.id.adIcon)
                nativeAdView.advertiserView = nativeAdView.findViewById(R.id.adAdvertiser)

                (nativeAdView.headlineView as TextView).text = nativeAd.headline

                // A missing body uses INVISIBLE, so the view keeps its space and the layout does
                // not shift. A layout without adDescription makes the !! throw, which lands in the
                // catch.
                if (nativeAd.body == null) {
                    nativeAdView.bodyView!!.visibility = View.INVISIBLE
                } else if (nativeAdView.bodyView != null) {
                    nativeAdView.bodyView?.visibility = View.VISIBLE
                    (nativeAdView.bodyView as TextView).text = nativeAd.body
                }

                if (nativeAd.callToAction == null) {
                    nativeAdView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.callToActionView?.visibility = View.VISIBLE
                    (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
                }

                // A missing icon uses GONE, unlike body and call to action, so the icon's space
                // collapses.
                if (nativeAd.icon == null) {
                    nativeAdView.iconView?.visibility = View.GONE
                } else {
                    (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    nativeAdView.iconView?.visibility = View.VISIBLE
                }

                if (nativeAd.advertiser == null) {
                    if (nativeAdView.advertiserView != null) nativeAdView.advertiserView?.visibility = View.GONE
                } else if (nativeAdView.advertiserView != null) {
                    (nativeAdView.advertiserView as TextView).text = nativeAd.advertiser
                    (nativeAdView.advertiserView as TextView).visibility = View.VISIBLE
                }

                // starRatingView is not assigned in this method, so these branches only act if it
                // was set on the view beforehand.
                if (nativeAd.starRating == null) {
                    if (nativeAdView.starRatingView != null) nativeAdView.starRatingView?.visibility =
                        View.INVISIBLE
                } else if (nativeAdView.starRatingView != null) {
                    (nativeAdView.starRatingView as RatingBar).rating =
                        (nativeAd.starRating?.toFloat() ?: 0f)
                    nativeAdView.starRatingView?.visibility = View.VISIBLE
                }

                // Runs after every asset view has been assigned and filled, so all of them are
                // registered with the ad.
                nativeAdView.setNativeAd(nativeAd)

                val vc = nativeAd.mediaContent?.videoController
                if (vc != null && vc.hasVideoContent()) {
                    vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                        override fun onVideoEnd() {

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Shows or hides the banner container and its frame together. The reserved-space text is
         * hidden in both cases because it only stands in while a banner is loading.
         */
        @JvmStatic
        fun setBannerVisibility(
            visible: Boolean,
            loutBannerAds: LinearLayout,
            frameLayout: FrameLayout,
            txtReserved: TextView
        ) {
            if (visible) {
                loutBannerAds.visibility = View.VISIBLE
                frameLayout.visibility = View.VISIBLE
            } else {
                loutBannerAds.visibility = View.GONE
                frameLayout.visibility = View.GONE
            }
            txtReserved.visibility = View.GONE
        }

        /**
         * Switches between VISIBLE and GONE and ignores a null layout.
         */
        @JvmStatic
        fun setLayoutVisible(layout: LinearLayout?, visible: Boolean) {
            if (layout == null) return
            layout.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setShimmerVisible(layout: ShimmerFrameLayout?, visible: Boolean) {
            if (layout == null) return
            if (visible) {
                // Starts only when not running, and stops only when running, so repeated calls
                // change nothing.
                if (!layout.isShimmerStarted) {
                    layout.startShimmer()
                }
            } else {
                if (layout.isShimmerStarted) {
                    layout.stopShimmer()
                }
            }
            layout.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }


    /**
     * Without an activity or consent, the shimmer is hidden and nothing loads; offline, the call
     * returns before the shimmer shows. Otherwise the shimmer starts and an AdLoader requests
     * nativeAdId with video starting muted. The ad and the load outcome go to the two listeners
     * built from adViewType, callback and shimmerContainer.
     */
    fun loadNativeAd(
        context: Context?,
        adViewType: Int,
        shimmerContainer: ShimmerFrameLayout?,
        callback: NativeAdLoadCallback?
    ) {

        if (activity == null || !ConsentManager.lock.getInstance(activity.applicationContext).canRequestAds()) {
            setShimmerVisible(shimmerContainer, false); return
        }
        if (!AdManager2.isNetworkAvailable(context)) {
            // Offline: drop the cached ad of this type, leave the shimmer as it is
            if (adViewType == AdConstants.NATIVE_AD_TYPE_1) {
                cachedNativeAd1 = null
            } else if (adViewType == AdConstants.NATIVE_AD_TYPE_2) {
                cachedNativeAd2 = null
            }
            return
        }
        setShimmerVisible(shimmerContainer, true)

        // context!! throws if the caller passes null once the consent and network checks have
        // passed.
        AdLoader.Builder(context!!, nativeAdId).forNativeAd(
            com.google.android.material.sidesheet.NativeAdCacheListener(
                adViewType,
                callback
            )
        ).withAdListener(ShimmerAdListener(this, shimmerContainer, callback, 1)).withNativeAdOptions(
            NativeAdOptions.Builder().setVideoOptions(
                VideoOptions.Builder().setStartMuted(true).build()
            ).build()
        ).build().loadAd(AdRequest.Builder().build())
    }

    /**
     * Returns early when consent is missing, AdState.adsEnabled is set, the network is down, an ad
     * is already held or a load is running. At most one request is in flight, and activity!!
     * throws for a manager built without an activity.
     */
    fun loadInterstitialAd() {
        if (!ConsentManager.lock.getInstance(activity!!.applicationContext)
                .canRequestAds() || AdState.adsEnabled || !AdManager2.isNetworkAvailable(
                activity
            ) || interstitialAd != null || interstitialLoading
        ) {
            return
        }

        // Set before the request so a second call made while it is pending stops at the guard.
        interstitialLoading = true
        InterstitialAd.load(activity, interstitialAdId, AdRequest.Builder().build(), object :
            InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                interstitialReady = true
                interstitialLoading = false
            }

            // After a failure interstitialAd is null and interstitialLoading is false, so the next
            // loadInterstitialAd call retries.
            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null
                interstitialLoading = false
            }
        })
    }




    /**
     * Overwrites all five ids unconditionally, blank values included.
     */
    fun setAdUnitIds(
        strAdaptiveBannerAdsId: String,
        strInterstitialAdsId: String,
        strNativeAdsId: String,
        strAppOpensAdsId: String,
        strRewardedAdsId: String
    ) {
        adaptiveBannerAdId = strAdaptiveBannerAdsId
        interstitialAdId = strInterstitialAdsId
        nativeAdId = strNativeAdsId
        appOpenAdId = strAppOpensAdsId
        rewardedAdId = strRewardedAdsId
    }

    // Falls back to the given ids for every id that is still blank
    fun setDefaultAdUnitIds(
        adaptiveBannerAdsId: String,
        interstitialAdsId: String,
        nativeAdsId: String,
        appOpensAdsId: String,
        rewardedAdsId: String
    ) {
        // Unless AdState.bannerEnabled is set, nothing is filled and blank ids stay blank.
        if (!AdState.bannerEnabled) return
        if (AdManager2.isBlankOrNull(adaptiveBannerAdId)) adaptiveBannerAdId = adaptiveBannerAdsId
        if (AdManager2.isBlankOrNull(interstitialAdId)) interstitialAdId = interstitialAdsId
        if (AdManager2.isBlankOrNull(nativeAdId)) nativeAdId = nativeAdsId
        if (AdManager2.isBlankOrNull(appOpenAdId)) appOpenAdId = appOpensAdsId
        if (AdManager2.isBlankOrNull(rewardedAdId)) rewardedAdId = rewardedAdsId
    }



    fun loadAdaptiveBanner(
        loutBannerAds: LinearLayout,
        frameLayout: FrameLayout,
        txtAdsReserved: TextView
    ) {
        try {
            // Without an activity or consent, the whole banner area is hidden before any request
            // is made.
            if (activity == null || !ConsentManager.lock.getInstance(activity.applicationContext).canRequestAds()) {
                setBannerVisibility(false, loutBannerAds, frameLayout, txtAdsReserved)
                return
            }
            // This return leaves the views exactly as they were.
            if (AdState.adsEnabled || !AdState.interstitialEnabled) return

            // While loading, the container shows the reserved-space text with the frame hidden;
            // the listener below swaps this once the result arrives.
            setLayoutVisible(loutBannerAds, true)
            frameLayout.visibility = View.GONE
            txtAdsReserved.visibility = View.VISIBLE

            val adView = AdView(activity)
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density
            // Uses the frame's measured width, or the full screen width when the frame has not
            // been laid out yet and reports 0. For example, 1080 px at density 2.75 gives 392 dp.
            var adWidthPixels = frameLayout.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            // The adaptive size is computed from the activity and the dp width, with the height
            // chosen by the SDK for a portrait anchored banner.
            val adSize = AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth)
            adView.setAdSize(adSize)
            adView.adUnitId = adaptiveBannerAdId
            adView.loadAd(AdRequest.Builder().build())
            // Clears any earlier banner, so repeated calls leave a single AdView in the frame.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // On success the container and frame show and the reserved text is hidden.
                    setBannerVisibility(true, loutBannerAds, frameLayout, txtAdsReserved)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // On failure the whole banner area is hidden, so no empty space stays
                    // reserved.
                    setBannerVisibility(false, loutBannerAds, frameLayout, txtAdsReserved)
                }
            }

        } catch (e: Exception) {
            // Exceptions from view lookups, display metrics or SDK setup are printed and stop the
            // banner setup at that step.
            e.printStackTrace()
        }
    }


}
