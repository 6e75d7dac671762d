/*
 * Drives a banner's views from three ad events. Each event calls AdManager.setBannerVisibility
 * with the same container, frame and optional status text. A load passes true, and closing or a
 * failed load passes false.
 */
package app.ads;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the banner views depending on whether an ad is shown.
 */
public final class BannerAdListener extends AdListener {

    /**
     * Used only through the getClass call before each static call, which throws at once if owner
     * is null.
     */
    @NonNull
    public final AdManager owner;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout frame;

    /**
     * May be null, and is passed on unchanged.
     */
    @Nullable
    public final TextView statusText;

    public BannerAdListener(
            @NonNull AdManager owner,
            @NonNull LinearLayout container,
            @NonNull FrameLayout frame,
            @Nullable TextView statusText
    ) {
        this.owner = owner;
        this.container = container;
        this.frame = frame;
        this.statusText = statusText;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        this.owner.getClass();
        AdManager.setBannerVisibility(false, this.container, this.frame, this.statusText);
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Throws if the SDK hands in a null error, before any views change.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        this.owner.getClass();
        AdManager.setBannerVisibility(false, this.container, this.frame, this.statusText);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.owner.getClass();
        // Only a successful load shows the banner views; every other overridden event hides them.
        AdManager.setBannerVisibility(true, this.container, this.frame, this.statusText);
    }
}
