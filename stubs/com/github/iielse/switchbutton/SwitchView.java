// Stand-in for the switchbutton library's SwitchView: an on/off switch drawn as a rounded track
// (green when on, grey when off) with a white knob. A tap asks the OnStateChangedListener to
// switch, which then calls toggleSwitch; with no listener the switch flips itself.
package com.github.iielse.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The on/off state lives only in opened, and setOpened redraws at once; toggleSwitch only calls
 * setOpened, so changes show with no animation. A touch counts only when the view is enabled and
 * the finger lifts inside its bounds. The preferred size is 51 by 31 dp, scaled by density. The
 * knob is inset by 8% of the track height, so a 62 px track gives an inset of about 5 px and a
 * knob radius of about 26 px.
 */
public class SwitchView extends View {
    private static final int ON_COLOR = Color.rgb(0x34, 0xC7, 0x59);
    private static final int OFF_COLOR = Color.rgb(0xC7, 0xC7, 0xCC);

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        knobPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && event.getX() >= 0 && event.getX() <= getWidth()
                && event.getY() >= 0 && event.getY() <= getHeight()) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener == null) {
            setOpened(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(51 * density), widthMeasureSpec),
                resolveSize(Math.round(31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        float radius = track.height() / 2;
        trackPaint.setColor(opened ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(track, radius, radius, trackPaint);
        float inset = track.height() * 0.08f;
        float knobRadius = radius - inset;
        float knobX = opened ? track.right - inset - knobRadius : track.left + inset + knobRadius;
        canvas.drawCircle(knobX, track.centerY(), knobRadius, knobPaint);
    }

    public interface OnStateChangedListener {

        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
