package values;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null check of a value that is used right away.
 */
public final class ValueChecks {

    private ValueChecks() {
    }

    /** Returns the value, or throws NullPointerException when it is null. */
    public static <T> T checked(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }
}
