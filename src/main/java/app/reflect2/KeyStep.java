package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class KeyStep {
    private KeyStep() {
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
