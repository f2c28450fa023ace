package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedEpsilon {
    private SeedEpsilon() {
    }

    public static int current() {
        return 0;
    }
}
