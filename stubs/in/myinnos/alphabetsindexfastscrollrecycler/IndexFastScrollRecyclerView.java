// Stand-in for the AlphabetIndex-Fast-Scroll-RecyclerView library's IndexFastScrollRecyclerView: a
// RecyclerView with an index bar down its right edge. The bar lists the adapter's
// SectionIndexer.getSections(); touching a letter scrolls to getPositionForSection.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    private static final int TEXT_COLOR = Color.rgb(0x00, 0x7A, 0xFF);

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private float barTransparentValue = 0.6f;
    private int barStrokeWidthDp = 2;
    private float barMarginDp = 5f;
    private int textSizeSp = 12;
    private boolean barVisible = true;
    private boolean indexing;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only RecyclerView reads the XML attributes here; the library also reads its own
        // index-bar attributes.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.GRAY);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexBarTransparentValue(float value) {
        barTransparentValue = Math.max(0f, Math.min(1f, value));
        invalidate();
    }

    public void setIndexBarStrokeWidth(int widthDp) {
        barStrokeWidthDp = widthDp;
        invalidate();
    }

    public void setIndexbarMargin(float marginDp) {
        barMarginDp = marginDp;
        invalidate();
    }

    public void setIndexTextSize(int sizeSp) {
        textSizeSp = sizeSp;
        invalidate();
    }

    /** The app turns the letter preview off; this stand-in draws none. */
    public void setPreviewVisibility(boolean visible) {
    }

    public void setIndexBarVisibility(boolean visible) {
        barVisible = visible;
        if (!visible) {
            indexing = false;
        }
        invalidate();
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    private Object[] sections() {
        Adapter<?> adapter = getAdapter();
        if (!(adapter instanceof SectionIndexer)) {
            return null;
        }
        Object[] sections = ((SectionIndexer) adapter).getSections();
        return sections != null && sections.length > 0 ? sections : null;
    }

    private boolean updateBarRect() {
        float textSize = px(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        float margin = px(TypedValue.COMPLEX_UNIT_DIP, barMarginDp);
        float barWidth = textSize * 2;
        barRect.set(getWidth() - margin - barWidth, margin, getWidth() - margin,
                getHeight() - margin);
        return barRect.width() > 0 && barRect.height() > 0;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = barVisible ? sections() : null;
        if (sections == null || !updateBarRect()) {
            return;
        }
        float corner = barRect.width() / 2;
        barPaint.setColor(Color.argb(Math.round(barTransparentValue * 255), 0, 0, 0));
        canvas.drawRoundRect(barRect, corner, corner, barPaint);
        if (barStrokeWidthDp > 0) {
            strokePaint.setStrokeWidth(px(TypedValue.COMPLEX_UNIT_DIP, barStrokeWidthDp));
            canvas.drawRoundRect(barRect, corner, corner, strokePaint);
        }
        float sectionHeight = barRect.height() / sections.length;
        textPaint.setTextSize(Math.min(px(TypedValue.COMPLEX_UNIT_SP, textSizeSp), sectionHeight));
        float baselineOffset = (sectionHeight - textPaint.ascent() - textPaint.descent()) / 2;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), barRect.centerX(),
                    barRect.top + i * sectionHeight + baselineOffset, textPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchesBar(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (touchesBar(event)) {
                    indexing = true;
                    scrollToSectionAt(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (indexing) {
                    scrollToSectionAt(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (indexing) {
                    indexing = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean touchesBar(MotionEvent event) {
        return barVisible && getVisibility() == VISIBLE && sections() != null && updateBarRect()
                && barRect.contains(event.getX(), event.getY());
    }

    private void scrollToSectionAt(float y) {
        Object[] sections = sections();
        if (sections == null || !updateBarRect()) {
            return;
        }
        int section = (int) ((y - barRect.top) / (barRect.height() / sections.length));
        section = Math.max(0, Math.min(sections.length - 1, section));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        if (position >= 0) {
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            } else {
                scrollToPosition(position);
            }
        }
    }
}
