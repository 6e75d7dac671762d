/*
 * Shows a list of wallpaper thumbnails, each loaded asynchronously by Glide as a center-cropped
 * bitmap into a WallpaperTarget wrapping the row's holder. Selection is read from selectedItems, a
 * SparseArray keyed by position that the caller supplies: a row is drawn as selected only when the
 * value stored at its position equals its own item. Clicks go to a PickerRowClickListener built
 * with this adapter, the position and the item; a changed selection shows only on rows rebound
 * after the adapter is notified.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;
import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.model.AppWallpaperDetails;

import java.util.ArrayList;
import java.util.List;

import app.drarivel.AdapterItemCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AppWallpaperAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public List wallpapers;
    public SparseArray selectedItems;
    /**
     * Assigned from the AdapterItemCallback argument, which must therefore be a Function2.
     */
    public final Function2 listener;

    public AppWallpaperAdapter(Activity activity, ArrayList arrAppList, SparseArray sparseArray, AdapterItemCallback listener) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrAppList, "arrAppList");
        this.activity = activity;
        this.listener = listener;
        this.wallpapers = new ArrayList();
        this.selectedItems = new SparseArray();
        this.wallpapers = arrAppList;
        // selectedItems is the caller's SparseArray itself, so selections the caller records there
        // are seen on the next bind; a null passed here makes every bind throw.
        this.selectedItems = sparseArray;
    }

    @Override
    public final int getItemCount() {
        return this.wallpapers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WallpaperHolder wallpaperHolder = (WallpaperHolder) viewHolder;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(wallpaperHolder, "holder");
        AppWallpaperDetails appWallpaperDetails = (AppWallpaperDetails) this.wallpapers.get(position);
        // A failure while building or starting the Glide request is only logged; the row still
        // gets its name, listener and selection state.
        try {
            RequestManager requestManager = Glide.with(activity);
            // Calling getClass() throws if requestManager is null, and the catch below then logs
            // it.
            requestManager.getClass();
            RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop().load(appWallpaperDetails.resourceId);
            requestBuilder.into(new WallpaperTarget(wallpaperHolder));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The label uses the item's height field plus one, so height 0 reads "Wallpaper 1".
        wallpaperHolder.wallpaperName.setText("Wallpaper " + (appWallpaperDetails.height + 1));

        wallpaperHolder.rootLayout.setOnClickListener(new PickerRowClickListener(this, position, appWallpaperDetails, 0));

        // The selected wallpaper gets a check mark and a stroked card
        boolean isSelected = Intrinsics.areEqual(this.selectedItems.get(position), appWallpaperDetails);
        MaterialCardView materialCardView = wallpaperHolder.selectedCard;
        ImageView imageView = wallpaperHolder.checkedIcon;
        // Both branches set the check icon and the stroke, so a recycled row never keeps the look
        // of the row it showed before.
        if (isSelected) {
            imageView.setVisibility(View.VISIBLE);
            materialCardView.setStrokeWidth(activity.getResources().getDimensionPixelSize(R.dimen._5sdp));
            return;
        } else {
            imageView.setVisibility(View.GONE);
            materialCardView.setStrokeWidth(0);
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_app_wallpaper, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026wallpaper, parent, false)");
        return new WallpaperHolder(view);
    }
}
