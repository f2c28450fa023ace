package decoder;

/**
 * Key values of the hidden-string code.
 */
public final class SaltSource {
    private SaltSource() {
    }

    public static int key() {
        return 0;
    }

    public static int next() {
        return 0;
    }
}
