package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of the home pager's page-change listeners: ViewPager2's page-change callback.
 */
public abstract class PageChangeListener extends ViewPager2.OnPageChangeCallback {
}
