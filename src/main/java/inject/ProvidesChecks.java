package inject;

import dagger.internal.Preconditions;

/**
 * Check of values handed out by a provides method, which must not be null.
 */
public final class ProvidesChecks {

    private ProvidesChecks() {
    }

    /** Returns the provided value, or throws NullPointerException when it is null. */
    public static <T> T checkProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
