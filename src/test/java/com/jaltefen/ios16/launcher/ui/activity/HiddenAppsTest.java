/*
 * Tests the hidden-apps flow: the list screen, the picker that moves apps between its all-apps and
 * hidden lists, saving through AppUtils, and home leaving hidden apps out after a reload. Every
 * test starts on a fresh phone, and home is started first so AppConfig.cachedItems holds the
 * installed apps. Results travel between activities by hand through receiveResult or
 * onActivityResult, in the way the system would deliver them. Whether home shows an app is judged
 * by package name, over both its page items and the dock.
 */
package com.jaltefen.ios16.launcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jaltefen.ios16.launcher.TestHost.row;
import static com.jaltefen.ios16.launcher.TestHost.startHome;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.TestHost;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.launcher.AppConfig;
import app.launcher.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class HiddenAppsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh phone for each test, since the app's lists are static.
        TestHost.newPhone(app);
    }

    @Test
    public void hiddenAppsLeaveHomeAndComeBack() {
        SimpleHomeMainActivity home = startHome();
        // Notes shows on home before anything is hidden.
        assertTrue(homeShows(home, "com.example.notes"));

        ListHiddenAppsActivity list = Robolectric.buildActivity(ListHiddenAppsActivity.class).setup().get();
        // With nothing hidden yet, the list shows its no-data view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.loutNoData).getVisibility());
        // The action bar's spin-wheel button belongs to the settings screen alone.
        assertEquals(View.GONE, list.findViewById(R.id.loutSpinWheelAnimation).getVisibility());
        list.findViewById(R.id.btnAddMore).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(list).getNextStartedActivityForResult();
        // Add more opens the picker for result with request code 3002.
        assertEquals(3002, picker.requestCode);

        InsertHiddenAppsActivity insert = Robolectric.buildActivity(InsertHiddenAppsActivity.class, picker.intent).setup().get();
        // The picker's hidden list starts empty.
        assertEquals(View.VISIBLE, insert.findViewById(R.id.txtNoData).getVisibility());
        // A tap moves a row from the all-apps list to the hidden list, so Notes leaves rvAllApps
        // and Weather appears in rvHiddenApps.
        row(insert, R.id.rvAllApps, "Notes").performClick();
        row(insert, R.id.rvAllApps, "Weather").performClick();
        assertNull(row(insert, R.id.rvAllApps, "Notes"));
        assertNotNull(row(insert, R.id.rvHiddenApps, "Weather"));
        assertEquals(View.GONE, insert.findViewById(R.id.txtNoData).getVisibility());
        // Save stores both apps, so AppUtils reads two back, and returns RESULT_OK.
        insert.findViewById(R.id.btnSave).performClick();
        Intent saved = shadowOf(insert).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(insert).getResultCode());
        assertEquals(2, AppUtils.getHiddenApps(insert).size());

        // The list takes the picker's result, shows its list instead of the no-data view, and sets
        // its own result asking its caller to reset the list.
        shadowOf(list).receiveResult(picker.intent, Activity.RESULT_OK, saved);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rvHiddenAppsList).getVisibility());
        assertNotNull(row(list, R.id.rvHiddenAppsList, "Weather"));
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra("IS_NEED_RESET_LIST", false));

        // The hidden-apps tile opened the list for 3001, so home reloads.
        home.onActivityResult(3001, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // Home gets that result under 3001, the code it opened the list with, reloads, and leaves
        // Notes out.
        TestHost.settle(1000);
        assertFalse(homeShows(home, "com.example.notes"));
        // A fresh start: a new process has no apps cached and loads them again.
        AppConfig.cachedItems.clear();
        assertFalse(homeShows(startHome(), "com.example.weather"));

        // Moving one back shows it again.
        insert = Robolectric.buildActivity(InsertHiddenAppsActivity.class).setup().get();
        // This picker has no intent and starts from the stored hidden apps; tapping Notes in the
        // hidden list moves it back to all apps.
        row(insert, R.id.rvHiddenApps, "Notes").performClick();
        assertNotNull(row(insert, R.id.rvAllApps, "Notes"));
        insert.findViewById(R.id.btnSave).performClick();
        // Saving and passing the result to home shows Notes again, while Weather stays hidden.
        home.onActivityResult(3001, Activity.RESULT_OK, shadowOf(insert).getResultIntent());
        TestHost.settle(1000);
        assertTrue(homeShows(home, "com.example.notes"));
        assertFalse(homeShows(home, "com.example.weather"));
    }

    @Test
    public void pickerRefusesSettingsEntriesAndResetsWithoutSaving() {
        startHome();
        InsertHiddenAppsActivity insert = Robolectric.buildActivity(InsertHiddenAppsActivity.class).setup().get();
        // The Settings entry is refused with a toast and stays in the all-apps list.
        row(insert, R.id.rvAllApps, "Settings").performClick();
        assertEquals("You can't add this app in hidden apps list.", ShadowToast.getTextOfLatestToast());
        assertNotNull(row(insert, R.id.rvAllApps, "Settings"));
        row(insert, R.id.rvAllApps, "Clock").performClick();
        // Reset moves Clock back out of the hidden list, and the no-data view shows again.
        insert.findViewById(R.id.btnReset).performClick();
        assertNotNull(row(insert, R.id.rvAllApps, "Clock"));
        assertEquals(View.VISIBLE, insert.findViewById(R.id.txtNoData).getVisibility());
        // Back finishes the picker without saving, so nothing is stored.
        insert.findViewById(R.id.btnBack).performClick();
        assertTrue(insert.isFinishing());
        assertEquals(0, AppUtils.getHiddenApps(insert).size());
    }

    @Test
    public void listLaunchesAHiddenAppAndGoesUp() {
        startHome();
        ArrayList<AppDetailsModel> hidden = new ArrayList<>();
        for (AppDetailsModel model : AppConfig.cachedItems) {
            // shortcutLabel holds the package name, so this keeps Clock only.
            if ("com.example.clock".equals(model.shortcutLabel)) {
                hidden.add(model);
            }
        }
        // Saved with a plain, unstarted Activity as the context.
        AppUtils.saveHiddenApps(Robolectric.buildActivity(Activity.class).get(), hidden);
        ListHiddenAppsActivity list = Robolectric.buildActivity(ListHiddenAppsActivity.class).setup().get();
        // Tapping a hidden app's row launches it.
        row(list, R.id.rvHiddenAppsList, "Clock").performClick();
        Intent launched = shadowOf(list).getNextStartedActivity();
        assertEquals("com.example.clock", launched.getComponent().getPackageName());
        // The first imgAppIcon in the tree is the Clock row's icon, and a tap on it launches Clock
        // too.
        list.findViewById(R.id.imgAppIcon).performClick();
        assertEquals("com.example.clock", shadowOf(list).getNextStartedActivity().getComponent().getPackageName());
        ((androidx.appcompat.widget.Toolbar) list.findViewById(R.id.toolBar)).getChildAt(0).performClick();
        // The toolbar's first child, tapped above, acts as the up button and finishes the list.
        assertTrue(list.isFinishing());
    }

    private static boolean homeShows(SimpleHomeMainActivity home, String pkg) {
        // Home's shown apps are its page items plus the pinned dock apps, matched by package
        // through shortcutLabel.
        ArrayList<AppDetailsModel> shown = new ArrayList<>(home.getAppItems());
        shown.addAll(AppConfig.pinnedApps);
        for (AppDetailsModel model : shown) {
            if (pkg.equals(model.shortcutLabel)) {
                return true;
            }
        }
        return false;
    }
}
