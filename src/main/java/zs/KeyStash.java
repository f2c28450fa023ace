package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyStash {
    private KeyStash() {
    }

    public static int key() {
        return 0;
    }
}
