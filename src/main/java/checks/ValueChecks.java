package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks, like Kotlin's Intrinsics: a failed check throws the exception Kotlin would.
 */
public final class ValueChecks {

    private ValueChecks() {
    }

    /** Throws NullPointerException with the given message when the value is null. */
    public static void checkValue(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
