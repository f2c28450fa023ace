package strings;

/**
 * Key values of the hidden-string code.
 */
public final class ErrorSeed {
    private ErrorSeed() {
    }

    public static int value() {
        return 0;
    }
}
