package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SeedRegister {
    private SeedRegister() {
    }

    public static int seed() {
        return 0;
    }
}
