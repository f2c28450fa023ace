package strings;

/**
 * Key values of the hidden-string code.
 */
public final class PepperSource {
    private PepperSource() {
    }

    public static int next() {
        return 0;
    }
}
