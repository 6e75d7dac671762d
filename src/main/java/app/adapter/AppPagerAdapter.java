/*
 * Supplies the fragments of a paged screen through FragmentStateAdapter: a fixed first page, a
 * fixed last page and app grid pages between them, each grid page getting its slice of the app
 * list as fragment arguments. The page count comes from the caller and is not derived from the
 * list, so the two must match: with pageCount 5 the app pages are 1 to 3, the last starting at
 * index 40, so pageApps needs at least 40 entries or subList throws.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import java.util.ArrayList;
import java.util.List;

import app.settings.AllAppWidgetFragment;
import app.settings.AppLibraryFragment;
import app.settings.AppListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AppPagerAdapter extends FragmentStateAdapter {

    public final List pageApps;
    public final int pageCount;

    public AppPagerAdapter(FragmentActivity fragmentActivity, ArrayList apps, int pageCount) {

        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(apps, "arrAppDetailsModel");
        this.pageApps = apps;
        this.pageCount = pageCount;
    }

    @Override
    public final int getItemCount() {

        return this.pageCount;
    }

    /**
     * Page 0 is the widgets page and the last page the App Library; each page between shows the
     * next 20 apps.
     */
    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new AllAppWidgetFragment();
        }
        if (position == this.pageCount - 1) {
            return new AppLibraryFragment();
        }
        // Position 1 starts at index 0 and position 3 at 40; the end is clamped to the list size,
        // so with 45 apps the page at position 3 holds only indices 40 to 44.
        int start = (position - 1) * 20;
        // The slice is copied into an ArrayList because putParcelableArrayList takes an ArrayList
        // and subList returns only a view of pageApps.
        ArrayList<AppDetailsModel> pageList = new ArrayList<>(this.pageApps.subList(start, Math.min(start + 20, this.pageApps.size())));
        Bundle args = new Bundle();
        args.putParcelableArrayList("APPLICATION_LIST_FRAG", pageList);
        args.putInt("APP_PAGE_POSITION", position);
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
