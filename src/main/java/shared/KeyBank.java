package shared;

/**
 * Key values of the hidden-string code.
 */
public final class KeyBank {
    private KeyBank() {
    }

    public static int key() {
        return 0;
    }

    public static int provideKey() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
