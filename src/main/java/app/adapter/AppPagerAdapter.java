package app.adapter;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of apps for a ViewPager2.
 */
public final class AppPagerAdapter extends androidx.viewpager2.adapter.e_2 {

    public final List pageApps;
    public final int pageCount;

    public AppPagerAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, int i) {

        super(fragmentActivity);
        t5.a_2.f(fragmentActivity, "fragmentActivity");
        t5.a_2.f(arrayList, "arrAppDetailsModel");
        this.pageApps = arrayList;
        this.pageCount = i;
    }

    @Override
    public final int getItemCount() {

        // The count is what the caller passed, not derived from the list. With 40 apps and a count
        // of 3 it reports 3.
        return this.pageCount;
    }
}
