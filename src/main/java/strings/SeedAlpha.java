package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedAlpha {
    private SeedAlpha() {
    }

    public static int current() {
        return 0;
    }
}
