/*
 * Feeds the intro ViewPager2 with one image page per entry of AppGuideActivity.arrPagerList. The
 * list is read live for both the page count and each bound page, so the activity has to notify
 * this adapter after changing the list.
 */
package app.drarivel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.ui.activity.AppGuideActivity;

import intro.IntroItem;
import kotlin.jvm.internal.Intrinsics;

public final class IntroPagerAdapter extends RecyclerView.Adapter {
    public final AppGuideActivity activity;

    public IntroPagerAdapter(final AppGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.activity.arrPagerList.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int index) {
        final IntroViewHolder introViewHolder = (IntroViewHolder)holder;
        Intrinsics.checkNotNullParameter(introViewHolder, "holder");
        try {
            final Object value = this.activity.arrPagerList.get(index);
            Intrinsics.checkNotNullExpressionValue(value, "arrPagerList[position]");
            // Glide loads the page's imageRes with DiskCacheStrategy.ALL, centerCrop and no
            // animation. Any exception is printed, and the page keeps whatever image it had.
            Glide.with(this.activity).load(((IntroItem)value).imageRes).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate().into(introViewHolder.imageView);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is still
        // passed so the layout params come from it.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_intro_pager, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new IntroViewHolder(inflate);
    }
}
