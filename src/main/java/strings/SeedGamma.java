package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedGamma {
    private SeedGamma() {
    }

    public static int current() {
        return 0;
    }
}
