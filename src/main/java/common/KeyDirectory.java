package common;

/**
 * Key values of the hidden-string code.
 */
public final class KeyDirectory {
    private KeyDirectory() {
    }

    public static int key() {
        return 0;
    }
}
