package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeySaltSource {
    private KeySaltSource() {
    }

    public static int seed() {
        return 0;
    }
}
