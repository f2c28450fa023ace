package app.decoder;

/**
 * Key values of the hidden-string code.
 */
public final class RouteKey {
    private RouteKey() {
    }

    public static int value() {
        return 0;
    }
}
