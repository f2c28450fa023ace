package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks, like Kotlin's Intrinsics: a failed check throws the exception Kotlin would.
 */
public final class IntChecks {

    private IntChecks() {
    }

    /** Throws NullPointerException with the given message when the value is null. */
    public static void check(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
