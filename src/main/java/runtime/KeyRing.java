package runtime;

/**
 * Key values of the hidden-string code.
 */
public final class KeyRing {
    private KeyRing() {
    }

    public static int key() {
        return 0;
    }
}
