package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class EntryKeySource {
    private EntryKeySource() {
    }

    public static int key() {
        return 0;
    }
}
