package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks, like Kotlin's Intrinsics: a failed check throws the exception Kotlin would.
 */
public final class Checks {

    private Checks() {
    }

    /** Whether the two values are equal, either may be null. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws NullPointerException with the given message when the value is null. */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Throws NullPointerException naming the parameter when the argument is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the parameter when the argument is null. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException with the given message when the value is null. */
    public static void requireNonNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Throws IllegalArgumentException with the given message when the value is null. */
    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws NullPointerException naming the parameter when the argument is null. */
    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the parameter when the argument is null. */
    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws IllegalArgumentException when the value is null, like Kotlin's requireNotNull. */
    public static void requireValue(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    /** Throws IllegalArgumentException with the given message when the value is null. */
    public static void requireValue(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
