// Stand-in for the SquircleView library's SquircleImageView: an ImageView whose picture is clipped
// to a rounded square.
package app.juky.squircleview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquircleImageView extends ImageView {
    private static final float CORNER_FRACTION = 0.225f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public SquircleImageView(Context context) {
        super(context);
    }

    public SquircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        float radius = Math.min(w, h) * CORNER_FRACTION;
        clipPath.reset();
        // A plain rounded rectangle with corners at 22.5% of the shorter side; the library clips
        // to a squircle curve instead.
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
