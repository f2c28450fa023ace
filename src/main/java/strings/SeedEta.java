package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedEta {
    private SeedEta() {
    }

    public static int current() {
        return 0;
    }
}
