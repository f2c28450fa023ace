package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class BaseSource {
    private BaseSource() {
    }

    public static int get() {
        return 0;
    }
}
