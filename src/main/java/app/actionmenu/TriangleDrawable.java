/*
 * Draws a triangle with a border by filling a full-size outer triangle in the border color and
 * then an inner triangle, one pixel smaller, in the fill color on top of it. Both paths come from
 * the current bounds. They are rebuilt on each bounds change, or built on the first draw if bounds
 * never changed. setColor, setColorFilter and getOpacity act only on the fill paint.
 */
package app.actionmenu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class TriangleDrawable extends ColorDrawable {
    /**
     * Fixed at 2, so only the downward shape is built, with its base along the top edge and its
     * apex at the bottom center.
     */
    public final int direction = 2;
    /**
     * Gap in pixels between the outer and inner outlines on the slanted sides. The two bases share
     * the same edge.
     */
    public final int inset = 1;
    /**
     * outerPaint copies the anti-alias flag in the constructor before either color is
     * set.
     */
    public final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outerPaint;
    /**
     * Both paths stay null until a bounds change or the first draw builds them.
     */
    public Path outerPath;
    public Path innerPath;

    public TriangleDrawable(int fillColor, int borderColor) {
        this.outerPaint = new Paint(this.innerPaint);
        this.innerPaint.setColor(fillColor);
        this.outerPaint.setColor(borderColor);
    }

    public final synchronized void buildInnerPath(Rect rect) {
        this.innerPath = new Path();
        int direction = this.direction;
        if (direction == 1) {
            Path path = this.innerPath;
            Intrinsics.checkNotNull(path);
            path.moveTo((float) this.inset, (float) rect.height());
            Path path2 = this.innerPath;
            Intrinsics.checkNotNull(path2);
            // Upward shape, with its base on the bottom edge and the apex at top center pulled
            // down by inset.
            path2.lineTo((float) (rect.width() / 2), (float) this.inset);
            Path path3 = this.innerPath;
            Intrinsics.checkNotNull(path3);
            path3.lineTo((float) (rect.width() - this.inset), (float) rect.height());
        } else if (direction == 2) {
            Path path4 = this.innerPath;
            Intrinsics.checkNotNull(path4);
            path4.moveTo((float) this.inset, 0.0f);
            Path path5 = this.innerPath;
            Intrinsics.checkNotNull(path5);
            // For 20x10 bounds the inner triangle is (1,0), (10,9), (19,0), inside the outer
            // (0,0), (10,10), (20,0). An odd width such as 21 still puts the apex at 10 because of
            // integer division.
            path5.lineTo((float) (rect.width() / 2), (float) (rect.height() - this.inset));
            Path path6 = this.innerPath;
            Intrinsics.checkNotNull(path6);
            path6.lineTo((float) (rect.width() - this.inset), 0.0f);
        }
        Path path7 = this.innerPath;
        Intrinsics.checkNotNull(path7);
        // Closing adds the base edge back to the start point, so the shape fills as a full
        // triangle.
        path7.close();
    }

    public final synchronized void buildOuterPath(Rect rect) {
        this.outerPath = new Path();
        int direction = this.direction;
        if (direction == 1) {
            Path path = this.outerPath;
            Intrinsics.checkNotNull(path);
            path.moveTo(0.0f, (float) rect.height());
            Path path2 = this.outerPath;
            Intrinsics.checkNotNull(path2);
            path2.lineTo((float) (rect.width() / 2), 0.0f);
            Path path3 = this.outerPath;
            Intrinsics.checkNotNull(path3);
            path3.lineTo((float) rect.width(), (float) rect.height());
        } else if (direction == 2) {
            Path path4 = this.outerPath;
            Intrinsics.checkNotNull(path4);
            path4.moveTo(0.0f, 0.0f);
            Path path5 = this.outerPath;
            Intrinsics.checkNotNull(path5);
            path5.lineTo((float) (rect.width() / 2), (float) rect.height());
            Path path6 = this.outerPath;
            Intrinsics.checkNotNull(path6);
            path6.lineTo((float) rect.width(), 0.0f);
        }
        Path path7 = this.outerPath;
        Intrinsics.checkNotNull(path7);
        path7.close();
    }

    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // A transparent color under the default source-over mode leaves existing pixels unchanged.
        canvas.drawColor(Color.TRANSPARENT);
        // Only innerPath is checked because both paths are always built together.
        if (this.innerPath == null) {
            Rect bounds = getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
            buildInnerPath(bounds);
            Rect bounds2 = getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds2, "bounds");
            buildOuterPath(bounds2);
        }
        // The outer triangle goes first so the fill covers all of it except the one-pixel rim.
        Path path = this.outerPath;
        Intrinsics.checkNotNull(path);
        canvas.drawPath(path, this.outerPaint);
        Path path2 = this.innerPath;
        Intrinsics.checkNotNull(path2);
        canvas.drawPath(path2, this.innerPaint);
    }

    public final int getOpacity() {
        Paint paint = this.innerPaint;
        if (paint.getColorFilter() != null) {
            return PixelFormat.TRANSLUCENT;
        }
        // The top byte of the ARGB color is alpha. For example, 0xFF000000 gives 255 and returns
        // OPAQUE, while 0x80000000 gives 128 and returns TRANSLUCENT.
        int alpha = paint.getColor() >>> 24;
        if (alpha == 0) {
            return PixelFormat.TRANSPARENT;
        }
        if (alpha != 255) {
            return PixelFormat.TRANSLUCENT;
        }
        return PixelFormat.OPAQUE;
    }

    public final void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        // Rebuilding both paths here keeps the triangle matched to the new size before the next
        // draw.
        buildInnerPath(rect);
        buildOuterPath(rect);
    }

    public final void setColor(int color) {
        // Only the fill changes. The border keeps the color given to the constructor.
        this.innerPaint.setColor(color);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.innerPaint.setColorFilter(colorFilter);
    }
}
