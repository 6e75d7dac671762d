// Stands for Kotlin's collectionSizeOrDefault(items, 10), for the stray PermissionsContract.
package k6;

import java.util.Collection;

public final class d_2 {
    public static int H(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
