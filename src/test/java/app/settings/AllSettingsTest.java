/*
 * Drives AllSettingsActivity under Robolectric, opening it with a SettingsShortcut extra that
 * picks one section, then taps its switches, radio buttons and toolbar up arrow. Each test checks
 * which section is visible, the title, the SHARED_PREF booleans and the static AppConfig flags
 * that each control flips. AppConfig flags are static and shared across tests, so each test sets
 * the ones it checks before acting. The last test chains several settings activities and
 * MainSettingsActivity before starting SimpleHomeMainActivity, so it relies on the saved
 * preferences outliving each activity and being read when home comes up.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import com.github.iielse.switchbutton.SwitchView;
import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.TestHost;
import com.jaltefen.ios16.launcher.ui.activity.AllSettingsActivity;
import com.jaltefen.ios16.launcher.ui.activity.MainSettingsActivity;
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.launcher.AdConstants;
import app.launcher.AppConfig;
import app.launcher.SettingsShortcut;

/** The per-section settings (AllSettingsActivity with SettingsFragment) and their effect on home. */
@RunWith(RobolectricTestRunner.class)
public class AllSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests read back what the settings screens saved in the SHARED_PREF file; mode 0 is
     * Context.MODE_PRIVATE.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("SHARED_PREF", 0);

    /**
     * Builds the activity through create, start and resume (setup) with the chosen section in the
     * intent, then calls TestHost.settle(500) before handing the activity back.
     */
    private AllSettingsActivity open(SettingsShortcut page) {
        Intent intent = new Intent(app, AllSettingsActivity.class).putExtra(AdConstants.SETTINGS_KEY, page);
        AllSettingsActivity activity = Robolectric.buildActivity(AllSettingsActivity.class, intent).setup().get();
        TestHost.settle(500);
        return activity;
    }

    @Test
    public void eachSectionShowsOnlyItsControlsUnderItsTitle() {
        // The three arrays are parallel: index i pairs a shortcut with its toolbar title and with
        // the only section layout that should be visible.
        SettingsShortcut[] pages = {SettingsShortcut.SETTINGS_NOTIFICATION_CONTROL, SettingsShortcut.SETTINGS_TIME_FORMAT, SettingsShortcut.SETTINGS_APP_WIDGET};
        int[] sections = {R.id.loutMainNotificationControl, R.id.loutMainTimeFormat, R.id.loutMainWidget};
        String[] titles = {"Notification & Control Center", "Time Format", "App Widgets"};
        for (int i = 0; i < pages.length; i++) {
            AllSettingsActivity activity = open(pages[i]);
            assertEquals(titles[i], ((TextView) activity.findViewById(R.id.txtActionBarTitle)).getText().toString());
            for (int j = 0; j < sections.length; j++) {
                // The section is visible only when i == j. For example, TIME_FORMAT (i = 1) must
                // hide loutMainNotificationControl and loutMainWidget. The message names the page
                // and index so a failure points at the pair.
                assertEquals(pages[i] + " / " + j, i == j, activity.findViewById(sections[j]).getVisibility() == View.VISIBLE);
            }
            ((View) ReflectionHelpers.getField(activity.findViewById(R.id.toolBar), "mNavButtonView")).performClick();
            // The click above goes through the Toolbar's private mNavButtonView field, which is
            // the up arrow; the activity finishing shows that the arrow closes the screen.
            assertTrue("the up arrow closes the section", activity.isFinishing());
        }
    }

    @Test
    public void eachSwitchTogglesSetsItsFlagAndSavesIt() {
        // Every flag starts true so that each assertFalse below proves a specific tap cleared it,
        // rather than a value left over from another test.
        AppConfig.showAds = AppConfig.showRateDialog = true;
        AppConfig.showInterstitial = AppConfig.showNative = AppConfig.showAppOpen = true;
        AllSettingsActivity panels = open(SettingsShortcut.SETTINGS_NOTIFICATION_CONTROL);
        // In the panels section the notification switch clears showAds and the control switch
        // clears showRateDialog, as the assert after each flip pins down.
        flip(panels, R.id.switchNotificationCenter, "IS_NOTIFICATION_PANEL_ENABLED");
        assertFalse(AppConfig.showAds);
        flip(panels, R.id.switchControlCenter, "IS_CONTROL_CENTER_PANEL_ENABLED");
        assertFalse(AppConfig.showRateDialog);

        // A separate activity opens the widget section; each of its three switches maps to one
        // AppConfig flag and one preference key.
        AllSettingsActivity widgets = open(SettingsShortcut.SETTINGS_APP_WIDGET);
        flip(widgets, R.id.switchWidgetClock, "IS_SHOW_APP_WIDGET_CLOCK");
        assertFalse(AppConfig.showInterstitial);
        flip(widgets, R.id.switchWidgetBattery, "IS_SHOW_APP_WIDGET_BATTERY");
        assertFalse(AppConfig.showNative);
        flip(widgets, R.id.switchWidgetFeaturedApps, "IS_SHOW_APP_WIDGET_FEATURED_APPS");
        assertFalse(AppConfig.showAppOpen);

        // And back on.
        ((SwitchView) widgets.findViewById(R.id.switchWidgetClock)).performClick();
        // Clicking the clock switch a second time sets both the flag and the saved key back to
        // true, so the switch toggles rather than only turning off.
        assertTrue(AppConfig.showInterstitial && prefs.getBoolean("IS_SHOW_APP_WIDGET_CLOCK", false));
    }

    /** Taps an open switch: its preference is saved off. */
    private void flip(AllSettingsActivity activity, int id, String key) {
        SwitchView view = activity.findViewById(id);
        view.performClick();
        // The default of true makes a missing key fail, so the switch must have written false and
        // not just left the key absent.
        assertFalse(key, prefs.getBoolean(key, true));
    }

    @Test
    public void theTimeFormatChoiceIsSaved() {
        // showWidgets starts true; the 24-hour choice clears it and the 12-hour choice sets it,
        // alongside IS_12_HOUR_FORMAT.
        AppConfig.showWidgets = true;
        AllSettingsActivity activity = open(SettingsShortcut.SETTINGS_TIME_FORMAT);
        // The 12-hour radio is checked when the section first opens.
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.rbHour12)).isChecked());
        activity.findViewById(R.id.rbHour24).performClick();
        // This one assertFalse covers both values: it passes only when showWidgets is false and
        // the saved key is false (its default of true makes a missing key fail).
        assertFalse(AppConfig.showWidgets || prefs.getBoolean("IS_12_HOUR_FORMAT", true));
        activity.findViewById(R.id.rbHour12).performClick();
        assertTrue(AppConfig.showWidgets && prefs.getBoolean("IS_12_HOUR_FORMAT", false));
    }

    @Test
    public void homeShowsTheSavedChoicesWhenItResumes() {
        TestHost.newPhone(app);
        // These flags are set true so that what home shows later comes from the taps below and not
        // from earlier tests.
        AppConfig.showAds = AppConfig.showRateDialog = AppConfig.showInterstitial = AppConfig.showWidgets = AppConfig.showBanner = true;
        AllSettingsActivity panels = open(SettingsShortcut.SETTINGS_NOTIFICATION_CONTROL);
        panels.findViewById(R.id.switchNotificationCenter).performClick();
        panels.findViewById(R.id.switchControlCenter).performClick();
        // Each open builds a separate activity, so only the saved preferences carry the choices
        // over to home.
        open(SettingsShortcut.SETTINGS_APP_WIDGET).findViewById(R.id.switchWidgetClock).performClick();
        open(SettingsShortcut.SETTINGS_TIME_FORMAT).findViewById(R.id.rbHour24).performClick();
        // The battery-percent row in MainSettingsActivity is tapped once, which the test expects
        // to hide home's battery text.
        Robolectric.buildActivity(MainSettingsActivity.class).setup().get().findViewById(R.id.loutBatteryPercent).performClick();

        SimpleHomeMainActivity home = Robolectric.buildActivity(SimpleHomeMainActivity.class).setup().get();
        // Home gets 3000 ms to settle, then page 0 is selected without animation and settled again
        // before the checks.
        TestHost.settle(3000);
        home.binding.mainViewPager.setCurrentItem(0, false);
        TestHost.settle(500);
        // touchEnabled is a private field of the sliding pane layout, read by reflection; it is
        // false because both panel switches were turned off above.
        assertFalse("panel swipe off", (Boolean) ReflectionHelpers.getField(home.binding.slidingPaneLayout, "touchEnabled"));
        assertEquals(View.GONE, home.findViewById(R.id.rLoutClock).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.txtStatusBattery).getVisibility());
        // With the 24-hour choice saved, the notification clock's 12-hour format is set to HH:mm,
        // so it shows 24-hour time even when the system uses 12-hour mode.
        assertEquals("HH:mm", ((TextClock) home.findViewById(R.id.txtNotificationClock)).getFormat12Hour().toString());
    }
}
