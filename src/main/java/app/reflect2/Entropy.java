package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class Entropy {
    private Entropy() {
    }

    public static int current() {
        return 0;
    }
}
