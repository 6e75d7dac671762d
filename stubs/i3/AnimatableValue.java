// Stands for Lottie's AnimatableValue, for the stray copies in d3.
package i3;

public interface AnimatableValue {
    e3.BaseKeyframeAnimation createAnimation();
}
