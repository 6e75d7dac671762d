// Stands for Lottie's BaseKeyframeAnimation.AnimationListener, for the stray copies in d3 (a = onValueChanged).
package e3;

public interface a_2 {
    void a();
}
