package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedEpsilon {
    private SeedEpsilon() {
    }

    public static int value() {
        return 0;
    }
}
