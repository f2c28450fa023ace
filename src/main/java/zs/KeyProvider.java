package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static int value() {
        return 0;
    }
}
