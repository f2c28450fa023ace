package app.decoder;

/**
 * Key values of the hidden-string code.
 */
public final class LinkKey {
    private LinkKey() {
    }

    public static int value() {
        return 0;
    }
}
