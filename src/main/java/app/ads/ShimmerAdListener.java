/*
 * Mode 0 hides the shimmer on load or failure and then shows or hides the container to match. Any
 * other mode forwards a load failure to the optional LoadCallback, hides the shimmer, and leaves a
 * successful load to the superclass. Only mode 1 also hides the shimmer when the ad closes.
 */
package app.ads;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the shimmer placeholder once an ad finishes. In mode 0 the target is
 * the ad container layout; otherwise it is an optional {@link LoadCallback}.
 */
public final class ShimmerAdListener extends AdListener {

    public final int mode;

    @NonNull
    public final AdManager owner;

    /**
     * May be null, and is passed straight to AdManager.setShimmerVisible.
     */
    @Nullable
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Cast on each event by mode: a LinearLayout in mode 0, a LoadCallback otherwise. An object of
     * the wrong type throws ClassCastException.
     */
    @Nullable
    public final Object target;

    public ShimmerAdListener(
            @NonNull AdManager owner,
            @Nullable ShimmerFrameLayout shimmerLayout,
            @Nullable Object target,
            int mode
    ) {
        this.mode = mode;
        this.owner = owner;
        this.shimmerLayout = shimmerLayout;
        this.target = target;
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            // Only mode 1 hides the shimmer on close; mode 0 already hides it when the load
            // succeeds or fails.
            case 1:
                super.onAdClosed();
                this.owner.getClass();
                AdManager.setShimmerVisible(this.shimmerLayout, false);
                break;
            default:
                super.onAdClosed();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                this.owner.getClass();
                AdManager.setShimmerVisible(this.shimmerLayout, false);
                // A failed load hides the whole container, not just the placeholder.
                AdManager.setLayoutVisible((LinearLayout) this.target, false);
                break;
            default:
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                LoadCallback loadCallback = (LoadCallback) this.target;
                if (loadCallback != null) {
                    loadAdError.getMessage();
                    // The callback is told before the shimmer is hidden.
                    loadCallback.onFailure();
                }
                this.owner.getClass();
                AdManager.setShimmerVisible(this.shimmerLayout, false);
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                super.onAdLoaded();
                this.owner.getClass();
                AdManager.setShimmerVisible(this.shimmerLayout, false);
                AdManager.setLayoutVisible((LinearLayout) this.target, true);
                break;
            default:
                // In non-zero modes nothing here hides the shimmer after a successful load.
                super.onAdLoaded();
                break;
        }
    }
}
