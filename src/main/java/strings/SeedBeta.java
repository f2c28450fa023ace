package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedBeta {
    private SeedBeta() {
    }

    public static int current() {
        return 0;
    }
}
