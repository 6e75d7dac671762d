/*
 * A vertical level control whose only state is value. Every change goes through setValue, which
 * clamps it to 0..max. onDraw turns the value into a fill height on each frame, and touch turns
 * finger height back into a value. Only touch notifies the LevelChangeListener, and only when the
 * value actually differs. setMax reapplies setValue so that a lowered max also clamps the current
 * value.
 */
package com.jaltefen.ios16.launcher.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.headers.LevelChangeListener;

/**
 * iOS-style vertical box slider: a rounded box filled from the bottom up to value / max. The range
 * is 0..max; max comes from android:max in the layout (100 when absent) or from setMax. Dragging
 * sets the value from the touch height and tells the listener; setValue does not.
 */
public class SliderVerticalView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path clip = new Path();
    private LevelChangeListener listener;
    private int max = 100;
    private int value;

    public SliderVerticalView(Context context) {
        this(context, null);
    }

    public SliderVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x66000000);
        fillPaint.setColor(0xFFFFFFFF);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
            // The floor of 1 keeps onDraw and the touch code from dividing by zero.
            max = Math.max(1, attributes.getInt(0, max));
            attributes.recycle();
        }
    }

    public void setOnBoxedPointsChangeListener(LevelChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        // Re-clamps the current value; e.g. value 80 and a new max of 50 give 50.
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    /** Shows the value (clamped to 0..max) without telling the listener. */
    public void setValue(int value) {
        this.value = Math.max(0, Math.min(max, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        box.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Corners use 30% of the shorter side; e.g. a 60 by 200 box gets radius 18.
        float radius = Math.min(box.width(), box.height()) * 0.3f;
        clip.reset();
        clip.addRoundRect(box, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawRect(box, trackPaint);
        // Fill height is proportional to value / max, computed in float; e.g. height 200, value
        // 30, max 100 puts the top 60 px above the bottom.
        float top = box.bottom - box.height() * value / max;
        canvas.drawRect(box.left, top, box.right, box.bottom, fillPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled slider consumes nothing, so its touches can reach views behind it.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps a scrolling or sliding parent from taking the drag.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float height = getHeight() - getPaddingTop() - getPaddingBottom();
                if (height > 0) {
                    // Distance from the content's bottom edge divided by the content height; e.g.
                    // no padding, height 200, y 50 gives 0.75. Touches above or below the box give
                    // values outside 0..1, which the next line clamps.
                    float fraction = (getHeight() - getPaddingBottom() - event.getY()) / height;
                    // Rounds to the nearest step; e.g. 0.75 with max 100 gives 75, and 1.3 clamps
                    // to max.
                    int newValue = Math.max(0, Math.min(max, Math.round(fraction * max)));
                    // Repeated events at the same height neither redraw nor notify.
                    if (newValue != value) {
                        setValue(newValue);
                        if (listener != null) {
                            listener.setLevel(newValue);
                        }
                    }
                }
                return true;
            default:
                // Other actions are still consumed, so the view keeps receiving the gesture.
                return true;
        }
    }
}
