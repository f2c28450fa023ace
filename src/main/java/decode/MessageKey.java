package decode;

/**
 * Key values of the hidden-string code.
 */
public final class MessageKey {
    private MessageKey() {
    }

    public static int get() {
        return 0;
    }
}
