package shared;

/**
 * Key values of the hidden-string code.
 */
public final class KeyRegister {
    private KeyRegister() {
    }

    public static int value() {
        return 0;
    }
}
