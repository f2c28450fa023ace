package zs;

/**
 * Key values of the hidden-string code.
 */
public final class SaltProvider {
    private SaltProvider() {
    }

    public static int key() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
