package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedBeta {
    private SeedBeta() {
    }

    public static int value() {
        return 0;
    }
}
