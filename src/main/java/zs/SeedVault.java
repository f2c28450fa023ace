package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SeedVault {
    private SeedVault() {
    }

    public static int seed() {
        return 0;
    }
}
