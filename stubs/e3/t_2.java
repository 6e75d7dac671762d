// Stands for Lottie's ValueCallbackKeyframeAnimation, for the stray stroke copy in d3.
package e3;

import androidx.appcompat.app.d_2;

public class t_2 extends e_2 {
    public t_2(d_2 callback, Object value) {
        this.valueCallback = callback;
        this.keyframe = value;
    }
}
