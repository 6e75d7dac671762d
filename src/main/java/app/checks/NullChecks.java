package app.checks;

/**
 * t5.a_2's expression and parameter null checks under the names these files call them by.
 */
public final class NullChecks {
    public static void checkExpressionNotNull(Object value, String expression) {
        t5.a_2.e(value, expression);
    }

    public static void checkParameterNotNull(Object value, String parameterName) {
        t5.a_2.f(value, parameterName);
    }
}
