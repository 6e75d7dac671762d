package collections;

import java.util.Collection;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Kotlin's check that a collection handed to Java may be changed.
 */
public final class CollectionUtils {
    public static Collection ensureMutable(Object collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }
}
