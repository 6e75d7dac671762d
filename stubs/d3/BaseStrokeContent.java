// Stands for Lottie's BaseStrokeContent, for the stray stroke copy in d3 (StrokeContent).
package d3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.List;

import androidx.appcompat.app.LottieValueCallback;
import com.airbnb.lottie.LottieDrawable;
import i3.AnimatableValue;

public abstract class BaseStrokeContent implements e3.AnimationListener {
    public final LottieDrawable lottieDrawable;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseStrokeContent(LottieDrawable lottieDrawable, j3.BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            AnimatableValue opacity, AnimatableValue width, List dashPattern, AnimatableValue offset) {
        // Ignores layer, opacity, width, dash pattern and offset; Lottie's BaseStrokeContent turns
        // them into animations added to the layer.
        this.lottieDrawable = lottieDrawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        if (join != null) {
            paint.setStrokeJoin(join);
        }
        paint.setStrokeMiter(miterLimit);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    /** This copy animates no stroke property of its own (opacity, width); StrokeContent handles colour. */
    public void addValueCallback(LottieValueCallback callback, Object property) {
    }

    /** This copy holds no paths, so drawing only applies the parent's alpha to the paint. */
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        paint.setAlpha(parentAlpha);
    }

    public abstract String getName();
}
