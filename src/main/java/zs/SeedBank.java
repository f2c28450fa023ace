package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SeedBank {
    private SeedBank() {
    }

    public static int seed() {
        return 0;
    }
}
