package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSupplier {
    private SeedSupplier() {
    }

    public static int value() {
        return 0;
    }
}
