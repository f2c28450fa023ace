package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class RouteSeedProvider {
    private RouteSeedProvider() {
    }

    public static int getInt() {
        return 0;
    }
}
