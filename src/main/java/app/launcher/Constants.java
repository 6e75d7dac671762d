/*
 * Key names only, with no logic. Each parameter holds a JSON object as text, and the nested keys
 * below are looked up inside it. Lookups match case and spelling exactly, so a rename has to be
 * made in the code, the defaults file and the remote values together.
 */
package app.launcher;

/**
 * Names of the remote config parameters and of the keys inside their JSON values, as
 * RemoteConfigFetchListener reads them; res/xml/default_remote_config.xml holds the in-app
 * defaults.
 */
public final class Constants {
    /** Remote config parameters, each a JSON object held as a string. */
    public static final String P_APPLICATION_PARAMS = "APPLICATION_PARAMS";
    public static final String P_ADS_DETAILS_PARAMS = "ADS_DETAILS_PARAMS";
    public static final String P_IN_HOUSE_ADS_DETAILS_PARAMS = "IN_HOUSE_ADS_DETAILS_PARAMS";

    /** Keys of APPLICATION_PARAMS. */
    public static final String P_ADS_ENABLED = "ADS_ENABLED";
    public static final String P_LATEST_APP_VERSION = "LATEST_APP_VERSION";
    public static final String P_EXTRA_FLAG = "EXTRA_FLAG";

    /** Keys of ADS_DETAILS_PARAMS; ADS_INFO is itself JSON text holding the three placement tables. */
    public static final String P_INTERSTITIAL_ENABLED = "INTERSTITIAL_ENABLED";
    /**
     * These keys are read under ADS_DETAILS_PARAMS only; the same spelling under another parameter
     * is a different value.
     */
    public static final String P_APP_OPEN_PENDING = "APP_OPEN_PENDING";
    public static final String P_SPLASH_SHOWN = "SPLASH_SHOWN";
    public static final String P_BANNER_ENABLED = "BANNER_ENABLED";
    public static final String P_NATIVE_LOADING = "NATIVE_LOADING";
    public static final String P_NATIVE_ENABLED = "NATIVE_ENABLED";
    public static final String P_APP_OPEN_ENABLED = "APP_OPEN_ENABLED";
    public static final String P_INTERSTITIAL_LOADED = "INTERSTITIAL_LOADED";
    public static final String P_REWARDED_LOADED = "REWARDED_LOADED";
    public static final String P_REWARDED_SHOWING = "REWARDED_SHOWING";
    public static final String P_SPLASH_LOADING = "SPLASH_LOADING";
    public static final String P_BANNER_LOADED = "BANNER_LOADED";
    public static final String P_NATIVE_LOADED = "NATIVE_LOADED";
    public static final String P_APP_OPEN_LOADED = "APP_OPEN_LOADED";
    public static final String P_CURRENT_INDEX = "CURRENT_INDEX";
    public static final String P_MAX_RETRIES = "MAX_RETRIES";
    public static final String P_SPLASH_DELAY_MS = "SPLASH_DELAY_MS";
    public static final String P_AD_TIMEOUT_MS = "AD_TIMEOUT_MS";
    public static final String P_SHOW_SPLASH_ADS = "SHOW_SPLASH_ADS";
    public static final String P_SHOW_ADS_ENABLED = "SHOW_ADS_ENABLED";
    public static final String P_ADS_UNIT_ID = "ADS_UNIT_ID";
    public static final String P_BANNER_ADS_ID = "BANNER_ADS_ID";
    public static final String P_INTERSTITIAL_ADS_ID = "INTERSTITIAL_ADS_ID";
    public static final String P_NATIVE_ADS_ID = "NATIVE_ADS_ID";
    public static final String P_APP_OPEN_ADS_ID = "APP_OPEN_ADS_ID";
    public static final String P_REWARD_VIDEO_ADS_ID = "REWARD_VIDEO_ADS_ID";
    /**
     * This value is parsed twice: first as a field of ADS_DETAILS_PARAMS, then its text as JSON
     * holding the three tables.
     */
    public static final String P_ADS_INFO = "ADS_INFO";

    /** Keys of the placement tables in ADS_INFO. */
    public static final String P_INTERSTITIAL_ADS_INFO = "INTERSTITIAL_ADS_INFO";
    /**
     * AdConstants re-exports these three as interstitialAdsInfoKey, bannerAdsInfoKey and
     * nativeAdsInfoKey.
     */
    public static final String P_BANNER_ADS_INFO = "BANNER_ADS_INFO";
    public static final String P_NATIVE_ADS_INFO = "NATIVE_ADS_INFO";

    /** Keys of IN_HOUSE_ADS_DETAILS_PARAMS; IN_HOUSE_ADS_INFO is the cross-promotion lists (see AppUtils.loadAdsConfig). */
    public static final String P_CONFIG_LOADED = "CONFIG_LOADED";
    public static final String P_BANNER_SHOWING = "BANNER_SHOWING";
    public static final String P_NATIVE_SHOWING = "NATIVE_SHOWING";
    public static final String P_INTERSTITIAL_SHOWING = "INTERSTITIAL_SHOWING";
    public static final String P_IN_HOUSE_ADS_INFO = "IN_HOUSE_ADS_INFO";
}
