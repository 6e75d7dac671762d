// Stand-in for Google Mobile Ads' AdSize: the size in dp of an anchored adaptive banner, worked out
// from the width the app passes in.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A banner as wide as asked for, 50 dp high on phone widths and 90 dp from tablet widths on.
     */
    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int height = width >= 600 ? 90 : 50;
        return new AdSize(Math.max(width, 0), height);
    }

    int getWidthInDp() {
        return width;
    }

    int getHeightInDp() {
        return height;
    }
}
