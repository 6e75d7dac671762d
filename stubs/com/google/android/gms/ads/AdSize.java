// Stand-in for Google Mobile Ads' AdSize: the height in dp of an anchored adaptive banner, worked out
// from the width the app passes in.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * The width is not kept; a width of 599 gives 50 dp and 600 gives 90 dp.
 */
public final class AdSize {
    private final int height;

    AdSize(int height) {
        this.height = height;
    }

    /**
     * A banner as wide as asked for, 50 dp high on phone widths and 90 dp from tablet widths on.
     */
    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width >= 600 ? 90 : 50);
    }

    int getHeightInDp() {
        return height;
    }
}
