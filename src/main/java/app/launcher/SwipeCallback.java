/*
 * Base ItemTouchHelper callback for rows that swipe left or right and cannot be dragged.
 * onChildDraw moves the row by the swipe offset, lifting it above the other rows while it is
 * touched. When the row rests at zero offset after release, it also clears a strip at its right
 * edge. clearView undoes the lift and offset. calculateScrollDistance computes an auto-scroll step
 * from how far a view overhangs an edge and for how long. Subclasses still supply onMove and
 * onSwiped.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * CLEAR mode makes drawn shapes erase pixels to transparent instead of painting a color.
     */
    public final Paint clearPaint;
    /**
     * -1 means the per-frame scroll cap is not loaded yet; calculateScrollDistance reads it from
     * resources on first use and caches it here.
     */
    public int maxDragScroll = -1;
    public static final androidx.recyclerview.widget.DragScrollInterpolator sDragScrollInterpolator =
            new androidx.recyclerview.widget.DragScrollInterpolator(0);
    public static final androidx.recyclerview.widget.DragScrollInterpolator sDragViewScrollCapInterpolator =
            new androidx.recyclerview.widget.DragScrollInterpolator(1);

    public SwipeCallback(Context context) {
        // No drag directions; swipes go left or right.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        Intrinsics.checkNotNullParameter(context, "mContext");

        this.clearPaint = new Paint();

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public static void clearView(RecyclerView.ViewHolder viewHolder) {
        View v = viewHolder.itemView;
        // The tag holds the elevation saved when the lift began, and it is restored only if a
        // Float is there.
        final Object tag = v.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            ViewCompat.setElevation(v, (float) tag);
        }
        // Clearing the tag lets the next active draw record a fresh original elevation.
        v.setTag(R.id.item_touch_helper_previous_elevation, null);
        v.setTranslationX(0f);
        v.setTranslationY(0f);
    }

    public static void applyTranslation(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View v = viewHolder.itemView;
        if (isCurrentlyActive) {
            final Object originalElevation = v.getTag(R.id.item_touch_helper_previous_elevation);
            // Only the first active frame lifts the view; later frames find the tag set and keep
            // the raised elevation.
            if (originalElevation == null) {
                final float originalElevation1 = ViewCompat.getElevation(v);
                // lift the dragged item above every other child
                final int childCount = recyclerView.getChildCount();
                float max = 0;
                for (int i = 0; i < childCount; i++) {
                    final View child = recyclerView.getChildAt(i);
                    if (child == v) {
                        continue;
                    }
                    final float elevation = ViewCompat.getElevation(child);
                    if (elevation > max) {
                        max = elevation;
                    }
                }
                // For example, other rows at elevations 0 and 4 give the lifted row 5.
                final float newElevation = 1f + max;
                ViewCompat.setElevation(v, newElevation);
                // The elevation from before the lift is saved so clearView can restore it.
                v.setTag(R.id.item_touch_helper_previous_elevation, originalElevation1);
            }
        }
        v.setTranslationX(dX);
        v.setTranslationY(dY);
    }

    public final int calculateScrollDistance(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds,
                                             long duration) {
        if (maxDragScroll == -1) {
            maxDragScroll = recyclerView.getResources().
                    getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        final int maxScroll = maxDragScroll;
        final int absOutOfBounds = Math.abs(viewSizeOutOfBounds);
        final int direction = (int) Math.signum(viewSizeOutOfBounds);
        // The overhang is a ratio of view size capped at 1; for example, 30 px past a 100 px view
        // gives 0.3.
        float outOfBoundsRatio = Math.min(1f, 1f * absOutOfBounds / viewSize);
        final int cappedScroll = (int) (direction * maxScroll *
                sDragViewScrollCapInterpolator.getInterpolation(outOfBoundsRatio));
        final float timeRatio;
        // The time factor grows linearly to 1 over the first 2000 ms; for example, 500 ms gives
        // 0.25.
        if (duration > 2000L) {
            timeRatio = 1f;
        } else {
            timeRatio = (float) duration / 2000.0F;
        }
        final int value = (int) (cappedScroll * sDragScrollInterpolator
                .getInterpolation(timeRatio));
        // The result is never 0: a step that rounds to 0 becomes 1 px toward the overhang, and an
        // overhang of 0 gives -1.
        if (value == 0) {
            return viewSizeOutOfBounds > 0 ? 1 : -1;
        }
        return value;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                                int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        applyTranslation(recyclerView, viewHolder, dX, dY, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
        // The row has been released and rests at its start position: no horizontal offset and no
        // longer touched.
        boolean isCanceled = dX == 0f && !isCurrentlyActive;
        if(isCanceled) {
            // Erases, with the clearing paint, the strip from the right edge shifted by dX to the
            // right edge, over the row's full height.
            c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), clearPaint);
            applyTranslation(recyclerView, viewHolder, dX, dY, isCurrentlyActive);
            return;
        }

        applyTranslation(recyclerView, viewHolder, dX, dY, isCurrentlyActive);
    }
}
