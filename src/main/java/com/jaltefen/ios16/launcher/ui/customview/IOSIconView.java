/*
 * Clips ImageView drawing to a rounded square. onDraw saves the canvas, applies clipToIconShape,
 * lets ImageView draw, then restores so the clip does not leak into later drawing. clipToIconShape
 * rebuilds the reused path from the current size and padding on every call, and subclasses can
 * call it themselves.
 */
package com.jaltefen.ios16.launcher.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * App icon image clipped to an iOS-style rounded square (corner radius about 22% of the side).
 */
public class IOSIconView extends ImageView {
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public IOSIconView(Context context) {
        super(context);
    }

    public IOSIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clips the canvas to the rounded square inside the padding. */
    protected void clipToIconShape(Canvas canvas) {
        clipRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // The radius comes from the shorter side; e.g. a 100 by 80 content area gives 0.225 × 80 =
        // 18.
        float radius = Math.min(clipRect.width(), clipRect.height()) * 0.225f;
        clipPath.reset();
        clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        clipToIconShape(canvas);
        super.onDraw(canvas);
        canvas.restore();
    }
}
