package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedTheta {
    private SeedTheta() {
    }

    public static int value() {
        return 0;
    }
}
