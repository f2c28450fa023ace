package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyLedger {
    private KeyLedger() {
    }

    public static int seed() {
        return 0;
    }
}
