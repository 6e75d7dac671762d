// Stand-in for the PageIndicatorView library's page dots (com.rd.PageIndicatorView): a row of
// small dots, one per page, the selected one white and the others grey.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private static final float RADIUS_DP = 3.5f;
    private static final float SPACING_DP = 8f;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colours are fixed and only View reads the XML attributes; the library also reads its
        // own, such as piv_radius.
        selectedPaint.setColor(Color.WHITE);
        unselectedPaint.setColor(Color.rgb(0x8E, 0x8E, 0x93));
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        if (selection >= this.count) {
            selection = Math.max(this.count - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        if (position < 0 || position >= count) {
            return;
        }
        selection = position;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float diameter = dp(RADIUS_DP) * 2;
        int wantedWidth = Math.round(count * diameter + Math.max(count - 1, 0) * dp(SPACING_DP))
                + getPaddingLeft() + getPaddingRight();
        int wantedHeight = Math.round(diameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        float radius = dp(RADIUS_DP);
        float step = radius * 2 + dp(SPACING_DP);
        float rowWidth = count * radius * 2 + (count - 1) * dp(SPACING_DP);
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float startX = getPaddingLeft() + (contentWidth - rowWidth) / 2 + radius;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, centerY, radius,
                    i == selection ? selectedPaint : unselectedPaint);
        }
    }
}
