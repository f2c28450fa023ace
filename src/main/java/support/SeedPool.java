package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedPool {
    private SeedPool() {
    }

    public static int value() {
        return 0;
    }
}
