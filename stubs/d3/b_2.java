// Stands for Lottie's BaseStrokeContent, for the stray stroke copy in d3 (s_2).
package d3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.List;

import androidx.appcompat.app.d_2;
import com.airbnb.lottie.LottieDrawable;
import i3.AnimatableValue;

public abstract class b_2 implements e3.a_2 {
    public final LottieDrawable lottieDrawable;
    public final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);

    public b_2(LottieDrawable lottieDrawable, j3.b_2 layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            AnimatableValue opacity, AnimatableValue width, List dashPattern, AnimatableValue offset) {
        this.lottieDrawable = lottieDrawable;
        i.setStyle(Paint.Style.STROKE);
        i.setStrokeCap(cap);
        if (join != null) {
            i.setStrokeJoin(join);
        }
        i.setStrokeMiter(miterLimit);
    }

    @Override
    public void a() {
        lottieDrawable.invalidateSelf();
    }

    /** This copy animates no stroke property of its own (opacity, width); s_2 handles colour. */
    public void e(d_2 callback, Object property) {
    }

    /** This copy holds no paths, so drawing only applies the parent's alpha to the paint. */
    public void g(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        i.setAlpha(parentAlpha);
    }

    public abstract String getName();
}
