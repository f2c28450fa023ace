package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SeedHolder {
    private SeedHolder() {
    }

    public static int seed() {
        return 0;
    }
}
