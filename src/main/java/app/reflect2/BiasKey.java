package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class BiasKey {
    private BiasKey() {
    }

    public static int value() {
        return 0;
    }
}
