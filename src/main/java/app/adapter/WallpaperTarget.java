/*
 * Receives a bitmap loaded by Glide and places it in the held cell's wallpaper image. Clearing the
 * load does nothing, so the image view keeps its last bitmap.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class WallpaperTarget extends CustomTarget<Bitmap> {
    public final WallpaperHolder holder;
    public WallpaperTarget(WallpaperHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.holder.wallpaperImage.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Nothing to release.
    }
}
