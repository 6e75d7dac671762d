// Stands for Kotlin's toMap of a list of pairs, for the stray PermissionsContract.
package u5;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import t5.f_2;

public final class k_2 {
    public static Map x(List pairs) {
        Map map = new LinkedHashMap();
        for (Object item : pairs) {
            f_2 pair = (f_2) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
