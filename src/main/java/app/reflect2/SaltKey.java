package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SaltKey {
    private SaltKey() {
    }

    public static int value() {
        return 0;
    }
}
