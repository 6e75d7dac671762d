// Stands for Lottie's BaseKeyframeAnimation, for the stray copies in d3: one keyframe, a progress
// and an optional value callback.
package e3;

import androidx.appcompat.app.LottieValueCallback;

public class BaseKeyframeAnimation {
    public Object keyframe;
    public float progress;
    public LottieValueCallback valueCallback;

    /**
     * Drops the listener, which Lottie notifies on each progress change.
     */
    public void addUpdateListener(AnimationListener listener) {
    }

    public Object getKeyframe() {
        return keyframe;
    }

    public float getProgress() {
        return progress;
    }

    /** The value: the callback's when one is set, else the keyframe's. */
    public Object getValue() {
        return valueCallback != null ? valueCallback.value : keyframe;
    }

    public void setValueCallback(LottieValueCallback callback) {
        valueCallback = callback;
    }
}
