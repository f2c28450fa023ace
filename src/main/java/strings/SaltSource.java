package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSource {
    private SaltSource() {
    }

    public static int next() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
