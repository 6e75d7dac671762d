// Stands for Lottie's ShapeStroke, for the stray stroke copy in d3: name, offset, dash pattern,
// colour, opacity, width, cap and join codes, miter limit, hidden.
package i3;

import java.util.List;

public class ShapeStroke {
    public String name;
    public AnimatableValue offset;
    public List lineDashPattern;
    public AnimatableValue color;
    public AnimatableValue opacity;
    public AnimatableValue width;
    public int capType;
    public int joinType;
    public float miterLimit;
    public boolean hidden;
}
