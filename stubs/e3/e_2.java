// Stands for Lottie's BaseKeyframeAnimation, for the stray copies in d3: one keyframe, a progress
// and an optional value callback.
package e3;

import androidx.appcompat.app.d_2;

public class e_2 {
    public Object keyframe;
    public float progress;
    public d_2 valueCallback;

    public void a(a_2 listener) {
    }

    public Object b() {
        return keyframe;
    }

    public float d() {
        return progress;
    }

    /** The value: the callback's when one is set, else the keyframe's. */
    public Object f() {
        return valueCallback != null ? valueCallback.a : keyframe;
    }

    public void k(d_2 callback) {
        valueCallback = callback;
    }
}
