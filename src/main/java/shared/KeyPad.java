package shared;

/**
 * Key values of the hidden-string code.
 */
public final class KeyPad {
    private KeyPad() {
    }

    public static int value() {
        return 0;
    }
}
