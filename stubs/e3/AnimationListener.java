// Stands for Lottie's BaseKeyframeAnimation.AnimationListener, for the stray copies in d3 .
package e3;

public interface AnimationListener {
    void onValueChanged();
}
