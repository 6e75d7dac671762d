// Stands for Lottie's LottieProperty, for the stray stroke copy in d3: the same keys as the real one.
package b3;

import com.airbnb.lottie.LottieProperty;

public final class z_2 {
    public static final Object b = LottieProperty.STROKE_COLOR;
    public static final Object K = LottieProperty.COLOR_FILTER;
}
