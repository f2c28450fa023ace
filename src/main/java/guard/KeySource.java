package guard;

/**
 * Key values of the hidden-string code.
 */
public final class KeySource {
    private KeySource() {
    }

    public static int seed() {
        return 0;
    }
}
