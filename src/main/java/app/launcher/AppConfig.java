/*
 * Process-wide mutable state shared through static fields: app lists for hidden, pinned, favorite
 * and cached apps, badge and shortcut lists, wallpapers, display and ad flags, and ad unit ids.
 * After a remote fetch, RemoteConfigFetchListener overwrites adsEnabled, latestAppVersion,
 * extraFlag and the six ad id strings. Until then, readers see the initial values set here. The
 * lists declared final never change their reference, which keeps the aliases of cachedItems valid
 * while items are added or removed.
 */
package app.launcher;

import com.jaltefen.ios16.launcher.model.AllCategorywiseAppModel;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;
import com.jaltefen.ios16.launcher.model.AppWallpaperDetails;

import java.util.ArrayList;

import app.badge.AppBadgeInfo;

public final class AppConfig {
    /**
     * Read as date-format patterns, hh gives 12-hour time and HH gives 24-hour time, so 14:05
     * renders as 02:05 and 14:05 respectively.
     */
    public static final String timeFormat12 = "hh:mm";
    public static final String timeFormat24 = "HH:mm";

    public static ArrayList<AllCategorywiseAppModel> hiddenApps = new ArrayList<>();
    public static ArrayList<AppDetailsModel> hiddenAppList = new ArrayList<>();
    public static ArrayList<AppDetailsModel> pinnedApps = new ArrayList<>();
    public static ArrayList<AppDetailsModel> favoriteApps = new ArrayList<>();
    /**
     * `groupedNotifications` and `shortcutList` are final references, but their contents can still change.
     */
    public static final ArrayList<AppBadgeInfo> groupedNotifications = new ArrayList<>();
    public static final ArrayList<AppBadgeInfo> shortcutList = new ArrayList<>();
    public static ArrayList<AppWallpaperDetails> wallpaperList = new ArrayList<>();
    public static boolean showRateDialog2 = true;

    public static boolean showWidgetsFlag = true;

    public static boolean showBanner = true;

    public static boolean showInterstitial = true;

    public static boolean showNative = true;

    public static boolean showAppOpen = true;
    /**
     * Its reference never changes, so any change made through cachedItems, appList or
     * cachedAppsList is seen through the other two.
     */
    public static final ArrayList<AppDetailsModel> cachedItems = new ArrayList<>();
    /**
     * cachedItems under the other names that some screens read it by.
     */
    public static final ArrayList<AppDetailsModel> appList = cachedItems;
    public static final ArrayList<AppDetailsModel> cachedAppsList = cachedItems;
    public static boolean showAds = true;
    /**
     * A remote fetch replaces this with the latest-version string from the application parameters;
     * it stays 1.8 if the fetch fails before that key is read.
     */
    public static String latestAppVersion = "1.8";
    /**
     * This is only changed by a remote fetch whose application parameters contain the extra-flag
     * key; otherwise it keeps false, or whatever an earlier fetch set.
     */
    public static boolean extraFlag;
    public static boolean adsEnabled;
    public static boolean showRateDialog;
    public static boolean hideAppsEnabled;
    /**
     * One-shot requests that the home screen carries out on its next resume, while
     * hideAppsEnabled is set: reload the apps (searchEnabled) or re-apply the wallpaper
     * (widgetEnabled).
     */
    public static boolean searchEnabled;
    public static boolean widgetEnabled;
    public static boolean showWidgets;
    public static boolean tutorialShown;
    public static String adUnitId = "YOUR_ADMOB_APP_ID";
    public static String bannerAdId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String nativeAdId = "YOUR_NATIVE_AD_UNIT_ID";
    public static String appOpenAdId = "YOUR_APP_OPEN_AD_UNIT_ID";

    public static String rewardVideoAdId = "YOUR_REWARDED_AD_UNIT_ID";

    public static final String testAppId = "ca-app-pub-3940256099942544~3347511713";
    public static final String testAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static final String testBannerAdId = "ca-app-pub-3940256099942544/1033173712";
    public static final String testNativeAdId = "ca-app-pub-3940256099942544/2247696110";
    public static final String testInterstitialAdId = "ca-app-pub-3940256099942544/3419835294";
    public static final String testAppOpenAdId = "ca-app-pub-3940256099942544/5224354917";
    public static ArrayList<AppDetailsModel> widgetAdApps = new ArrayList<>();
    public static ArrayList<AppDetailsModel> homeAdApps = new ArrayList<>();
    public static ArrayList<AppDetailsModel> libraryAdApps = new ArrayList<>();
    public static ArrayList<AppDetailsModel> moreAdApps = new ArrayList<>();
}
