// Stands for Lottie's ValueCallbackKeyframeAnimation, for the stray stroke copy in d3.
package e3;

import androidx.appcompat.app.LottieValueCallback;

public class ValueCallbackKeyframeAnimation extends BaseKeyframeAnimation {
    public ValueCallbackKeyframeAnimation(LottieValueCallback callback, Object value) {
        this.valueCallback = callback;
        this.keyframe = value;
    }
}
