/*
 * Switches the page indicator and recycler view on or off as ViewPager2 pages are selected. It
 * also reloads the wallpaper into the root layout, passing a flag that is true only on the first
 * and last pages.
 */
package app.drarivel;

import android.view.View;
import android.widget.RelativeLayout;

import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;
import androidx.viewpager2.widget.ViewPager2;
import app.launcher.util.AppUtils;

/** Shows the page indicator and list on inner pages and hides them on the first and last page. */
public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {

  public final int pageCount;
  public final SimpleHomeMainActivity activity;

  public HomePageChangeListener(int pageCount, SimpleHomeMainActivity activity) {
    this.pageCount = pageCount;
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // With pageCount 1, position 0 counts as both the first and the last page.
    if (position == 0 || position == pageCount - 1) {
      activity.binding.pageIndicator.setVisibility(View.GONE);
      activity.binding.recyclerView.setVisibility(View.GONE);
      RelativeLayout root = activity.binding.loutRoot;
      AppUtils.loadWallpaperInto(activity, root, true, false);
      return;
    }

    activity.binding.pageIndicator.setVisibility(View.VISIBLE);
    activity.binding.recyclerView.setVisibility(View.VISIBLE);
    // The indicator counts inner pages from zero: with pageCount 5, position 3 selects 2.
    activity.binding.pageIndicator.setSelection(position - 1);
    RelativeLayout root = activity.binding.loutRoot;
    AppUtils.loadWallpaperInto(activity, root, false, false);
  }
}
