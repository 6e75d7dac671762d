// Stands for Lottie's LottieDrawable, for the stray stroke copy in d3.
package b3;

import com.airbnb.lottie.LottieDrawable;

public class w extends LottieDrawable {
}
