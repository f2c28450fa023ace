package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class DeclinedKeySource {
    private DeclinedKeySource() {
    }

    public static int key() {
        return 0;
    }
}
