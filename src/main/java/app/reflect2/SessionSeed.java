package app.reflect2;

/**
 * Key values of the hidden-string code.
 */
public final class SessionSeed {
    private SessionSeed() {
    }

    public static int nextSeed() {
        return 0;
    }
}
