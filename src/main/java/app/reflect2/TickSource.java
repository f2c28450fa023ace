package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class TickSource {
    private TickSource() {
    }

    public static int getTick() {
        return 0;
    }
}
