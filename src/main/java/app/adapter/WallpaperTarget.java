package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import imageload.LoadTarget;

/**
 * Load target that puts a decoded bitmap into the holder's wallpaper image.
 */
public final class WallpaperTarget extends LoadTarget {
    public final WallpaperHolder holder;
    public WallpaperTarget(WallpaperHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Object obj) {
        // The loaded result must be a Bitmap, or this cast throws.
        Bitmap bitmap = (Bitmap) obj;
        this.holder.wallpaperImage.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Nothing to release.
    }
}
