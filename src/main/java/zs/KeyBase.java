package zs;

/**
 * Key values of the hidden-string code.
 */
public final class KeyBase {
    private KeyBase() {
    }

    public static int key() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
