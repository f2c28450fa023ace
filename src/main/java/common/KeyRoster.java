package common;

/**
 * Key values of the hidden-string code.
 */
public final class KeyRoster {
    private KeyRoster() {
    }

    public static int key() {
        return 0;
    }
}
