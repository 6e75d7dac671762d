/*
 * RecyclerView decoration that reserves space above some rows and paints into it. getItemOffsets
 * and onDraw use the same isHeaderRow test, so the gap and the letter always land on the same
 * rows. The helper's isSectionStart decides where a letter group begins, and helper.fragment.apps
 * supplies the names.
 */
package app.headers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.SectionHeaderHelper;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

/**
 * Letter headers for the search list: each row where a new first letter begins gets a gap of
 * headerHeight above it, and the upper-case first letter of its app name is drawn in that gap.
 */
public final class SectionHeaderDecoration extends RecyclerView.ItemDecoration {
    public final int headerHeight;
    public final SectionHeaderHelper helper;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public SectionHeaderDecoration(int headerHeight, SectionHeaderHelper helper) {
        this.headerHeight = headerHeight;
        this.helper = helper;
        // Bold opaque white text at half the header height, so a 100 px header draws 50 px
        // letters; the divider is translucent white.
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(headerHeight * 0.5f);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        linePaint.setColor(0x55FFFFFF);
    }

    private boolean isHeaderRow(int position) {
        // NO_POSITION, as on a row being removed, and any index past the end of apps count as no
        // header, so isSectionStart is only asked about real entries.
        return position != RecyclerView.NO_POSITION && position < helper.fragment.apps.size() && helper.isSectionStart(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isHeaderRow(parent.getChildAdapterPosition(view))) {
            outRect.top = headerHeight;
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        float left = parent.getPaddingLeft() + headerHeight * 0.4f;
        float right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isHeaderRow(position)) {
                continue;
            }
            String name = ((AppDetailsModel) helper.fragment.apps.get(position)).appName;
            // A null or empty name draws no letter but still gets the divider line.
            String letter = name == null || name.isEmpty() ? "" : name.toUpperCase().substring(0, 1);
            // translationY is added so that the header moves with its row during item animations.
            float bottom = child.getTop() + child.getTranslationY();
            float top = bottom - headerHeight;
            // The letter sits centred in the gap, with a thin line under it.
            float baseline = top + (headerHeight - textPaint.ascent() - textPaint.descent()) / 2f;
            // Example: headerHeight 100 with ascent -46 and descent 12 puts the baseline 67 px
            // below top.
            canvas.drawText(letter, left, baseline, textPaint);
            canvas.drawLine(left, bottom - 1, right, bottom - 1, linePaint);
        }
    }
}
