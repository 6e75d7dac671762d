/*
 * Tests the home screen with the sample apps installed: pages and dock, launching, the settings
 * tile and the results it returns, the long-press menu, package broadcasts, house-ad tiles and the
 * outer pages. Each test starts on a fresh phone, and most start home through TestHost.startHome.
 * Pages are reached through TestHost.page, which creates their fragments; position 1 is the first
 * page of apps, and position 0 and the last position are the outer pages. The fixed screen
 * qualifiers give every run the same screen size and density.
 */
package com.jaltefen.ios16.launcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jaltefen.ios16.launcher.TestHost.cell;
import static com.jaltefen.ios16.launcher.TestHost.labels;
import static com.jaltefen.ios16.launcher.TestHost.page;
import static com.jaltefen.ios16.launcher.TestHost.startHome;
import static com.jaltefen.ios16.launcher.TestHost.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.TestHost;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AdaptiveAppViewHolder;
import app.adapter.AppViewHolder;
import app.ads.AdState;
import app.launcher.AppConfig;
import app.settings.AppListFragment;

/** The home screen as the HOME intent opens it, with the sample apps installed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestHost.newPhone(app);
        // The app's lists are static and outlive a test.
    }

    /**
     * The grid of page 1 is the content view of its AppListFragment binding.
     */
    public static RecyclerView firstPage(SimpleHomeMainActivity home) {
        return (RecyclerView) ((AppListFragment) page(home, 1)).binding.content;
    }

    @Test
    public void opensOnFirstAppPageWithDotsDockLabelsIconsAndHelp() throws Exception {
        ActivityController<SimpleHomeMainActivity> controller = Robolectric.buildActivity(SimpleHomeMainActivity.class);
        // get() only constructs the activity, so the HOME role is made available before setup lets
        // it ask for the role.
        shadowOf(controller.get().getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_HOME);
        SimpleHomeMainActivity home = controller.setup().get();
        TestHost.settle(1000);
        // Not yet the default home: it asks for the home role.
        ShadowActivity.IntentForResult prompt;
        // Other intents started for result are skipped until the one with code 9999; a null means
        // none was started, and the assert fails.
        do {
            prompt = shadowOf(home).getNextStartedActivityForResult();
        } while (prompt != null && prompt.requestCode != 9999);
        assertNotNull(prompt);
        // With no apps cached, the spinner showed while they loaded and is gone now.
        assertFalse(home.getLoadingDialog().isShowing());
        // One page per 20 cached apps, rounded up, plus the two outer pages: e.g. 9 cached items
        // give ceil(0.45) + 2 = 3 pages.
        int pages = (int) Math.ceil(AppConfig.cachedItems.size() / 20.0) + 2;
        assertEquals(pages, home.binding.mainViewPager.getAdapter().getItemCount());
        assertEquals(1, home.binding.mainViewPager.getCurrentItem());
        // The dock holds the phone, browser, messaging and camera apps; they leave the pages.
        assertEquals(4, home.binding.rvDefaultAppList.getAdapter().getItemCount());
        RecyclerView grid = firstPage(home);
        // The Settings tile comes first, then the four non-dock apps in alphabetical order.
        assertEquals(List.of("Settings", "Calendar", "Clock", "Notes", "Weather"), labels(grid));
        RecyclerView.ViewHolder holder = grid.getChildViewHolder(cell(grid, "Notes"));
        // A cell's holder may be either holder class; both expose the icon, which is loaded off
        // the main thread, hence the wait.
        ImageView icon = holder instanceof AppViewHolder ? ((AppViewHolder) holder).icon : ((AdaptiveAppViewHolder) holder).icon;
        waitFor(() -> icon.getDrawable() != null);
        assertNotNull(home.getSupportFragmentManager().findFragmentById(R.id.controlCenterFrame));
        assertNotNull(home.getSupportFragmentManager().findFragmentById(R.id.notificationFrame));
        // The help overlay shows once and a tap hides it.
        assertEquals(View.VISIBLE, home.binding.loutHelpSwipe.getVisibility());
        home.binding.loutHelpSwipe.performClick();
        assertEquals(View.GONE, home.binding.loutHelpSwipe.getVisibility());
        // A second start of home no longer shows the help overlay.
        assertEquals(View.GONE, startHome().binding.loutHelpSwipe.getVisibility());
    }

    @Test
    public void tapLaunchesTheAppAndTheSettingsTileOpensSettings() throws Exception {
        SimpleHomeMainActivity home = startHome();
        RecyclerView grid = firstPage(home);
        cell(grid, "Notes").performClick();
        Intent launched = shadowOf(home).getNextStartedActivity();
        assertEquals("com.example.notes", launched.getComponent().getPackageName());
        cell(grid, "Settings").performClick();
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        // The Settings tile opens SecondarySplashActivity for result with 3001.
        assertEquals(3001, settings.requestCode);
        assertEquals(SecondarySplashActivity.class.getName(), settings.intent.getComponent().getClassName());
        // The screen answers that another wallpaper was chosen: home applies it.
        waitFor(() -> home.binding.loutRoot.getBackground() != null);
        Drawable wallpaper = home.binding.loutRoot.getBackground();
        // The background shown now is kept so the assert can see it replaced once position 1 is
        // stored and the result arrives.
        home.getSharedPreferences("SHARED_PREF", 0).edit().putInt("APP_WALLPAPER_POS", 1).commit();
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, new Intent().putExtra("IS_NEED_APPLY_WALLPAPER", true));
        waitFor(() -> home.binding.loutRoot.getBackground() != wallpaper);
        // Or that the list must be reloaded: an app installed meanwhile shows up.
        TestHost.installApp(app, "com.example.maps", "Maps", null, null);
        // Settings is tapped again so a fresh request stands for this second result to answer.
        cell(grid, "Settings").performClick();
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, new Intent().putExtra("IS_NEED_RESET_LIST", true));
        TestHost.settle(1000);
        assertTrue(labels(firstPage(home)).contains("Maps"));
        // The dock's first cell launches the phone app.
        home.binding.rvDefaultAppList.getChildAt(0).performClick();
        assertEquals("com.example.phone", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void longPressMenuUninstallsAndHidesOnlyRealApps() {
        SimpleHomeMainActivity home = startHome();
        RecyclerView grid = firstPage(home);
        cell(grid, "Settings").performLongClick();
        // A long press on the Settings tile opens no menu.
        assertNull(shadowOf(app).getLatestPopupWindow());
        cell(grid, "Notes").performLongClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The menu's rows sit in the first child of its content view; rows 0, 2 and 4 are the ones
        // tapped below.
        ViewGroup rows = (ViewGroup) ((ViewGroup) menu.getContentView()).getChildAt(0);
        rows.getChildAt(0).performClick();
        ShadowActivity.IntentForResult uninstall = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.getAction());
        assertEquals(Uri.parse("package:com.example.notes"), uninstall.intent.getData());
        // Choosing a row starts an ACTION_DELETE for result for the app's package and closes the
        // menu.
        assertFalse(menu.isShowing());
        // The second row opens the system's details of the app.
        cell(grid, "Notes").performLongClick();
        ((ViewGroup) ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(0)).getChildAt(2).performClick();
        Intent info = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        assertEquals(Uri.parse("package:com.example.notes"), info.getData());
        // The third row hides the app: it leaves the page and joins the hidden apps.
        cell(grid, "Weather").performLongClick();
        rows = (ViewGroup) ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(0);
        rows.getChildAt(4).performClick();
        TestHost.settle(500);
        assertFalse(labels(grid).contains("Weather"));
        // Hiding removes Weather from the page and adds it at the head of hiddenAppList.
        assertEquals("com.example.weather", AppConfig.hiddenAppList.get(0).shortcutLabel);
        // A cold start reads the hidden apps back.
        AppConfig.cachedItems.clear();
        // Clearing both static lists makes the next home read the hidden apps back from storage.
        AppConfig.hiddenAppList = new ArrayList<>();
        assertFalse(labels(firstPage(startHome())).contains("Weather"));
    }

    @Test
    public void installedAppAppearsAndRemovedAppLeavesAfterTheBroadcast() {
        SimpleHomeMainActivity home = startHome();
        TestHost.installApp(app, "com.example.maps", "Maps", null, null);
        // The added-package broadcast reloads home, which stays on page 1.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")));
        TestHost.settle(1000);
        assertEquals(1, home.binding.mainViewPager.getCurrentItem());
        assertTrue(labels(firstPage(home)).contains("Maps"));
        // Only the pages alive now listen for removals; the pages of the first build let go.
        int pagesAlive = 0;
        // Counts the app pages alive now, which must equal the receivers registered for the
        // removal broadcast.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            pagesAlive += fragment instanceof AppListFragment ? 1 : 0;
        }
        assertEquals(pagesAlive, shadowOf(app).getReceiversForIntent(new Intent("REMOVED_APP_UPDATE_LIST")).size());
        // A page whose view is made again still listens once.
        TestHost.remakeView(page(home, 1));
        // After the view is made again the count is unchanged, so the page does not register
        // twice.
        assertEquals(pagesAlive, shadowOf(app).getReceiversForIntent(new Intent("REMOVED_APP_UPDATE_LIST")).size());
        // The package is deleted before the removed-package broadcast, so the reload no longer
        // finds Notes.
        shadowOf(app.getPackageManager()).deletePackage("com.example.notes");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.notes")));
        TestHost.settle(1000);
        assertFalse(labels(firstPage(home)).contains("Notes"));
    }

    @Test
    public void houseAdTilesFollowTheAppsAndOpenTheStore() {
        // With the banner flag on, the house-ad tiles are added after the apps.
        AdState.bannerShowing = true;
        try {
            RecyclerView grid = firstPage(startHome());
            List<String> labels = labels(grid);
            List<String> ads = new ArrayList<>();
            for (AppDetailsModel ad : AppConfig.homeAdApps) {
                ads.add(ad.appName);
            }
            // The last four labels are the homeAdApps names, in order.
            assertEquals(ads, labels.subList(labels.size() - 4, labels.size()));
            View tile = grid.getChildAt(labels.size() - 1);
            assertEquals(View.VISIBLE, tile.findViewById(R.id.txtAdsAttribute).getVisibility());
            tile.performClick();
            // The last tile shows the ad mark and opens the store page of the fourth ad's package.
            assertEquals("https://play.google.com/store/apps/details?id=" + AppConfig.homeAdApps.get(3).shortcutLabel,
                    shadowOf((Activity) grid.getContext()).getNextStartedActivity().getDataString());
        } finally {
            // Reset in finally so the static flag cannot leak into later tests.
            AdState.bannerShowing = false;
        }
    }

    @Test
    public void swipingToTheOuterPagesHidesDotsAndDockAndBlurs() throws Exception {
        SimpleHomeMainActivity home = startHome();
        int last = home.binding.mainViewPager.getAdapter().getItemCount() - 1;
        for (int position : new int[] {0, last}) {
            page(home, position);
            // On an outer page the dots and the dock are gone.
            assertEquals(View.GONE, home.binding.pageIndicatorView.getVisibility());
            assertEquals(View.GONE, home.binding.rvDefaultAppList.getVisibility());
            // The background becomes a BitmapDrawable with alpha 245.
            waitFor(() -> home.binding.loutRoot.getBackground() instanceof BitmapDrawable
                    && home.binding.loutRoot.getBackground().getAlpha() == 245);
        }
        // Back on an app page, the dots and the dock show again.
        page(home, 1);
        assertEquals(View.VISIBLE, home.binding.pageIndicatorView.getVisibility());
        assertEquals(View.VISIBLE, home.binding.rvDefaultAppList.getVisibility());
        // Back on page 1 the dots and dock return and the alpha leaves 245.
        waitFor(() -> home.binding.loutRoot.getBackground().getAlpha() != 245);
    }
}
