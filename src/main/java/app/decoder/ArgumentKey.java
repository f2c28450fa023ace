package app.decoder;

/**
 * Key values of the hidden-string code.
 */
public final class ArgumentKey {
    private ArgumentKey() {
    }

    public static int value() {
        return 0;
    }
}
