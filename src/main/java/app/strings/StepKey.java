package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class StepKey {
    private StepKey() {
    }

    public static int value() {
        return 0;
    }
}
