/*
 * Click listener bound to one HomeAppViewHolder; the mode value only tells the squircle icon (0)
 * from the IOSIconView icon (1), and both cases act the same, calling performClick on the holder's
 * rootLayout so whatever listener that layout has runs.
 */
package app.adapter;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final int mode;

    public final HomeAppViewHolder holder;

    public HolderClickListener(HomeAppViewHolder homeAppViewHolder, int mode) {

        this.mode = mode;
        this.holder = homeAppViewHolder;

    }

    @Override
    public final void onClick(View view) {

        int mode = this.mode;
        HomeAppViewHolder homeAppViewHolder = this.holder;
        // A click on the icon is forwarded to the whole item
        switch (mode) {
            case 0:

                Intrinsics.checkNotNullParameter(homeAppViewHolder, "$holder");
                homeAppViewHolder.rootLayout.performClick();

                return;

            default:

                Intrinsics.checkNotNullParameter(homeAppViewHolder, "$holder");
                homeAppViewHolder.rootLayout.performClick();

                return;
        }
    }
}
