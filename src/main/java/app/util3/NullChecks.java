package app.util3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks, like Kotlin's Intrinsics: a failed check throws the exception Kotlin would.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** Whether the two values are equal, either may be null. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws NullPointerException naming the expression when its value is null. */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws NullPointerException naming the parameter when the argument is null. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
