package core;

/**
 * Key values of the hidden-string code.
 */
public final class MessageSeed {
    private MessageSeed() {
    }

    public static int get() {
        return 0;
    }
}
