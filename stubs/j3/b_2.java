// Stands for Lottie's BaseLayer, for the stray copies in d3 (f = addAnimation, p = removeAnimation).
package j3;

import java.util.ArrayList;
import java.util.List;

import e3.e_2;

public class b_2 {
    public final List<e_2> animations = new ArrayList<>();

    public void f(e_2 animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void p(e_2 animation) {
        animations.remove(animation);
    }
}
