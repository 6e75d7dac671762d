package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null check under the name the ad callbacks call it by.
 */
public final class NullChecks {
    public static void checkParameter(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
