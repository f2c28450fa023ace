package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class KeyStep {
    private KeyStep() {
    }

    public static int value() {
        return 0;
    }
}
