package app.strings;

/**
 * Key values of the hidden-string code.
 */
public final class StepSource {
    private StepSource() {
    }

    public static int get() {
        return 0;
    }
}
