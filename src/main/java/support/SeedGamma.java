package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedGamma {
    private SeedGamma() {
    }

    public static int value() {
        return 0;
    }
}
