package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's expression and parameter null checks under the names these files call them by.
 */
public final class NullChecks {
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
