/*
 * A LinearLayoutManager for RecyclerView that turns off predictive item animations and catches
 * exceptions thrown while laying out children, printing their stack traces instead of propagating
 * them.
 */
package com.jaltefen.ios16.launcher.utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CarouselLinearLayoutManager extends LinearLayoutManager {
    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass it uses to animate items
        // appearing and disappearing.
        return false;
    }

    public CarouselLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CarouselLinearLayoutManager(Context context) {
        // The context-only constructor fixes a vertical orientation with items in normal,
        // non-reversed order.
        super(context, VERTICAL, false);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Log layout failures instead of letting them crash the app
        try {
            // Nothing is rethrown or retried, so a failed pass simply ends here.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
