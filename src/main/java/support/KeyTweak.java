package support;

/**
 * Key values of the hidden-string code.
 */
public final class KeyTweak {
    private KeyTweak() {
    }

    public static int value() {
        return 0;
    }
}
