package androidx.recyclerview.widget;

import android.view.animation.Interpolator;

/**
 * The two drag-scroll curves of SwipeCallback.calculateScrollDistance: kind 0 is t^5 (slow
 * start), kind 1 is (t - 1)^5 + 1 (fast start).
 */
public final class DragScrollInterpolator implements Interpolator {
    public final int kind;

    public DragScrollInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 0) {
            return t * t * t * t * t;
        }
        float u = t - 1f;
        return u * u * u * u * u + 1f;
    }
}
