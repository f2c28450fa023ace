package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class MessageSeedProvider {
    private MessageSeedProvider() {
    }

    public static int getInt() {
        return 0;
    }
}
