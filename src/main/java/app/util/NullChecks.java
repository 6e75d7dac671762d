package app.util;

/**
 * t5.a_2's parameter null check under the name the ad callbacks call it by.
 */
public final class NullChecks {
    public static void checkParameter(Object value, String parameterName) {
        t5.a_2.f(value, parameterName);
    }
}
