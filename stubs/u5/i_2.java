// Stands for Kotlin's EmptyMap, for the stray PermissionsContract.
package u5;

import java.util.Collections;
import java.util.Map;

public final class i_2 {
    public static final Map c = Collections.emptyMap();
}
