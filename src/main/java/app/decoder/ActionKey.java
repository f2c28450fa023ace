package app.decoder;

/**
 * Key values of the hidden-string code.
 */
public final class ActionKey {
    private ActionKey() {
    }

    public static int value() {
        return 0;
    }
}
