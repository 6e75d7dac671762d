// Stands for Lottie's FloatKeyframeAnimation, for the stray trim-path copy in d3.
package e3;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation {
}
