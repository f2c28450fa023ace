package strings;

/**
 * Key values of the hidden-string code.
 */
public final class EpsilonKeys {
    private EpsilonKeys() {
    }

    public static int key() {
        return 0;
    }
}
