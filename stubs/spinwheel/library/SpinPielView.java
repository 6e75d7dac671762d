// Stand-in for the "lucky wheel" library's pie view (not served): draws the slots as pie sectors
// with their texts, slot 1 starting at the top and the others clockwise. a(index) turns it to a
// slot with app.spinwheel.WheelAnimationListener as the animator listener, which keeps o
// (running) and reports slot m to the owner t when the turn ends.
package spinwheel.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import app.spinwheel.PieSpinListener;
import app.spinwheel.WheelAnimationListener;

public class SpinPielView extends View {
    private static final int[] COLORS = {
            Color.parseColor("#FF9500"), Color.parseColor("#34C759"), Color.parseColor("#007AFF"),
            Color.parseColor("#AF52DE"), Color.parseColor("#FF2D55"), Color.parseColor("#5AC8FA"),
            Color.parseColor("#FFCC00")};
    private static final int TURNS = 5;
    private static final long DURATION_MS = 4000L;

    /** True while the wheel turns. */
    public boolean o;
    /** The owner told when a turn ends. */
    public PieSpinListener t;
    /** The slot (1-based) of the current or last turn. */
    public int m;

    private final List<String> texts = new ArrayList<>();
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SpinPielView(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
    }

    public void setData(List<String> data) {
        texts.clear();
        texts.addAll(data);
        invalidate();
    }

    /** Turns the wheel a few times and stops with slot index (1-based) under the top pointer. */
    public void a(int index) {
        int count = texts.size();
        if (o || count == 0 || index < 1 || index > count) {
            return;
        }
        m = index;
        float sweep = 360f / count;
        float rotation = getRotation();
        // Slot k's centre lies (k - 0.5) sectors clockwise from the top; turning the view by the
        // rest of the circle brings it back to the top.
        float target = rotation - (rotation % 360f) + 360f * TURNS + (360f - (index - 0.5f) * sweep);
        animate().rotation(target)
                .setDuration(DURATION_MS)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new WheelAnimationListener(this))
                .start();
    }

    /** The top edge of the wheel in the parent's coordinates, for the pointer. */
    float wheelTop() {
        return getTop() + getHeight() / 2f - radius();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = texts.size();
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        float density = getResources().getDisplayMetrics().density;
        float room = radius * 0.62f;
        for (int k = 0; k < count; k++) {
            float start = -90f + k * sweep;
            sectorPaint.setColor(COLORS[k % COLORS.length]);
            canvas.drawArc(oval, start, sweep, true, sectorPaint);
            // The text runs from near the centre out towards the rim along the sector's middle,
            // made smaller when it would not fit.
            String text = texts.get(k);
            textPaint.setTextSize(14 * density);
            float width = textPaint.measureText(text);
            if (width > room) {
                textPaint.setTextSize(14 * density * room / width);
            }
            canvas.save();
            canvas.rotate(start + sweep / 2f, cx, cy);
            canvas.drawText(text, cx + radius * 0.3f, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            canvas.restore();
        }
    }
}
