package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderBase {
    private KeyProviderBase() {
    }

    public static int seed() {
        return 0;
    }
}
