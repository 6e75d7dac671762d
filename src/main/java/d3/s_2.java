package d3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

/**
 * Stroke content whose paint color is read from the animation `u` on every draw. When `t` is set,
 * nothing is drawn at all.
 */
public final class s_2 extends b_2 {
    public final j3.b_2 r;
    public final String s;
    public final e3.e_2 u;
    public e3.t_2 v;
    public final boolean t;

    public s_2(LottieDrawable lottieDrawable, j3.b_2 parent, i3.o_2 strokeData) {

        // Cap and join types are 1-based; 0 is rejected.
        super(lottieDrawable, parent,
                switch (strokeData.g) {
                    case 0 -> throw new NullPointerException();
                    case 1 -> Paint.Cap.BUTT;
                    case 2 -> Paint.Cap.ROUND;
                    // Any cap code above 2 falls back to SQUARE.
                    default -> Paint.Cap.SQUARE;
                },
                switch (strokeData.h) {
                    case 0 -> throw new NullPointerException();
                    case 1 -> Paint.Join.MITER;
                    case 2 -> Paint.Join.ROUND;
                    case 3 -> Paint.Join.BEVEL;
                    // Join codes above 3 pass null instead of a join.
                    default -> null;
                },
                strokeData.i,
                strokeData.e,
                strokeData.f,
                strokeData.c,
                strokeData.b
        );

        this.r = parent;
        this.s = strokeData.a;
        this.u = strokeData.d.a();
        this.t = strokeData.j;

        // This object listens on `u` before `u` is attached to the parent layer.
        u.a(this);
        parent.f(u);
    }

    @Override
    public final void e(androidx.appcompat.app.d_2 callback, Object property) {
        super.e(callback, property);
        if (property == LottieProperty.STROKE_COLOR) {
            u.k(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The previous filter animation is detached from the layer first, so at most one stays
            // attached.
            if (v != null) {
                r.p(v);
            }
            if (callback == null) {
                v = null;
            } else {
                v = new e3.t_2(callback, null);
                v.a(this);
                r.f(v);
            }
        }
    }

    @Override
    public final void g(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // When `t` is set, even the base stroke drawing is skipped.
        if (t) {
            return;
        }
        // The cast requires `u` to be an `e3.f_2`; any other type throws ClassCastException.
        e3.f_2 colorAnim = (e3.f_2) u;
        int dynamicColor = colorAnim.l(colorAnim.b(), colorAnim.d());
        
        i.setColor(dynamicColor);

        // When `v` is null, the paint keeps whatever color filter it already has.
        if (v != null) {
            i.setColorFilter((ColorFilter) v.f());
        }
        super.g(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return s;
    }
}
