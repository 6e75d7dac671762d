// Stands for Lottie's ColorKeyframeAnimation, for the stray stroke copy in d3 (l = getIntValue).
package e3;

public class f_2 extends e_2 {
    public int l(Object keyframe, float progress) {
        Object color = valueCallback != null ? valueCallback.a : keyframe;
        return color == null ? 0 : (Integer) color;
    }
}
