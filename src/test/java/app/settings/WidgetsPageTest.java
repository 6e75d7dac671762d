/*
 * Robolectric tests of home's page 0, the widgets page. setUp builds home and sets the battery to
 * 57% before setup, so the page reads that level when it is created. It then keeps the page
 * fragment for every test. The tests click the page's tiles and read the launched intents from the
 * activity's shadow. The last test turns the tiles' switches off and cycles home's lifecycle to
 * check they hide.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.TestHost;
import com.jaltefen.ios16.launcher.ui.activity.DrariVelActivity;
import com.jaltefen.ios16.launcher.ui.activity.SecondarySplashActivity;
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.launcher.AppConfig;
import app.launcher.PrefsKeys;

/** Page 0 of home, the widgets page, with the sample apps installed and a 57% battery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WidgetsPageTest {
    private Application app;
    private ActivityController<SimpleHomeMainActivity> controller;
    private SimpleHomeMainActivity home;
    private AllAppWidgetFragment widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestHost.newPhone(app);
        controller = Robolectric.buildActivity(SimpleHomeMainActivity.class);
        home = controller.get();
        // The activity already exists, so its BatteryManager can be reached, but onCreate has not
        // run yet. That is why capacity 57 is set between build and setup.
        shadowOf(home.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        controller.setup();
        TestHost.settle(1000);
        widgets = (AllAppWidgetFragment) TestHost.page(home, 0);
    }

    @Test
    public void showsClockBatteryFeaturedAndPromotedApps() {
        assertEquals("57%", widgets.binding.txtBatteryPercent.getText().toString());
        // The battery text and progress bar both come from the same capacity of 57.
        assertEquals(57, widgets.binding.batteryProgressBar.getProgress());
        // The featured grid holds the sample apps that fill the app's favourite kinds.
        RecyclerView featured = widgets.binding.rvFeaturedList;
        // The featured grid has one item for each AppConfig.favoriteApps entry, and Calendar comes
        // first.
        assertEquals(AppConfig.favoriteApps.size(), featured.getAdapter().getItemCount());
        assertEquals("Calendar", TestHost.labels(featured).get(0));
        TestHost.cell(featured, "Calendar").performClick();
        assertEquals("com.example.calendar", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
        // With the in-app config loaded, the second grid promotes other apps; a tap opens the store.
        RecyclerView promoted = widgets.binding.rvDefaultAppsWidgetList;
        // The promoted grid has one item for each AppConfig.widgetAdApps entry. A tap opens the
        // store link built from that entry's shortcutLabel.
        assertEquals(AppConfig.widgetAdApps.size(), promoted.getAdapter().getItemCount());
        promoted.getChildAt(0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + AppConfig.widgetAdApps.get(0).shortcutLabel,
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachTileOpensItsScreen() {
        widgets.binding.rLoutClock.performClick();
        assertEquals("com.example.clock", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
        widgets.binding.rLoutBatteryPage.performClick();
        // The battery tile asks for the system's power usage summary screen.
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(home).getNextStartedActivity().getAction());
        widgets.binding.cardSpinTheWheel.performClick();
        assertEquals(DrariVelActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        widgets.binding.rLoutAppLogo.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        // The logo tile opens the settings through the secondary splash for a result, with request
        // code 3001.
        assertEquals(3001, settings.requestCode);
        assertEquals(SecondarySplashActivity.class.getName(), settings.intent.getComponent().getClassName());
    }

    @Test
    public void batteryWithoutUsageScreenToasts() {
        // With checkActivities on, starting an intent that no activity resolves throws. The
        // battery tile must catch that and toast.
        shadowOf(app).checkActivities(true);
        widgets.binding.rLoutBatteryPage.performClick();
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchesOffHideTheirTilesOnReturn() {
        // PrefsKeys supplies both the editor and the key names, so the three show flags are
        // written under the keys the page reads.
        PrefsKeys keys = new PrefsKeys(home);
        keys.editor.putBoolean(keys.isShowAppWidgetClock, false).putBoolean(keys.isShowAppWidgetBattery, false)
                .putBoolean(keys.isShowAppWidgetFeaturedApps, false).commit();
        // Pausing, stopping, restarting and resuming home simulates a return to it. The page then
        // applies the switches to the widgets fragment kept from setUp.
        controller.pause().stop().restart().start().resume();
        TestHost.settle(500);
        assertEquals(View.GONE, widgets.binding.rLoutClock.getVisibility());
        assertEquals(View.GONE, widgets.binding.rLoutBatteryPage.getVisibility());
        assertEquals(View.GONE, widgets.binding.loutFeaturedApps.getVisibility());
    }
}
