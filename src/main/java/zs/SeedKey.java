package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SeedKey {
    private SeedKey() {
    }

    public static int get() {
        return 0;
    }
}
