/*
 * Robolectric tests that drive the app from launch through the splash into the settings screen and
 * check which ads are preloaded, shown or held back. Each test starts from the fresh-process state
 * that newProcess sets up. It then uses start to run the splash with an optional remote-config
 * override, openSettings to build the settings screen, and leaveAndReturn to send the app to the
 * background and back. Assertions read static state on AdManager and AppOpenManager and the
 * visibility of views in the settings layout.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.UserMessagingPlatform;
import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.TestHost;
import com.jaltefen.ios16.launcher.adsextentions.AppOpenManager;
import com.jaltefen.ios16.launcher.ui.activity.MainSettingsActivity;
import com.jaltefen.ios16.launcher.ui.activity.SecondarySplashActivity;

import app.launcher.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.util.ReflectionHelpers;

/** The ad layer from the start, through the ad network and consent stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    /**
     * The Robolectric application; the tests read and write preferences and the started-activity
     * queue through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A new process, as on a phone: no ad manager and no remote config yet, and the process
     * lifecycle started by the manifest's provider, which Robolectric does not create (and whose
     * counts it keeps across tests).
     */
    @Before
    public void newProcess() throws Exception {
        TestHost.newPhone(app);
        // Set before any screen reads it, so the launch path sees the intro as already shown.
        app.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE).edit().putBoolean("IS_INTRO_SCREEN_SHOWN", true).commit();
        // The old app-open observer is removed from the process lifecycle before its reference is
        // dropped; otherwise it would keep getting lifecycle events in later tests.
        if (AppOpenManager.instance != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(AppOpenManager.instance);
        }
        AppOpenManager.instance = null;
        AppOpenManager.isShowingAd = false;
        AdManager.instance = null;
        AdState.fullScreenAdShowing = false;
        AppConfig.adsEnabled = false;
        // Counters and sent flags are set to the state of a process with no started activity, so
        // the first activity start counts as the app coming to the foreground.
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "mStartedCounter", 0);
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "mResumedCounter", 0);
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "mPauseSent", true);
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "mStopSent", true);
        // Created after the reset, so the initializer starts from the lifecycle owner's fresh
        // state.
        Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create();
    }

    /** Taps the icon and lets the splash run to its next screen; the remote answer may be changed. */
    private void start(String parameter, String key, Object value) throws Exception {
        TestHost.launch(parameter, key, value).pause().stop().destroy();
        // Clears the queue, so later reads of the next started activity see only what the test
        // itself starts.
        shadowOf(app).clearNextStartedActivities();
    }

    private ActivityController<MainSettingsActivity> openSettings() {
        ActivityController<MainSettingsActivity> settings = Robolectric.buildActivity(MainSettingsActivity.class).setup();
        // Pending work is settled before the controller is returned, so callers assert on a screen
        // whose ad loads have run.
        TestHost.settle(1000);
        return settings;
    }

    /** Whether the interstitial held now is shown by opening settings. */
    private boolean settingsShowsInterstitial() {
        // Captured before settings opens, because the check looks at the callback set on this very
        // ad, whatever the manager holds afterwards.
        InterstitialAd held = AdManager.instance.interstitialAd;
        openSettings().pause().stop().destroy();
        // The ad counts as shown when its full-screen callback is an
        // InterstitialFullScreenCallback; with no ad held, nothing can have been shown.
        return held != null && held.getFullScreenContentCallback() instanceof InterstitialFullScreenCallback;
    }

    /** The user leaves the app and comes back; gives the app-open ad held before and after. */
    private AppOpenAd[] leaveAndReturn(ActivityController<?> screen) {
        screen.pause().stop();
        TestHost.settle(1000);
        // Read while the app is in the background, between stop and restart.
        AppOpenAd before = AppOpenManager.instance.appOpenAd;
        screen.restart().resume();
        TestHost.settle(1000);
        return new AppOpenAd[]{before, AppOpenManager.instance.appOpenAd};
    }

    private static boolean shows(Activity activity, int id) {
        // A null from findViewById makes this throw, so every id passed must exist in the settings
        // layout.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void startPreloadsThenSettingsShowsBannerOrNativeCard() throws Exception {
        start(null, null, null);
        // Consent allowed ads: an interstitial and the first native ad are preloaded.
        assertNotNull(AdManager.instance.interstitialAd);
        assertNotNull(AdManager.cachedNativeAd1);
        Activity settings = openSettings().get();
        assertTrue(shows(settings, R.id.loutBannerAds));
        assertFalse(shows(settings, R.id.txtReserved));
        assertTrue(((ViewGroup) settings.findViewById(R.id.adViewContainerBottom)).getChildAt(0) instanceof AdView);

        // A second launch with REWARDED_SHOWING false under ADS_DETAILS_PARAMS moves the settings
        // ad from the banner to the native card.
        start("ADS_DETAILS_PARAMS", "REWARDED_SHOWING", false);
        settings = openSettings().get();
        assertFalse(shows(settings, R.id.loutBannerAds));
        assertTrue(shows(settings, R.id.cardAdsLout1));
        // The placeholder is expected hidden once the native ad view fills its container.
        assertFalse(shows(settings, R.id.shimmerViewAds1));
        assertTrue(((ViewGroup) settings.findViewById(R.id.adViewNativeContainer1)).getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void interstitialShowsAtThePlacementFrequency() throws Exception {
        start(null, null, null);
        // Settings placement: every entry counts; the counter wraps after MAX_RETRIES (2).
        assertTrue(settingsShowsInterstitial());
        // Trace: entry 1 shows, entries 2 and 3 are skipped and entry 4 shows again, so one entry
        // in three shows the ad.
        assertFalse(settingsShowsInterstitial());
        assertFalse(settingsShowsInterstitial());
        assertTrue(settingsShowsInterstitial());
        // A counted tap moves the counter on.
        assertFalse(settingsShowsInterstitial());
        // After one skipped entry, the extra count brings the counter to its showing point, so the
        // next entry shows instead of the one after it.
        AdManager2.incrementAdCounter();
        assertTrue(settingsShowsInterstitial());
    }

    @Test
    public void appOpenShowsOnReturnButNotOverAnotherFullScreenAd() throws Exception {
        start(null, null, null);
        ActivityController<MainSettingsActivity> settings = openSettings();
        // The first return loads the app-open ad; the next one shows it and loads another.
        AppOpenAd[] ads = leaveAndReturn(settings);
        assertNull(ads[0]);
        assertNotNull(ads[1]);
        ads = leaveAndReturn(settings);
        assertNotSame(ads[0], ads[1]);

        // With another full-screen ad marked as showing, a return neither shows nor replaces the
        // app-open ad, so both references are the same.
        AdState.fullScreenAdShowing = true;
        ads = leaveAndReturn(settings);
        AdState.fullScreenAdShowing = false;
        assertSame(ads[0], ads[1]);
    }

    @Test
    public void premiumUserGetsNoAd() throws Exception {
        // Premium was won 60,000 ms ago and lasts 86,400 seconds (one day), so it is still active
        // when the launch checks it.
        app.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE).edit().putBoolean("IS_PREMIUM_USER", true)
                .putLong("LAST_PREMIUM_WON_TIME", System.currentTimeMillis() - 60_000)
                .putLong("SPIN_PREMIUM_VALID_TIME", 86_400).commit();
        start(null, null, null);
        assertNull(AdManager.instance.interstitialAd);
        ActivityController<MainSettingsActivity> settings = openSettings();
        assertFalse(shows(settings.get(), R.id.loutBannerAds));
        assertFalse(shows(settings.get(), R.id.rLoutMainCardAds));
        assertNull(AdManager.instance.interstitialAd);
        // No app-open ad is held before or after the return while the user is premium.
        AppOpenAd[] ads = leaveAndReturn(settings);
        assertNull(ads[0]);
        assertNull(ads[1]);
    }

    @Test
    public void remoteConfigWithAdsOffSetsUpNoAdAtStart() throws Exception {
        start("APPLICATION_PARAMS", "ADS_ENABLED", false);
        assertNull(AdManager.instance.interstitialAd);
        // Nor is an app-open ad loaded or shown on a return.
        ActivityController<MainSettingsActivity> settings = openSettings();
        // The first return runs only for its effects; the second checks that there is still no
        // app-open ad, where a normal run would have loaded one by then.
        leaveAndReturn(settings);
        assertNull(leaveAndReturn(settings)[1]);
    }

    @Test
    public void noAdBeforeConsentThenAdsOnceItAllows() throws Exception {
        // The process starts on the home screen, with consent not gathered yet; the settings tile
        // opens the settings splash, which reads remote config but gathers no consent.
        ReflectionHelpers.setField(UserMessagingPlatform.getConsentInformation(app), "consentGathered", false);
        Robolectric.buildActivity(SecondarySplashActivity.class).setup();
        // Settled long enough for the splash to start its next screen, which is read below from
        // the started-activity queue.
        TestHost.settle(4000);
        assertNull(AdManager.instance.interstitialAd);
        Intent toSettings = shadowOf(app).getNextStartedActivity();
        // Built from the splash's intent and taken only through create, start and resume, so
        // pending work has not been settled when the first check runs.
        ActivityController<MainSettingsActivity> settings = Robolectric.buildActivity(MainSettingsActivity.class, toSettings).create().start().resume();
        assertFalse(shows(settings.get(), R.id.loutBannerAds));
        // The settings screen gathers consent; then its banner loads.
        TestHost.settle(1000);
        assertTrue(shows(settings.get(), R.id.loutBannerAds));
    }

    @Test
    public void splashCountdownStopsWhenItsScreenCloses() {
        ActivityController<SecondarySplashActivity> splash = Robolectric.buildActivity(SecondarySplashActivity.class).setup();
        TextView loading = splash.get().findViewById(R.id.txtAppLoading);
        TestHost.settle(1100);
        // Back is pressed partway through the countdown, which closes the splash.
        splash.get().onBackPressed();
        TestHost.settle(4000);
        // The step already under way was the last one.
        assertEquals("Ads May Load in 1 Seconds", loading.getText().toString());
        // No activity is started after the splash closes, even after waiting well past the
        // countdown.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
