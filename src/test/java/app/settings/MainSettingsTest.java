/*
 * Robolectric tests that drive the launcher settings screen by clicking its rows, then check the
 * intents it starts, the "SHARED_PREF" preferences and the static AppConfig flags. Every test
 * begins with open(). It runs the secondary splash, builds the settings activity from the intent
 * the splash started, and then empties the started-activity queue. Because AppConfig fields are
 * static, a test that checks a flag first sets it to the opposite value. That way the expected
 * value can only come from the click under test.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.TestHost;
import com.jaltefen.ios16.launcher.ui.activity.AllSettingsActivity;
import com.jaltefen.ios16.launcher.ui.activity.ChooseWallpaperActivity;
import com.jaltefen.ios16.launcher.ui.activity.DrariVelActivity;
import com.jaltefen.ios16.launcher.ui.activity.LaunchStartActivity;
import com.jaltefen.ios16.launcher.ui.activity.ListHiddenAppsActivity;
import com.jaltefen.ios16.launcher.ui.activity.MainSettingsActivity;
import com.jaltefen.ios16.launcher.ui.activity.SecondarySplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.launcher.AdConstants;
import app.launcher.AppConfig;
import app.launcher.EntryPoint;
import app.launcher.SettingsShortcut;

/** The launcher settings screen (MainSettingsActivity with MainSettingsFragment): rows, switch, reset, back. */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsTest {
    /**
     * Robolectric's application, whose shadow records the activities started by every activity in
     * the test. All the tests read intents from it with getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the settings as the App Library's Settings icon does: through the secondary splash, which
     * applies the stored premium state and the remote config defaults.
     */
    private MainSettingsActivity open() {
        // The splash controller is not kept, because only the intent the splash starts matters
        // here.
        Robolectric.buildActivity(SecondarySplashActivity.class).setup();
        TestHost.settle(5000);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // This fails if the splash has not yet started the settings screen by the end of the
        // settle above, so the wait must come first.
        assertEquals(MainSettingsActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the splash's intent hands the settings activity whatever extras the splash
        // put on it.
        MainSettingsActivity activity = Robolectric.buildActivity(MainSettingsActivity.class, intent).setup().get();
        TestHost.settle(1000);
        // This drops everything started during setup, so each test's first getNextStartedActivity
        // returns the intent of its own click.
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void showsEveryRowTheSpinWheelWhenNotPremiumAndTheMoreAppsCard() {
        MainSettingsActivity activity = open();
        int[] rows = {R.id.loutDefaultLauncher, R.id.loutResetLauncher, R.id.loutWallpaper, R.id.loutHiddenApps,
                R.id.loutNotificationControlCenter, R.id.loutAppWidgets, R.id.loutTimeFormat, R.id.loutBatteryPercent,
                R.id.loutShare, R.id.loutRateUs, R.id.loutPrivacyPolicy, R.id.loutContactUs, R.id.loutMoreApps};
        for (int row : rows) {
            // isShown also needs every ancestor to be visible. The resource entry name is the
            // failure message, so a failure names the hidden row.
            assertTrue(activity.getResources().getResourceEntryName(row), activity.findViewById(row).isShown());
        }
        assertEquals("Launcher Settings", ((TextView) activity.findViewById(R.id.txtActionBarTitle)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loutSpinWheelAnimation).getVisibility());
        // Consent came back (ConsentCallback kind 8): the banner is placed, and the stand-in's
        // NOT_REQUIRED privacy options keep their row hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loutBannerAds).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loutMainUMPPrivacySettings).getVisibility());

        // The "More apps" card lists the cross-promotion apps; a tap opens the app's store page.
        RecyclerView list = activity.findViewById(R.id.rvMoreAppsAdsList);
        // The adapter count must equal the size of AppConfig.moreAdApps, so every promoted app
        // gets exactly one row.
        assertEquals(AppConfig.moreAdApps.size(), list.getAdapter().getItemCount());
        // At least one row must be laid out before getChildAt(0) can be clicked.
        assertTrue(list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the first entry's shortcutLabel, which here holds the
        // package id passed in the query.
        assertEquals("https://play.google.com/store/apps/details?id=" + AppConfig.moreAdApps.get(0).shortcutLabel, store.getDataString());
    }

    @Test
    public void eachRowSendsItsIntent() {
        MainSettingsActivity activity = open();
        // ROLE_HOME is made available in the RoleManager shadow before the click, because the
        // default-launcher row requests that role.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_HOME);
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.loutDefaultLauncher).performClick();
        // The role request is started for a result, so it is read from the activity's shadow
        // together with its request code 9999.
        ShadowActivity.IntentForResult role = shadow.getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, role.intent.getAction());
        assertEquals(RoleManager.ROLE_HOME, role.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));
        assertEquals(9999, role.requestCode);

        activity.findViewById(R.id.loutShare).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, so that inner intent is
        // unwrapped to check ACTION_SEND and its text.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the store id inside the shared text is checked, not the whole message.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.jaltefen.ios16.launcher"));

        activity.findViewById(R.id.loutRateUs).performClick();
        // The rate link is compared exactly, including its plain http scheme.
        assertEquals("http://play.google.com/store/apps/details?id=com.jaltefen.ios16.launcher", shadowOf(app).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.loutPrivacyPolicy).performClick();
        Intent policy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // Only the https scheme of the policy link is checked.
        assertTrue(policy.getDataString().startsWith("https://"));

        activity.findViewById(R.id.loutContactUs).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The contact row sends a bare "mailto:" URI, which carries no address.
        assertEquals("mailto:", mail.getDataString());

        int[] sections = {R.id.loutNotificationControlCenter, R.id.loutAppWidgets, R.id.loutTimeFormat};
        // This array runs parallel to sections: index i pairs a row with the SettingsShortcut that
        // AllSettingsActivity must receive under AdConstants.SETTINGS_KEY. For example, i = 1
        // clicks loutAppWidgets and expects SETTINGS_APP_WIDGET.
        SettingsShortcut[] pages = {SettingsShortcut.SETTINGS_NOTIFICATION_CONTROL, SettingsShortcut.SETTINGS_APP_WIDGET, SettingsShortcut.SETTINGS_TIME_FORMAT};
        for (int i = 0; i < sections.length; i++) {
            activity.findViewById(sections[i]).performClick();
            Intent section = shadowOf(app).getNextStartedActivity();
            assertEquals(AllSettingsActivity.class.getName(), section.getComponent().getClassName());
            assertEquals(pages[i], section.getSerializableExtra(AdConstants.SETTINGS_KEY));
        }

        activity.findViewById(R.id.loutSpinWheelAnimation).performClick();
        assertEquals(DrariVelActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wallpaperAndHiddenAppsReturnAndMarkHomeForReload() {
        MainSettingsActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        // All three flags start false, so the true values asserted later can only come from the
        // result handlers.
        AppConfig.hideAppsEnabled = false;
        AppConfig.widgetEnabled = false;
        AppConfig.searchEnabled = false;

        activity.findViewById(R.id.loutWallpaper).performClick();
        // peek leaves the entry queued, so receiveResult can match the returned result to this
        // launch.
        Intent wallpaper = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(ChooseWallpaperActivity.class.getName(), wallpaper.getComponent().getClassName());
        assertEquals(EntryPoint.FROM_SETTINGS, wallpaper.getSerializableExtra(AdConstants.ENTRY_POINT));
        // An OK result carrying IS_NEED_APPLY_WALLPAPER = true must set both widgetEnabled and
        // hideAppsEnabled.
        shadow.receiveResult(wallpaper, Activity.RESULT_OK, new Intent().putExtra("IS_NEED_APPLY_WALLPAPER", true));
        assertTrue(AppConfig.widgetEnabled && AppConfig.hideAppsEnabled);
        // The wallpaper entry is removed here so that the next peek finds the hidden-apps launch
        // rather than this one.
        shadow.getNextStartedActivityForResult();

        activity.findViewById(R.id.loutHiddenApps).performClick();
        Intent hidden = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(ListHiddenAppsActivity.class.getName(), hidden.getComponent().getClassName());
        // Starting the hidden-apps list alone leaves searchEnabled false. Only the result with
        // IS_NEED_RESET_LIST sets it, as checked below.
        assertFalse(AppConfig.searchEnabled);
        shadow.receiveResult(hidden, Activity.RESULT_OK, new Intent().putExtra("IS_NEED_RESET_LIST", true));
        assertTrue(AppConfig.searchEnabled);
    }

    @Test
    public void batteryRowTogglesItsSwitchAndSavesIt() {
        // showBanner starts true, so the first click must flip it to false.
        AppConfig.showBanner = true;
        MainSettingsActivity activity = open();
        com.github.iielse.switchbutton.SwitchView battery = activity.findViewById(R.id.switchBatteryPercent);
        activity.findViewById(R.id.loutBatteryPercent).performClick();
        assertFalse(AppConfig.showBanner);
        // The default passed to getBoolean is the opposite of the expected value, so a missing key
        // also fails. The same holds for the check below.
        assertFalse(app.getSharedPreferences("SHARED_PREF", 0).getBoolean("IS_SHOW_BATTERY_PER", true));
        // Clicking the switch itself toggles back, so the row and the switch both flip the same
        // setting.
        battery.performClick();
        assertTrue(AppConfig.showBanner);
        assertTrue(app.getSharedPreferences("SHARED_PREF", 0).getBoolean("IS_SHOW_BATTERY_PER", false));
    }

    @Test
    public void resetAsksThenClearsTheSavedStateAndRestarts() {
        TestHost.refuseProcessExit();
        MainSettingsActivity activity = open();
        // Seeding a key with a synchronous commit makes the later isEmpty check show that reset
        // cleared the file.
        app.getSharedPreferences("SHARED_PREF", 0).edit().putBoolean("IS_INTRO_SCREEN_SHOWN", true).commit();
        AppConfig.hiddenApps.add(new com.jaltefen.ios16.launcher.model.AllCategorywiseAppModel());

        activity.findViewById(R.id.loutResetLauncher).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancelling must close the dialog and leave the seeded key in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The main looper is drained so that work posted by the dismiss runs before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("SHARED_PREF", 0).getBoolean("IS_INTRO_SCREEN_SHOWN", false));

        activity.findViewById(R.id.loutResetLauncher).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming clears all of SHARED_PREF and AppConfig.hiddenApps. It then starts
        // LaunchStartActivity with FLAG_ACTIVITY_CLEAR_TASK and finishes the settings screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("SHARED_PREF", 0).getAll().isEmpty());
        assertTrue(AppConfig.hiddenApps.isEmpty());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchStartActivity.class.getName(), restart.getComponent().getClassName());
        // This tests the single flag bit, so other flags on the restart intent do not matter.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheRateDialogOnceThenAsksForASecondPressWithinTwoSeconds() {
        MainSettingsActivity activity = open();
        // The toolbar's up arrow goes back too.
        ((View) ReflectionHelpers.getField(activity.findViewById(R.id.toolBar), "mNavButtonView")).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate.findViewById(R.id.btnRate));
        assertTrue(rate.isShowing());
        // The rate dialog records IS_SHOWN in the "RATER" file as soon as it shows. Later back
        // presses below get the exit toast, not the dialog.
        assertTrue(app.getSharedPreferences("RATER", 0).getBoolean("IS_SHOWN", false));
        // "Later" closes the dialog but keeps the activity open.
        rate.findViewById(R.id.btnLater).performClick();
        assertFalse(activity.isFinishing());

        // The first plain back press only shows the toast and starts the two-second window.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        TestHost.settle(2000);
        // After two seconds this press starts a new window instead of finishing. Only the next
        // press, inside the window, finishes.
        activity.onBackPressed();
        assertFalse("the first press ran out after two seconds", activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
