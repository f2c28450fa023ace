package codec;

/**
 * Key values of the hidden-string code.
 */
public final class SaltProvider {
    private SaltProvider() {
    }

    public static int getSalt() {
        return 0;
    }

    public static int salt() {
        return 0;
    }
}
