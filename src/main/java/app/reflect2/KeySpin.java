package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class KeySpin {
    private KeySpin() {
    }

    public static int seed() {
        return 0;
    }
}
