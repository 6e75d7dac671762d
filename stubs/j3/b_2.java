// Stands for Lottie's BaseLayer, for the stray copies in d3 (f = addAnimation, p = removeAnimation).
package j3;

import e3.e_2;

public class b_2 {
    public void f(e_2 animation) {
    }

    public void p(e_2 animation) {
    }
}
