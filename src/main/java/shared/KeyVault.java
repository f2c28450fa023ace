package shared;

/**
 * Key values of the hidden-string code.
 */
public final class KeyVault {
    private KeyVault() {
    }

    public static int value() {
        return 0;
    }
}
