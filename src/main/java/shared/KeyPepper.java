package shared;

/**
 * Key values of the hidden-string code.
 */
public final class KeyPepper {
    private KeyPepper() {
    }

    public static int value() {
        return 0;
    }
}
