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
     * adsEnabled starts false, while most per-format switches start true.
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
    public static boolean claimsLoaded = true;
    public static boolean appOpenLoaded;
    public static boolean interstitialShowing;
    public static boolean rewardedLoaded;
    public static boolean rewardedShowing = true;
    public static boolean nativeShowing = true;
    public static boolean nativeLoaded;
    public static boolean nativeLoading;
    public static boolean splashLoading;
    public static boolean appOpenPending;

    @Nullable
    public static JSONArray pendingQueue;

    @Nullable
    public static JSONArray shownQueue;

    @Nullable
    public static JSONArray failedQueue;

    public static boolean configLoaded;

    @Nullable
    public static JSONObject configJson;

    public static int currentIndex;
    public static int maxRetries;
    public static int lastIndex;
    public static long delayBeforeAds;
    public static long requestTimeout;
    public static boolean showSplashAds;
    public static boolean showAdsEnabled;

    static {
        // Runs once, on first access to AdState. The AdManager2 instance it creates is not kept.
        new AdManager2();
        // The queues and config start empty rather than null, but the fields stay @Nullable and
        // can be reassigned.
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
        delayBeforeAds = 4000;
        requestTimeout = 3000;
        showSplashAds = true;
        showAdsEnabled = true;
    }
}
