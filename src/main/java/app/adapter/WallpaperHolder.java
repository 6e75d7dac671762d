/*
 * Caches the five views of one wallpaper cell, looked up once at inflation: root layout, card,
 * preview image, check image and name. WallpaperTarget writes loaded bitmaps into the preview
 * image field.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jaltefen.ios16.launcher.R;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperHolder extends RecyclerView.ViewHolder {
    public final LinearLayout rootLayout;
    /**
     * Must be a MaterialCardView in the layout, or the cast throws.
     */
    public final MaterialCardView selectedCard;
    public final ImageView wallpaperImage;
    public final ImageView checkedIcon;
    public final TextView wallpaperName;

    public WallpaperHolder(View view) {
        super(view);
        View mainView = view.findViewById(R.id.loutMain);
        // Each lookup throws if its id is missing from the layout, so a layout edit that drops a
        // view fails here rather than during binding.
        Intrinsics.checkNotNullExpressionValue(mainView, "itemView.findViewById(R.id.loutMain)");
        rootLayout = (LinearLayout) mainView;
        View selectedCardView = view.findViewById(R.id.cardSelected);
        Intrinsics.checkNotNullExpressionValue(selectedCardView, "itemView.findViewById(R.id.cardSelected)");
        selectedCard = (MaterialCardView) selectedCardView;
        View wallpaperView = view.findViewById(R.id.imgWallpaper);
        Intrinsics.checkNotNullExpressionValue(wallpaperView, "itemView.findViewById(R.id.imgWallpaper)");
        wallpaperImage = (ImageView) wallpaperView;
        View checkedView = view.findViewById(R.id.imgChecked);
        Intrinsics.checkNotNullExpressionValue(checkedView, "itemView.findViewById(R.id.imgChecked)");
        checkedIcon = (ImageView) checkedView;
        View wallpaperNameView = view.findViewById(R.id.txtWallpaperName);
        Intrinsics.checkNotNullExpressionValue(wallpaperNameView, "itemView.findViewById(R.id.txtWallpaperName)");
        wallpaperName = (TextView) wallpaperNameView;
    }
}
