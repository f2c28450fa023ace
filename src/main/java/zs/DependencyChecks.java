package zs;

import dagger.internal.Preconditions;

/**
 * Checks of injected dependencies and of the modules a component builder needs.
 */
public final class DependencyChecks {

    private DependencyChecks() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T requireNonNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Throws IllegalStateException when a builder requirement of the given type was not set. */
    public static <T> void requireSet(T requirement, Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }
}
