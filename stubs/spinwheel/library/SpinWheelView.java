// Stand-in for the "lucky wheel" spin-wheel view (not served): a pie of slots (SpinPielView, field
// i) under a pointer at the top. i.a(index) turns the wheel so that slot index (1-based) stops
// under the pointer; when it stops, app.spinwheel.WheelAnimationListener reports to listener l.
package spinwheel.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import app.spinwheel.PieSpinListener;
import app.spinwheel.SpinResultListener;

public class SpinWheelView extends FrameLayout implements PieSpinListener {
    public final SpinPielView i;
    public SpinResultListener l;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointerPath = new Path();

    public SpinWheelView(Context context) {
        this(context, null);
    }

    public SpinWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        i = new SpinPielView(context);
        i.t = this;
        addView(i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.parseColor("#FF3B30"));
    }

    /** Sets the slot texts, slot 1 first. */
    public void setData(List<String> texts) {
        i.setData(texts);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The pointer: a small triangle at the top centre pointing into the wheel.
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float top = i.wheelTop();
        pointerPath.reset();
        pointerPath.moveTo(cx - 12 * density, top - 6 * density);
        pointerPath.lineTo(cx + 12 * density, top - 6 * density);
        pointerPath.lineTo(cx, top + 22 * density);
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);
    }
}
