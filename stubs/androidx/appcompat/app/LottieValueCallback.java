// Stands for Lottie's LottieValueCallback, for the stray stroke copy in d3: the value it supplies.
package androidx.appcompat.app;

public class LottieValueCallback {
    public Object value;
}
