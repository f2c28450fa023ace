package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedSupplier {
    private SeedSupplier() {
    }

    public static int getInt() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }
}
