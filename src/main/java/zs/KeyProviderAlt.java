package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProviderAlt {
    private KeyProviderAlt() {
    }

    public static int key() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
