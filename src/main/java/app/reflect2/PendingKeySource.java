package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class PendingKeySource {
    private PendingKeySource() {
    }

    public static int key() {
        return 0;
    }
}
