// Stands for Lottie's Content, for the stray trim-path copy in d3 (b = setContents).
package d3;

import java.util.List;

public interface c_2 {
    void b(List contentsBefore, List contentsAfter);
}
