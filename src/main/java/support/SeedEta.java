package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedEta {
    private SeedEta() {
    }

    public static int value() {
        return 0;
    }
}
