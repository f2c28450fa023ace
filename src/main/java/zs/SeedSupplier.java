package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSupplier {
    private SeedSupplier() {
    }

    public static int seed() {
        return 0;
    }
}
