package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static int key() {
        return 0;
    }
}
