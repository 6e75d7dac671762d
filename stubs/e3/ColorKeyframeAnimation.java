// Stands for Lottie's ColorKeyframeAnimation, for the stray stroke copy in d3.
package e3;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation {
    public int getIntValue(Object keyframe, float progress) {
        // Ignores progress; Lottie interpolates colours.
        Object color = valueCallback != null ? valueCallback.value : keyframe;
        return color == null ? 0 : (Integer) color;
    }
}
