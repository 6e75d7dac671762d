// Stands for Lottie's ShapeStroke, for the stray stroke copy in d3: name, offset, dash pattern,
// colour, opacity, width, cap and join codes, miter limit, hidden.
package i3;

import java.util.List;

public class o_2 {
    public String a;
    public AnimatableValue b;
    public List c;
    public AnimatableValue d;
    public AnimatableValue e;
    public AnimatableValue f;
    public int g;
    public int h;
    public float i;
    public boolean j;
}
