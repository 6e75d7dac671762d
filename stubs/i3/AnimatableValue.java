// Stands for Lottie's AnimatableValue, for the stray copies in d3 (a = createAnimation).
package i3;

public interface AnimatableValue {
    e3.e_2 a();
}
