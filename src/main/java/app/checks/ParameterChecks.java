package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks, like Kotlin's Intrinsics: a failed check throws the exception Kotlin would.
 */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    /** Throws NullPointerException with the given message when the value is null. */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
