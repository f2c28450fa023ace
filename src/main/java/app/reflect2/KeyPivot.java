package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class KeyPivot {
    private KeyPivot() {
    }

    public static int seed() {
        return 0;
    }
}
