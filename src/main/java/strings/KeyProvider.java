package strings;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
