/*
 * Draws AdaptiveIconDrawable icons by hand inside the inherited rounded-square clip, so every
 * adaptive icon gets the same shape whatever mask the system would apply. onDraw hands older
 * platforms and all other drawables to IOSIconView.onDraw. Otherwise it clips with
 * clipToIconShape, then paints the background and then the foreground into one enlarged rectangle,
 * so the foreground lands on top.
 */
package com.jaltefen.ios16.launcher.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

/**
 * App icon view for adaptive icons: the background and foreground layers are drawn inside the same
 * rounded square as IOSIconView, in place of the system mask. The layers are 108 units of which the
 * middle 72 show, so they reach a quarter of the visible side beyond it on each edge. Any other
 * image is drawn as IOSIconView draws it.
 */
public class AdaptiveIconView extends IOSIconView {

    public AdaptiveIconView(Context context) {
        super(context);
    }

    public AdaptiveIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !(drawable instanceof AdaptiveIconDrawable)) {
            super.onDraw(canvas);
            return;
        }
        AdaptiveIconDrawable icon = (AdaptiveIconDrawable) drawable;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        // A quarter of the side on each edge makes each layer 1.5 times the visible side, the
        // 108/72 ratio; e.g. width 96 gives extraX 24 and a layer from left-24 to left+120, 144
        // wide.
        int extraX = width / 4;
        int extraY = height / 4;
        // The save and restore pair limits the clip to this icon, so drawing after onDraw is not
        // clipped.
        canvas.save();
        clipToIconShape(canvas);
        // Both layers get the same rectangle, so they stay aligned; the canvas clip trims the
        // overhang to the rounded square.
        drawLayer(canvas, icon.getBackground(), left - extraX, top - extraY, left + width + extraX, top + height + extraY);
        drawLayer(canvas, icon.getForeground(), left - extraX, top - extraY, left + width + extraX, top + height + extraY);
        canvas.restore();
    }

    private static void drawLayer(Canvas canvas, Drawable layer, int left, int top, int right, int bottom) {
        if (layer != null) {
            // The layer's own bounds belong to the AdaptiveIconDrawable, so they are put back.
            Rect old = layer.copyBounds();
            layer.setBounds(left, top, right, bottom);
            layer.draw(canvas);
            layer.setBounds(old);
        }
    }
}
