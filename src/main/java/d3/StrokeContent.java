/*
 * Builds a Lottie stroke from shape-stroke data. The constructor maps the data's cap and join
 * codes to Paint values and hands width, dash pattern, offset and opacity to BaseStrokeContent. It
 * then creates a color animation and attaches it to the parent layer. On each draw the current
 * color is computed from that animation and set on the inherited paint before the base stroke
 * draws. An optional color-filter animation, installed through addValueCallback, also feeds the
 * paint, and both animations have this object as an update listener.
 */
package d3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

/**
 * Stroke content whose paint color is read from the animation `colorAnimation` on every draw. When `hidden` is set,
 * nothing is drawn at all.
 */
public final class StrokeContent extends BaseStrokeContent {
    public final j3.BaseLayer layer;
    public final String name;
    public final e3.BaseKeyframeAnimation colorAnimation;
    public e3.ValueCallbackKeyframeAnimation colorFilterAnimation;
    public final boolean hidden;

    public StrokeContent(LottieDrawable lottieDrawable, j3.BaseLayer parent, i3.ShapeStroke strokeData) {

        // Cap and join types are 1-based; 0 is rejected.
        super(lottieDrawable, parent,
                switch (strokeData.capType) {
                    // A 0 throws NullPointerException while the super arguments are still being
                    // evaluated, so no stroke object is built.
                    case 0 -> throw new NullPointerException();
                    case 1 -> Paint.Cap.BUTT;
                    case 2 -> Paint.Cap.ROUND;
                    // Any cap code above 2 falls back to SQUARE.
                    default -> Paint.Cap.SQUARE;
                },
                switch (strokeData.joinType) {
                    case 0 -> throw new NullPointerException();
                    case 1 -> Paint.Join.MITER;
                    case 2 -> Paint.Join.ROUND;
                    case 3 -> Paint.Join.BEVEL;
                    // Join codes above 3 pass null instead of a join.
                    default -> null;
                },
                strokeData.miterLimit,
                strokeData.opacity,
                strokeData.width,
                strokeData.lineDashPattern,
                strokeData.offset
        );

        this.layer = parent;
        this.name = strokeData.name;
        // createAnimation is called once, so the animation read in draw is the same one a
        // STROKE_COLOR callback is later set on.
        this.colorAnimation = strokeData.color.createAnimation();
        this.hidden = strokeData.hidden;

        // This object listens on `colorAnimation` before `colorAnimation` is attached to the parent layer.
        colorAnimation.addUpdateListener(this);
        parent.addAnimation(colorAnimation);
    }

    @Override
    public final void addValueCallback(androidx.appcompat.app.LottieValueCallback callback, Object property) {
        // Every property first goes through the base handling; the branches below only add
        // stroke-color and color-filter handling.
        super.addValueCallback(callback, property);
        // Properties are compared by reference, so only the LottieProperty constants themselves
        // select a branch.
        if (property == LottieProperty.STROKE_COLOR) {
            colorAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The previous filter animation is detached from the layer first, so at most one stays
            // attached.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            // A null callback only clears the field; the filter last set on the paint is not reset
            // here.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                // Created with a null second argument and wired like colorAnimation in the
                // constructor: this object listens to it and the layer holds it.
                colorFilterAnimation = new e3.ValueCallbackKeyframeAnimation(callback, null);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // When `hidden` is set, even the base stroke drawing is skipped.
        if (hidden) {
            return;
        }
        // The cast requires `colorAnimation` to be an `e3.ColorKeyframeAnimation`; any other type throws ClassCastException.
        e3.ColorKeyframeAnimation colorAnim = (e3.ColorKeyframeAnimation) colorAnimation;
        // The color is recomputed from the current keyframe and progress on every draw rather than
        // cached, so each frame uses the animation's present position.
        int dynamicColor = colorAnim.getIntValue(colorAnim.getKeyframe(), colorAnim.getProgress());
        
        paint.setColor(dynamicColor);

        // When `colorFilterAnimation` is null, the paint keeps whatever color filter it already has.
        if (colorFilterAnimation != null) {
            // The animation's value is cast to ColorFilter; a value of any other type throws
            // ClassCastException here.
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        // The base draw runs only after the paint has this frame's color and filter.
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return name;
    }
}
