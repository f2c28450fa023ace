package common;

/**
 * Key values of the hidden-string code.
 */
public final class KeyLedger {
    private KeyLedger() {
    }

    public static int key() {
        return 0;
    }
}
