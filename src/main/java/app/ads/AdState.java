package app.ads;

import android.app.ProgressDialog;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared ad state and settings.
 */
public abstract class AdState {

    public static boolean progressShowing;

    @Nullable
    public static ProgressDialog progressDialog;

    /**
     * The premium flag: true while a won premium lasts, and then no ads show. It starts false,
     * while most per-format switches start true.
     */
    public static boolean adsEnabled;
    public static boolean appOpenEnabled = true;
    public static boolean bannerEnabled = true;
    public static boolean bannerLoaded;
    public static boolean bannerShowing;
    public static boolean interstitialEnabled = true;
    public static boolean interstitialLoaded;
    public static boolean rewardedEnabled = true;
    public static boolean nativeEnabled = true;
    public static boolean splashShown = true;
    public static boolean appOpenLoaded;
    public static boolean interstitialShowing;
    public static boolean rewardedLoaded;
    public static boolean rewardedShowing = true;
    public static boolean nativeShowing = true;
    public static boolean nativeLoaded;
    public static boolean nativeLoading;
    public static boolean splashLoading;
    public static boolean appOpenPending;

    public static JSONArray pendingQueue;

    public static JSONArray shownQueue;

    public static JSONArray failedQueue;

    public static boolean configLoaded;

    public static JSONObject configJson;

    public static int currentIndex;
    public static int maxRetries;
    public static int lastIndex;
    public static long splashDelayMs;
    public static long adTimeoutMs;
    /**
     * True while an interstitial or rewarded ad covers the screen.
     */
    public static boolean fullScreenAdShowing;
    public static boolean showSplashAds;
    public static boolean showAdsEnabled;

    static {
        // The queues and config start empty rather than null; they can be reassigned.
        pendingQueue = new JSONArray();
        shownQueue = new JSONArray();
        failedQueue = new JSONArray();
        configLoaded = true;
        configJson = new JSONObject();
        // Both indexes start at -1, which is below any valid JSONArray position.
        currentIndex = -1;
        // Starts at 3; nothing shown here reads or enforces it.
        maxRetries = 3;
        lastIndex = -1;
        splashDelayMs = 4000;
        adTimeoutMs = 3000;
        showSplashAds = true;
        showAdsEnabled = true;
    }
}
