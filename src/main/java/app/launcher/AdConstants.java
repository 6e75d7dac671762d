/*
 * Shared constants for ad placements, the cross-promotion JSON and screen arguments. Nothing here
 * is computed except aliases, so changing a value here changes it for every reader at once.
 */
package app.launcher;

/**
 * Keys of the ad and cross-promotion JSON, placement ids of the ad tables (AdManager2.initAds
 * lists them by AD_ID), and intent-extra and argument keys.
 */
public final class AdConstants {
    /**
     * Aliases of the table keys in Constants, so both names always read the same JSON entry.
     */
    public static final String interstitialAdsInfoKey = Constants.P_INTERSTITIAL_ADS_INFO;
    public static final String bannerAdsInfoKey = Constants.P_BANNER_ADS_INFO;
    public static final String nativeAdsInfoKey = Constants.P_NATIVE_ADS_INFO;
    public static final String showAdKey = "IS_SHOW_AD";
    public static final String randomMaxNumberKey = "AD_RANDOM_MAX_NUMBER";

    /** Interstitial placement HIDDEN_APPS_PAGE. */
    public static final int hiddenAppsInterstitialPlacement = 4;
    /** Banner and native placement MAIN_SETTINGS_PAGE. */
    public static final int bannerAdPlacement = 1;
    public static final int nativeAdPlacement = 1;
    /** The two native ads that are preloaded and cached (AdManager.cachedNativeAd1 and 2). */
    public static final int firstNativeAdId = 0;
    public static final int secondNativeAdId = 1;
    /**
     * Aliases, so NATIVE_AD_TYPE_1 is 0 and NATIVE_AD_TYPE_2 is 1; changing the ids moves both
     * names with them.
     */
    public static final int NATIVE_AD_TYPE_1 = firstNativeAdId;
    public static final int NATIVE_AD_TYPE_2 = secondNativeAdId;

    /**
     * Keys read from the cross-promotion JSON. Lookups are exact and case-sensitive, so these must
     * match the remote data letter for letter.
     */
    public static final String widgetAdsListKey = "WIDGET_APPS_ADS_LIST";
    public static final String homeAdsListKey = "HOME_APPS_ADS_LIST";
    public static final String libraryAdsListKey = "LIBRARY_APPS_ADS_LIST";
    public static final String moreAdsListKey = "MORE_APPS_ADS_LIST";
    public static final String packageNameKey = "APP_ADS_PACKAGE_NAME";
    public static final String titleKey = "APP_ADS_TITLE_NAME";
    public static final String iconKey = "APP_ADS_ICON_URL";

    /** Title of the launcher's own settings tile on the home screen. */
    public static final String settingsLabel = "Settings";

    /** The EntryPoint that ChooseWallpaperActivity is opened from. */
    public static final String ENTRY_POINT = "ENTRY_POINT";
    /** The SettingsShortcut section that AllSettingsActivity shows, and its fragment argument. */
    public static final String SETTINGS_KEY = "SETTINGS_KEY";
    public static final String SETTINGS_PAGE_KEY = "SETTINGS_PAGE_KEY";
}
