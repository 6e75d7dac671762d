package com.jaltefen.ios16.launcher.ui.appwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * Analog clock: draws the dial and turns the hour, minute and second hand images around the view
 * centre to the current time, once a second while attached. All four images share the dial's
 * frame: each is centred on the clock centre and a hand points at 12 when unturned. The whole
 * clock is scaled to fit the view.
 */
public class AppClockWidget extends View {
    private Drawable dialDrawable;
    private Drawable hourDrawable;
    private Drawable minuteDrawable;
    private Drawable secondDrawable;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 1000 - System.currentTimeMillis() % 1000);
        }
    };

    public AppClockWidget(Context context) {
        super(context);
    }

    public AppClockWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Centres the drawable's bounds on (0, 0) at its intrinsic size, the frame onDraw turns it in.
     * Null, or a drawable without an intrinsic size, is left as it is.
     */
    public static void prepareDrawable(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w > 0 && h > 0) {
            drawable.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
        }
    }

    public Drawable getDialDrawable() {
        return dialDrawable;
    }

    public void setDialDrawable(Drawable drawable) {
        dialDrawable = drawable;
        invalidate();
    }

    public Drawable getHourDrawable() {
        return hourDrawable;
    }

    public void setHourDrawable(Drawable drawable) {
        hourDrawable = drawable;
        invalidate();
    }

    public Drawable getMinuteDrawable() {
        return minuteDrawable;
    }

    public void setMinuteDrawable(Drawable drawable) {
        minuteDrawable = drawable;
        invalidate();
    }

    public Drawable getSecondDrawable() {
        return secondDrawable;
    }

    public void setSecondDrawable(Drawable drawable) {
        secondDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(ticker);
        post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        // The clock frame is the dial's intrinsic size, or the view itself without one.
        float frame = size;
        if (dialDrawable != null && dialDrawable.getIntrinsicWidth() > 0 && dialDrawable.getIntrinsicHeight() > 0) {
            frame = Math.max(dialDrawable.getIntrinsicWidth(), dialDrawable.getIntrinsicHeight());
        }
        float scale = size / frame;
        Calendar now = Calendar.getInstance();
        float seconds = now.get(Calendar.SECOND);
        float minutes = now.get(Calendar.MINUTE) + seconds / 60f;
        float hours = now.get(Calendar.HOUR) + minutes / 60f;

        canvas.save();
        canvas.translate(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f);
        canvas.scale(scale, scale);
        drawTurned(canvas, dialDrawable, 0f);
        drawTurned(canvas, hourDrawable, hours * 30f);
        drawTurned(canvas, minuteDrawable, minutes * 6f);
        drawTurned(canvas, secondDrawable, seconds * 6f);
        canvas.restore();
    }

    private static void drawTurned(Canvas canvas, Drawable drawable, float degrees) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.rotate(degrees);
        drawable.draw(canvas);
        canvas.restore();
    }
}
