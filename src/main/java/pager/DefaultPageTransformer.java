/*
 * A ViewPager2 page transformer whose default transformPage is empty; an implementer overrides it
 * only to add an effect.
 */
package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The home pager's page transformer. By default it leaves each page where the pager put it.
 */
public interface DefaultPageTransformer extends ViewPager2.PageTransformer {
    @Override
    default void transformPage(View page, float position) {
    }
}
