package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class PepperSource {
    private PepperSource() {
    }

    public static int value() {
        return 0;
    }
}
