package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderG {
    private KeyProviderG() {
    }

    public static int key() {
        return 0;
    }

    public static int nextKey() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
