package shaded;

/**
 * Key values of the hidden-string code.
 */
public final class MessageKeys {
    private MessageKeys() {
    }

    public static int seed() {
        return 0;
    }
}
