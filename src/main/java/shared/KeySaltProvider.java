package shared;

/**
 * Key values of the hidden-string code.
 */
public final class KeySaltProvider {
    private KeySaltProvider() {
    }

    public static int key() {
        return 0;
    }
}
