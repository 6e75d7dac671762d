// Stands for Lottie's ShapeTrimPath, for the stray trim-path copy in d3: type, start, end, offset,
// hidden.
package i3;

public class p_2 {
    public int a;
    public AnimatableValue b;
    public AnimatableValue c;
    public AnimatableValue d;
    public boolean e;
}
