package app.text;

/**
 * Key values of the hidden-string code.
 */
public final class KeySource {
    private KeySource() {
    }

    public static int key() {
        return 0;
    }
}
