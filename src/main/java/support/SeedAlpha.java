package support;

/**
 * Key values of the hidden-string code.
 */
public final class SeedAlpha {
    private SeedAlpha() {
    }

    public static int value() {
        return 0;
    }
}
