// Stands for Lottie's Content, for the stray trim-path copy in d3.
package d3;

import java.util.List;

public interface Content {
    void setContents(List contentsBefore, List contentsAfter);
}
