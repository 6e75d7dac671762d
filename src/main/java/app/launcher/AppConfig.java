package app.launcher;

import java.util.ArrayList;

/**
 * Process-wide state held in unsynchronized static fields. Any thread can read or overwrite them.
 */
public final class AppConfig {
    /**
     * In these patterns, `hh` is the 12-hour field and `HH` is the 24-hour field.
     */
    public static final String timeFormat12 = "hh:mm";
    public static final String timeFormat24 = "HH:mm";

    public static ArrayList hiddenApps = new ArrayList();
    public static ArrayList recentApps = new ArrayList();
    public static ArrayList pinnedApps = new ArrayList();
    public static ArrayList favoriteApps = new ArrayList();
    /**
     * `widgetList` and `shortcutList` are final references, but their contents can still change.
     */
    public static final ArrayList widgetList = new ArrayList();
    public static final ArrayList shortcutList = new ArrayList();
    public static ArrayList categoryList = new ArrayList();
    public static boolean showRateDialog2 = true;

    public static boolean showWidgetsFlag = true;

    public static boolean showBanner = true;

    public static boolean showInterstitial = true;

    public static boolean showNative = true;

    public static boolean showAppOpen = true;
    public static final ArrayList cachedItems = new ArrayList();
    public static boolean showAds = true;
    /**
     * This value holds until remote config parsing overwrites it.
     */
    public static String latestAppVersion = "1.8";
    public static boolean extraFlag;
    /**
     * These flags are false until they are set elsewhere.
     */
    public static boolean adsEnabled;
    public static boolean showRateDialog;
    public static boolean hideAppsEnabled;
    public static boolean showWidgets;
    public static boolean tutorialShown;
    /**
     * RemoteConfigFetchListener overwrites these ad ids when the remote JSON parses far enough.
     */
    public static String adUnitId = "YOUR_ADMOB_APP_ID";
    public static String bannerAdId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String nativeAdId = "YOUR_NATIVE_AD_UNIT_ID";
    public static String appOpenAdId = "YOUR_APP_OPEN_AD_UNIT_ID";

    public static String rewardVideoAdId = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * These ids are final and are never reassigned, unlike the ad id fields above.
     */
    public static final String testAppId = "ca-app-pub-3940256099942544~3347511713";
    public static final String testAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static final String testBannerAdId = "ca-app-pub-3940256099942544/1033173712";
    public static final String testNativeAdId = "ca-app-pub-3940256099942544/2247696110";
    public static final String testInterstitialAdId = "ca-app-pub-3940256099942544/3419835294";
    public static final String testAppOpenAdId = "ca-app-pub-3940256099942544/5224354917";
    public static ArrayList interstitialAdsInfo = new ArrayList();
    public static ArrayList bannerAdsInfo = new ArrayList();
    public static ArrayList nativeAdsInfo = new ArrayList();
    public static ArrayList appOpenAdsInfo = new ArrayList();
}
