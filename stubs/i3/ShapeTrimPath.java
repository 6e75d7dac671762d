// Stands for Lottie's ShapeTrimPath, for the stray trim-path copy in d3: type, start, end, offset,
// hidden.
package i3;

public class ShapeTrimPath {
    public int type;
    public AnimatableValue start;
    public AnimatableValue end;
    public AnimatableValue offset;
    public boolean hidden;
}
