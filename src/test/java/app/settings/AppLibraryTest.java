/*
 * Tests the home screen's last ViewPager page, the App Library, with two extra installed apps, one
 * of which is given the maps category. setUp installs the apps, starts home through TestHost and
 * takes the library fragment. The tests then compare AppConfig.hiddenApps, a static list of
 * category models, with the rendered rows to check grouping, folder contents after installs and
 * hiding, cell taps, the folder overlay and the search overlay. Folders and search open as
 * fragments in frameSearchView, and closing either must empty that frame and show the library
 * again. The helpers flatten models into app-name lists so that checks are plain List equality.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.TestHost;
import com.jaltefen.ios16.launcher.model.AllCategorywiseAppModel;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;
import com.jaltefen.ios16.launcher.ui.activity.InsertHiddenAppsActivity;
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AppSearchAdapter;
import app.launcher.AppConfig;

import static com.jaltefen.ios16.launcher.TestHost.cell;
import static com.jaltefen.ios16.launcher.TestHost.page;
import static com.jaltefen.ios16.launcher.TestHost.startHome;
import static com.jaltefen.ios16.launcher.TestHost.waitFor;

/** The App Library (last home page), its category folders and the app search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLibraryTest {
    private Application app;
    private SimpleHomeMainActivity home;
    private AppLibraryFragment library;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestHost.newPhone(app);
        TestHost.installApp(app, "com.example.radio", "Radio", null, null);
        TestHost.installApp(app, "com.example.maps", "Maps", null, null);
        // The shadow package info is edited in place after the install; Radio gets no category and
        // ends up in the others group.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.example.maps").applicationInfo.category = ApplicationInfo.CATEGORY_MAPS;
        home = startHome();
        library = openLibrary(home);
    }

    private static AppLibraryFragment openLibrary(SimpleHomeMainActivity home) {
        // The library is the page at itemCount - 1; with 3 pages, for example, that is index 2.
        return (AppLibraryFragment) page(home, home.binding.mainViewPager.getAdapter().getItemCount() - 1);
    }

    /**
     * Names are collected in hiddenApps order, so equality checks on this list also check the
     * order of the folders.
     */
    private static List<String> categoryNames() {
        List<String> names = new ArrayList<>();
        for (AllCategorywiseAppModel category : AppConfig.hiddenApps) {
            names.add(category.categoryName);
        }
        return names;
    }

    /**
     * getChildAt counts only attached row views, so position 0 is the first row only while the
     * list sits at its top.
     */
    private RecyclerView categoryCells(int position) {
        return ((RecyclerView) library.binding.g).getChildAt(position).findViewById(R.id.rvRawAppLibrary);
    }

    @Test
    public void groupsAppsByCategoryWithMoreAppsRow() {
        String others = app.getString(R.string.others);
        String maps = ApplicationInfo.getCategoryTitle(app, ApplicationInfo.CATEGORY_MAPS).toString();
        // The order is others, then the LAUNCHER_ADS_CATEGORY entry, then the platform's title for
        // the maps category; the ad entry is rendered as the second row.
        assertEquals(List.of(others, "LAUNCHER_ADS_CATEGORY", maps), categoryNames());
        RecyclerView rows = (RecyclerView) library.binding.g;
        assertEquals(others, ((TextView) rows.getChildAt(0).findViewById(R.id.txtCategoryName)).getText().toString());
        assertEquals(app.getString(R.string.more_apps), ((TextView) rows.getChildAt(1).findViewById(R.id.txtAdsCategoryName)).getText().toString());
        // Tapping the second ad icon starts a view of the store page, with
        // libraryAdApps.get(1).shortcutLabel as the package id.
        rows.getChildAt(1).findViewById(R.id.imgAdsApp2).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + AppConfig.libraryAdApps.get(1).shortcutLabel,
                shadowOf(home).getNextStartedActivity().getDataString());
        // Three large icons, then a mini-grid of the next (up to four) apps.
        RecyclerView cells = categoryCells(0);
        // There are four cells: three large icons and a fourth that holds a nested grid.
        assertEquals(4, cells.getChildCount());
        assertEquals(View.VISIBLE, cells.getChildAt(3).findViewById(R.id.rvRawAppLibrary).getVisibility());
        List<AppDetailsModel> othersApps = AppConfig.hiddenApps.get(0).apps;
        // The mini-grid shows the apps past the first three, capped at four. For example, six apps
        // in others gives min(6 - 3, 4) = 3 items, and ten apps gives 4.
        assertEquals(Math.min(othersApps.size() - 3, 4),
                ((RecyclerView) cells.getChildAt(3).findViewById(R.id.rvRawAppLibrary)).getAdapter().getItemCount());
    }

    @Test
    public void foldersFollowInstalledHiddenAndUnhiddenApps() {
        String maps = ApplicationInfo.getCategoryTitle(app, ApplicationInfo.CATEGORY_MAPS).toString();
        TestHost.installApp(app, "com.example.trains", "Trains", null, null);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.example.trains").applicationInfo.category = ApplicationInfo.CATEGORY_MAPS;
        // The PACKAGE_ADDED broadcast with a package: data URI is what tells home about the new
        // app; the settle that follows gives the library time to regroup.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.trains")));
        TestHost.settle(1000);
        // Both maps-category apps share one folder, Maps first.
        assertEquals(List.of("Maps", "Trains"), folder(maps));
        // Hidden in the picker, both leave their folders; one moved back returns.
        InsertHiddenAppsActivity insert = Robolectric.buildActivity(InsertHiddenAppsActivity.class).setup().get();
        // Tapping rows in rvAllApps moves Maps and Trains to the hidden side; Save then sets the
        // picker's result intent.
        TestHost.row(insert, R.id.rvAllApps, "Maps").performClick();
        TestHost.row(insert, R.id.rvAllApps, "Trains").performClick();
        insert.findViewById(R.id.btnSave).performClick();
        returnHome(shadowOf(insert).getResultIntent());
        TestHost.settle(1000);
        // With both of its apps hidden, the maps folder is removed altogether rather than left
        // empty.
        assertFalse(categoryNames().contains(maps));
        insert = Robolectric.buildActivity(InsertHiddenAppsActivity.class).setup().get();
        // Tapping Trains in the hidden list unhides it, while Maps stays hidden.
        TestHost.row(insert, R.id.rvHiddenApps, "Trains").performClick();
        insert.findViewById(R.id.btnSave).performClick();
        returnHome(shadowOf(insert).getResultIntent());
        TestHost.settle(1000);
        assertEquals(List.of("Trains"), folder(maps));
    }

    /** The picker's result reaches home as the hidden-apps screen's result (request 3001). */
    private void returnHome(Intent result) {
        // receiveResult needs an intent that home actually started, so one is started with request
        // code 3001 and the picker's result is delivered against it.
        Intent opened = new Intent(home, InsertHiddenAppsActivity.class);
        home.startActivityForResult(opened, 3001);
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, result);
    }

    private static List<String> folder(String category) {
        for (AllCategorywiseAppModel model : AppConfig.hiddenApps) {
            if (category.equals(model.categoryName)) {
                return names(model.apps);
            }
        }
        // A category that is absent gives an empty list rather than null, so the asserts can
        // compare lists directly.
        return List.of();
    }

    @Test
    public void cellTapOpensTheAppAndMiniGridOpensTheFolder() {
        RecyclerView cells = categoryCells(0);
        // Cell 1 shows the app at index 1 of the others group, because cell 0 is the launcher's
        // Settings tile.
        AppDetailsModel second = (AppDetailsModel) AppConfig.hiddenApps.get(0).apps.get(1);
        cells.getChildAt(1).performClick();
        // For these models shortcutLabel holds the package name, which is what the launched
        // component must carry.
        assertEquals(second.shortcutLabel, shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
        // The launcher's own Settings tile opens its screen for a result.
        cells.getChildAt(0).performClick();
        // 3001 is the same request code that returnHome uses for the hidden-apps screen.
        assertEquals(3001, shadowOf(home).getNextStartedActivityForResult().requestCode);
        RecyclerView miniGrid = cells.getChildAt(3).findViewById(R.id.rvRawAppLibrary);
        // Tapping a mini-grid cell opens the whole folder rather than the app in that cell.
        miniGrid.getChildAt(0).performClick();
        TestHost.settle(500);
        CategoryAppsFragment folder = (CategoryAppsFragment) home.getSupportFragmentManager().findFragmentById(R.id.frameSearchView);
        assertEquals(app.getString(R.string.others), ((TextView) folder.binding.txtCategoryName).getText().toString());
        RecyclerView grid = (RecyclerView) folder.binding.rvCategoryAppList;
        // The folder grid lists every app in the category, not just the ones past the first three
        // cells.
        assertEquals(AppConfig.hiddenApps.get(0).apps.size(), grid.getAdapter().getItemCount());
        cell(grid, "Radio").performClick();
        assertEquals("com.example.radio", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
        // A tap outside the grid goes back to the library.
        ((View) folder.binding.loutRoot).performClick();
        TestHost.settle(500);
        // Closing removes the fragment from frameSearchView, and the library view is visible
        // again.
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.frameSearchView));
        assertEquals(View.VISIBLE, ((View) library.binding.d).getVisibility());
    }

    @Test
    public void searchFiltersWidensRestoresOpensAndGoesBack() throws Exception {
        ((View) library.binding.f).performClick();
        // The search overlay opens in the same frame as the folders.
        SearchAppsFragment search = (SearchAppsFragment) home.getSupportFragmentManager().findFragmentById(R.id.frameSearchView);
        assertEquals(View.VISIBLE, search.requireView().getVisibility());
        TestHost.settle(500);
        RecyclerView list = (RecyclerView) search.binding.rvFastScroll;
        AppSearchAdapter results = search.adapter;
        // The unfiltered names are kept so that later filters can be compared against them.
        List<String> all = names(results.searchList);
        List<String> sorted = new ArrayList<>(all);
        sorted.sort(String.CASE_INSENSITIVE_ORDER);
        // The unfiltered results must already be in case-insensitive order.
        assertEquals(sorted, all);
        // The full list has one item decoration; a filtered list has none, and the decoration
        // comes back once the filter is cleared.
        assertEquals(1, list.getItemDecorationCount());
        EditText box = (EditText) search.binding.edtSearchApps;
        box.setText("cl");
        // The filtered results are waited for rather than read at once; "cl" leaves only Clock,
        // and "c" adds Calendar while keeping the sorted order.
        waitFor(() -> names(results.searchList).equals(List.of("Clock")));
        assertEquals(0, list.getItemDecorationCount());
        box.setText("c");
        waitFor(() -> names(results.searchList).equals(List.of("Calendar", "Clock")));
        box.setText("");
        waitFor(() -> results.searchList.size() == all.size());
        // A single space counts as empty: it restores the full list and its decoration.
        box.setText(" ");
        waitFor(() -> results.searchList.size() == all.size());
        assertEquals(1, list.getItemDecorationCount());
        box.setText("radio");
        waitFor(() -> results.searchList.size() == 1);
        // With one result, the first row is the Radio app, and tapping it launches that package.
        list.getChildAt(0).performClick();
        assertEquals("com.example.radio", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
        // A new view of the screen lists each app once.
        TestHost.remakeView(search);
        // remakeView rebuilds the fragment's view; the new adapter must list each app once, in the
        // same order, without adding them again.
        assertEquals(all, names(search.adapter.searchList));
        // Cancel goes back to the library.
        ((View) search.binding.txtCancel).performClick();
        TestHost.settle(500);
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.frameSearchView));
        assertEquals(View.VISIBLE, ((View) library.binding.d).getVisibility());
        // Back on home while searching also returns to the library.
        ((View) library.binding.f).performClick();
        TestHost.settle(500);
        // Pressing back on the activity while search is open closes the overlay and returns to the
        // library.
        home.onBackPressed();
        TestHost.settle(500);
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.frameSearchView));
        assertTrue(((View) library.binding.d).isShown());
    }

    private static List<String> names(List<?> apps) {
        // Each entry is cast to AppDetailsModel, so a list of any other type throws
        // ClassCastException.
        List<String> names = new ArrayList<>();
        for (Object model : apps) {
            names.add(((AppDetailsModel) model).appName);
        }
        return names;
    }
}
