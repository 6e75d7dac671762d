// Stands for Lottie's BaseLayer, for the stray copies in d3.
package j3;

import e3.BaseKeyframeAnimation;

public class BaseLayer {
    /**
     * Drops the animation, which Lottie's BaseLayer stores.
     */
    public void addAnimation(BaseKeyframeAnimation animation) {
    }

    public void removeAnimation(BaseKeyframeAnimation animation) {
    }
}
