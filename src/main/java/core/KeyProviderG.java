package core;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderG {
    private KeyProviderG() {
    }

    public static int getKey() {
        return 0;
    }
}
