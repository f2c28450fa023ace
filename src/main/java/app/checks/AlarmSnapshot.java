package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks and equality, like Kotlin's Intrinsics: a failed check throws the exception Kotlin would.
 */
public final class AlarmSnapshot {

    private AlarmSnapshot() {
    }

    /** Whether the two values are equal, either may be null. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws NullPointerException naming the parameter when the argument is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the expression when its value is null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
