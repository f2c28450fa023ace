package strings;

/**
 * Key values of the hidden-string code.
 */
public final class SaltProvider {
    private SaltProvider() {
    }

    public static int seed() {
        return 0;
    }
}
