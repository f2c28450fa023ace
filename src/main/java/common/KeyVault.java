package common;

/**
 * Key values of the hidden-string code.
 */
public final class KeyVault {
    private KeyVault() {
    }

    public static int seed() {
        return 0;
    }
}
