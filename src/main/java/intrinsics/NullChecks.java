package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks, like Kotlin's Intrinsics: a failed check throws the exception Kotlin would.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** Throws NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
