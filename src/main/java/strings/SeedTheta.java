package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SeedTheta {
    private SeedTheta() {
    }

    public static int current() {
        return 0;
    }
}
